/*
 * 3-D Secure OTP reply with a nullable operation id and url.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO.otp

import com.squareup.moshi.Json

data class Otp3dsDTO(
    @Json(name = "operationId") val operationId: Int?,
    @Json(name="url")val url:String?
)
