/*
 * Balance reply holding a nullable amount, a currency declared non-null, and an optional list of
 * card status strings.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO.product.balance

import com.squareup.moshi.Json

data class ProductBalanceDTO(
    @Json(name = "amount") val amount: Double?,
    @Json(name = "currency") val currency: String,
    @Json(name = "cardStatusList") val cardStatusList: List<String>?
)
