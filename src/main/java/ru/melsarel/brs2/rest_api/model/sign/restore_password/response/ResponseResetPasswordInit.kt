/*
 * Moshi-mapped reply to starting a password reset; its actionId and uuid match fields of
 * RequestResetPasswordComplete.
 */
package ru.melsarel.brs2.rest_api.model.sign.restore_password.response

import com.squareup.moshi.Json

data class ResponseResetPasswordInit (
    @Json(name = "login") val login: String,
    @Json(name = "actionId") val actionId: Int,
    @Json(name = "uuid") val uuid: String,
    @Json(name = "clientId") val clientId: Int
)
