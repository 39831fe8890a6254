/*
 * Moshi request body that starts a password reset by login, with the same mobile, captcha, device
 * and sysName fields as the other reset requests.
 */
package ru.melsarel.brs2.rest_api.model.sign.restore_password.request

import com.squareup.moshi.Json

data class RequestResetPasswordByLoginInit(
    @Json(name = "login") val login: String,
    @Json(name = "mobile") val phoneNumber: String,
    @Json(name = "captchaCode") val captchaCode: String,
    @Json(name = "device") val device: String,
    @Json(name = "sysName") val sysName: String = "mobilebank")
