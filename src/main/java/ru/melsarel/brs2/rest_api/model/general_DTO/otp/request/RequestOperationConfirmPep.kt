/*
 * Adds optional pdfData, hash and screenshot strings to the operationId and otpValue pair; each
 * defaults to null, so callers may pass just the first two.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO.otp.request

import com.squareup.moshi.Json

data class RequestOperationConfirmPep(
    @Json(name = "operationId")
    val operationId: Int,
    @Json(name = "otpValue")
    val otpValue: String,
    @Json(name = "pdfData")
    val pdfData: String? = null,
    @Json(name = "hash")
    val hash: String? = null,
    @Json(name = "screenshot")
    val screenshot: String? = null
)
