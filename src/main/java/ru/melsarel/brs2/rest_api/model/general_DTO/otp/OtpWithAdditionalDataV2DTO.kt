/*
 * Flat OTP model with typed additional data and no nested confirmation object.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO.otp

import com.squareup.moshi.Json

/**
 * otpId is the only non-nullable field here.
 */
data class OtpWithAdditionalDataV2DTO(
    @Json(name = "otpId")
    val otpId: Int,

    @Json(name = "otpNumber")
    val otpNumber: String?,

    @Json(name = "confirmType")
    val confirmType: String?,

    @Json(name = "additionalData")
    val additionalData: AdditionalDataDTO?
)
