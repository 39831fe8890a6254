/*
 * Moshi-mapped body for a deposit offer query with product id, amount, term and capitalization
 * flag.
 */
package ru.melsarel.brs2.rest_api.model.deposit.request

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO

/**
 * Every field is required; none has a default.
 */
data class RequestDepositOffer(
    @Json(name = "productId")
    val productId: Int,
    @Json(name = "depositAmount")
    val depositAmount: AccountFundsDTO,
    @Json(name = "depositTerm")
    val depositTerm: Int,
    @Json(name = "isCapitalizeEnabled")
    val isCapitalizeEnabled: Boolean
)
