/*
 * Moshi maps an OTP id and a nullable card holder name from JSON.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO

import com.squareup.moshi.Json

data class ConfirmationRequiredWithoutOTP(
    @Json(name = "otpId") val otpId: Int,
    @Json(name = "cardHolder") val cardHolder: String?
)
