/*
 * Card number, CVC and expiry date, each a non-null string mapped by Moshi.
 */
package ru.melsarel.brs2.rest_api.model.virtual_card.response

import com.squareup.moshi.Json

data class ConfidentialInfoDTO(
    @Json(name = "cardNumber")
    val cardNumber: String,
    @Json(name = "cvc")
    val cvc: String,
    @Json(name = "expireDate")
    val expireDate: String
)
