/*
 * Carries an accruals address entry with name, count and amount; every field may be null.
 */
package ru.melsarel.brs2.rest_api.model.payments.subscription

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO

data class AccrualsAddressDTO(
    @Json(name = "name") val name: String?,
    @Json(name = "count") val count: Int?,
    @Json(name = "amount") val amount: AccountFundsDTO?
)
