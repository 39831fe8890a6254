/*
 * Request body where only confirmationType is required; apin, operationId and otpValue default to
 * null.
 */
package ru.melsarel.brs2.rest_api.model.personalData.request

import com.squareup.moshi.Json

/**
 * Plain class, so it has no generated equals or copy.
 */
class RequestChangeMobileConfirmationType(
    @Json(name = "confirmationType")
    val confirmationType: String,
    @Json(name = "apin")
    val apin: String? = null,
    @Json(name = "operationId")
    val operationId: Long? = null,
    @Json(name = "otpValue")
    val otpValue: String? = null
)
