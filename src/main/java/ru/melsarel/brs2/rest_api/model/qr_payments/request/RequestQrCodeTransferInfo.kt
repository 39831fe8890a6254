/*
 * Moshi request body pairing a QR payload string with its payload type.
 */
package ru.melsarel.brs2.rest_api.model.qr_payments.request

import com.squareup.moshi.Json

data class RequestQrCodeTransferInfo(
    @Json(name = "qrPayloadType")
    val qrPayloadType: String,

    @Json(name = "qrPayload")
    val qrPayload: String
)
