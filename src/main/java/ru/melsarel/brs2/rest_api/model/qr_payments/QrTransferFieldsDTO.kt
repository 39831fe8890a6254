/*
 * Maps the JSON keys fieldCode and qrParameter onto the nullable properties name and value.
 */
package ru.melsarel.brs2.rest_api.model.qr_payments

import com.squareup.moshi.Json

data class QrTransferFieldsDTO(
    @Json(name = "fieldCode")
    val name: String?,
    @Json(name = "qrParameter")
    val value: String?,
)
