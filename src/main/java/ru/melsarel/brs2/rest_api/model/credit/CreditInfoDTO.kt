/*
 * Holds credit terms read from JSON by Moshi: amount, begin and end dates kept as strings, period
 * and rate.
 */
package ru.melsarel.brs2.rest_api.model.credit

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO

/**
 * Only amount may be null; the other four are non-null, so a missing or null key for them fails
 * parsing.
 */
data class CreditInfoDTO(
    @Json(name = "amount") val amount: ProductBalanceDTO?,
    @Json(name = "creditBeginDate") val creditBeginDate: String,
    @Json(name = "creditEndDate") val creditEndDate: String,
    @Json(name = "period") val period: Int,
    @Json(name = "rate") val rate: Double
)
