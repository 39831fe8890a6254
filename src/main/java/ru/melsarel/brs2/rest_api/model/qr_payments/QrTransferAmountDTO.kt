/*
 * Carries a QR transfer's amount, currency and editability flag, each decoding as null when
 * absent.
 */
package ru.melsarel.brs2.rest_api.model.qr_payments

import com.squareup.moshi.Json

data class QrTransferAmountDTO(
    @Json(name = "amount")
    val amount: Double?,
    @Json(name = "currency")
    val currency: String?,
    @Json(name = "isEditable")
    val isEditable: Boolean?,
)
