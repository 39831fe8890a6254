/*
 * Moshi maps an OTP id and its entered value to and from JSON under the same key names.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO

import com.squareup.moshi.Json

data class ConfirmationDTO(
    @Json(name = "otpId") val otpId: Int,
    @Json(name = "otpValue") val otpValue: String
)
