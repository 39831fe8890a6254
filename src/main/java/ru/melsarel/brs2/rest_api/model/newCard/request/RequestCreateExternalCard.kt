/*
 * Holds an external card's number, year, month and name for a request; only cardName can be
 * reassigned.
 */
package ru.melsarel.brs2.rest_api.model.newCard.request

import com.squareup.moshi.Json

data class RequestCreateExternalCard(
    @Json(name = "cardNumber")
    val cardNumber: String,
    @Json(name = "year")
    val year: Int,
    @Json(name = "month")
    val month: Int,
    @Json(name = "cardName")
    var cardName: String
)
