/*
 * Carries a card's number, holder, expiry month and year as nullable Moshi-mapped JSON fields.
 */
package ru.melsarel.brs2.rest_api.model.transfers

import com.squareup.moshi.Json

data class ForeignCardDTO(
    @Json(name = "cardNumber") val cardNumber: String?,
    @Json(name = "cardHolder") val cardHolder: String?,
    @Json(name = "month") val month: Int?,
    @Json(name = "year") val year: Int?
)
