/*
 * Carries a payer's name, tax identifiers and identity document type code and number as nullable
 * JSON fields.
 */
package ru.melsarel.brs2.rest_api.model.transfers

import com.squareup.moshi.Json

data class PayerInfoDTO(
    @Json(name = "fio") val fio: String?,
    @Json(name = "inn") val inn: String?,
    @Json(name = "kpp") val kpp: String?,
    @Json(name = "documentTypeCode") val documentTypeCode: String?,
    @Json(name = "documentNumber") val documentNumber: String?
)
