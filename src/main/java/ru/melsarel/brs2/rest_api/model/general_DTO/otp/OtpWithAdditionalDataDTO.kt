/*
 * Moshi model that bundles an OTP with optional extra data; the OtpDTO is read from the JSON key
 * operationConfirmationRequired.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO.otp

import com.squareup.moshi.Json

/**
 * All five fields are nullable.
 */
data class OtpWithAdditionalDataDTO(
    @Json(name = "additionalData")
    val additionalData: AdditionalDataDTO?,

    @Json(name = "operationConfirmationRequired")
    val otpDTO: OtpDTO?,

    @Json(name = "otpId")
    val otpId: Int?,

    @Json(name = "otpNumber")
    val otpNumber: String?,

    @Json(name = "confirmType")
    val confirmType: String?
)
