/*
 * Holds a response code and a string payload, both nullable and bound to JSON keys by Moshi.
 */
package ru.melsarel.brs2.rest_api.model.qr_payments

import com.squareup.moshi.Json

data class MultiQrResponse(
    @Json(name = "code") val code: String?,
    @Json(name = "payload") val payload: String?
)
