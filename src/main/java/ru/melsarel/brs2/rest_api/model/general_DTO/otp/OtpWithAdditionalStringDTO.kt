/*
 * Pairs an OTP, read from the key operationConfirmationRequired, with additional data kept as a
 * raw string.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO.otp

import com.squareup.moshi.Json

data class OtpWithAdditionalStringDTO(
    @Json(name = "additionalData")
    val additionalData: String?,

    @Json(name = "operationConfirmationRequired")
    val otpDTO: OtpDTO
)
