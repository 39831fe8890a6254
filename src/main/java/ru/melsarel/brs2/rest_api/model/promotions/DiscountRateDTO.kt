/*
 * Moshi JSON model giving a Float discount rate for one payment system, identified by code and
 * name, and one card type.
 */
package ru.melsarel.brs2.rest_api.model.promotions

import com.squareup.moshi.Json

data class DiscountRateDTO(
    @Json(name = "paymentSystemCode") val paymentSystemCode: String,
    @Json(name = "paymentSystemName") val paymentSystemName: String,
    @Json(name = "cardType") val cardType: String,
    @Json(name = "rate") val rate: Float
)
