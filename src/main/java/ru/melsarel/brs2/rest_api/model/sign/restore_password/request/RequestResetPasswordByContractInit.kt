package ru.melsarel.brs2.rest_api.model.sign.restore_password.request

import com.squareup.moshi.Json

/**
 * Moshi request body that starts a password reset by contract number; sysName is sent as
 * mobilebank unless the caller passes another value.
 */
data class RequestResetPasswordByContractInit(
    @Json(name = "contractNumber") val contractNumber: String,
    @Json(name = "mobile") val phoneNumber: String,
    @Json(name = "captchaCode") val captchaCode: String,
    @Json(name = "device") val device: String,
    @Json(name = "sysName") val sysName: String = "mobilebank")
