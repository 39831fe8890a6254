/*
 * Groups four reference lists (payer statuses, payment reasons, document types, payment types)
 * that Moshi maps from JSON keys of the same names. Every list is nullable, so callers must treat
 * null apart from an empty list.
 */
package ru.melsarel.brs2.rest_api.model.transfers

import com.squareup.moshi.Json

data class AccrualsReferencesDTO(
    @Json(name = "payerStatusList") val payerStatusList: List<PayerStatusDTO>?,
    @Json(name = "paymentReasonList") val paymentReasonList: List<PaymentReasonDTO>?,
    @Json(name = "documentTypesList") val documentTypesList: List<DocumentTypeDTO>?,
    @Json(name = "paymentTypesList") val paymentTypesList: List<PaymentTypeDTO>?
)
