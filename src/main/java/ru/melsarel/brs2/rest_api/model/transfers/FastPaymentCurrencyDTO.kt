/*
 * Moshi-mapped currency entry pairing a currency code with its name, both non-nullable.
 */
package ru.melsarel.brs2.rest_api.model.transfers

import com.squareup.moshi.Json

data class FastPaymentCurrencyDTO(
    @Json(name = "currencyCode") val currencyCode: String,
    @Json(name = "currencyName") val currencyName: String
)
