/*
 * Moshi request body that finishes a password reset; sysName defaults to mobilebank when the
 * caller leaves it out.
 */
package ru.melsarel.brs2.rest_api.model.sign.restore_password.request

import com.squareup.moshi.Json

data class RequestResetPasswordComplete(
    @Json(name = "password") val password:String,
    @Json(name = "actionId") val actionId: Int,
    @Json(name = "uuid") val uuid: String,
    @Json(name = "device") val device: String,
    @Json(name = "sysName") val sysName: String = "mobilebank"
)
