package ru.melsarel.brs2.rest_api.model.transfers

import com.squareup.moshi.Json

/**
 * DTO с информацией о состоянии быстрых переводов
 */
data class FastPaymentStateDTO(
    @Json(name = "isActivated") val isActivated: Boolean,
    @Json(name = "pdfUrl") val pdfUrl: String,
    @Json(name = "personalAgreement") val personalAgreement: Boolean
)
