/*
 * OTP record with a required otpId plus a nullable otpNumber and confirmType.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO.otp

import com.squareup.moshi.Json

data class OtpDTO(
    @Json(name = "otpId") val otpId: Int,
    @Json(name = "otpNumber") val otpNumber:String?,
    @Json(name = "confirmType") val confirmType: String?
)
