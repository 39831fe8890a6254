/*
 * Moshi body for a passport state, shaped like CreditCardIssueCheckPassportDTO, with a required
 * status and a nullable message.
 */
package ru.melsarel.brs2.rest_api.model.passport.response

import com.squareup.moshi.Json

data class PassportStateDTO(
    @Json(name = "passportStatus")
    val passportStatus: String,
    @Json(name = "message")
    val message: String?,
)
