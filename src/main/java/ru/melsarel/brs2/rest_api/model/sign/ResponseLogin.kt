package ru.melsarel.brs2.rest_api.model.sign

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpDTO

/**
 * {
 *     "clientId": 123,
 *     "authorized": true
 * }
 */
data class ResponseLogin(
    @Json(name = "clientId")
    val clientId: Long? = null,
    @Json(name = "authorized")
    var authorized: Boolean? = null,
    var token: String? = null,
    var otp: OtpDTO? = null,
    val isTemporaryPassword: Boolean = false,
    @Json(name = "isCutVersion")
    val isCutVersion: Boolean = false
)
