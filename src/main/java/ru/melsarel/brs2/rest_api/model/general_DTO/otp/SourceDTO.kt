/*
 * Describes the card or account a payment is drawn from, as held in OtpQRTransferDTO.source.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO.otp

import com.squareup.moshi.Json

/**
 * Every field is nullable, and month and year are plain integers.
 */
data class SourceDTO(
    @Json(name = "cardNumber")
    val cardNumber: String?,

    @Json(name = "caption")
    val caption: String?,

    @Json(name = "accountNumber")
    val accountNumber: String?,

    @Json(name = "cardHolder")
    val cardHolder: String?,

    @Json(name = "month")
    val month: Int?,

    @Json(name = "year")
    val year: Int?
)
