/*
 * Moshi request body that starts a password reset by card number, sending the phone under the JSON
 * key mobile with captcha and device.
 */
package ru.melsarel.brs2.rest_api.model.sign.restore_password.request

import com.squareup.moshi.Json

data class RequestResetPasswordByCardInit(
    @Json(name = "cardNumber") val cardNumber: String,
    @Json(name = "mobile") val phoneNumber: String,
    @Json(name = "captchaCode") val captchaCode: String,
    @Json(name = "device") val device: String,
    @Json(name = "sysName") val sysName: String = "mobilebank")
