/*
 * Moshi-mapped result of a credit card issue passport check, with a required status string and a
 * nullable message.
 */
package ru.melsarel.brs2.rest_api.model.passport.response

import com.squareup.moshi.Json

data class CreditCardIssueCheckPassportDTO(
    @Json(name = "passportStatus")
    val passportStatus: String,
    @Json(name = "message")
    val message: String?,
)
