/*
 * Bundles an operation id, otpValue and device string for Moshi JSON serialization.
 */
package ru.melsarel.brs2.rest_api.model.sign.phone.request

import com.squareup.moshi.Json

/**
 * Only sysName has a default, "mobilebank"; callers must pass the other three fields.
 */
data class RequestPhoneAuthConfirm(
    @Json(name = "operationId")
    val operationId: Int,
    @Json(name = "otpValue")
    val otpValue: String,
    @Json(name = "sysName")
    val sysName: String = "mobilebank",
    @Json(name = "device")
    val device: String
)
