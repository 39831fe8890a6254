/*
 * Moshi maps a bonus program balance from JSON, matching each property to the key named in its
 * @Json annotation.
 */
package ru.melsarel.brs2.rest_api.model.bonus_program

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO

/**
 * Kotlin callers may omit accountNumber, compensation and date, which default to null; value,
 * active and the tip must be passed.
 */
data class BonusProgramBalanceDTO(
    @Json(name = "value") val value: AccountFundsDTO?,
    @Json(name = "active") val active: Boolean?,
    @Json(name = "accountNumber") val accountNumber: String? = null,
    @Json(name = "compensation") val compensation: AccountFundsDTO? = null,
    @Json(name = "minimalCompensationTransactionTip") val minimalCompensationTransactionTip: String?,
    @Json(name = "date") val date: Long? = null,
)
