package ru.melsarel.brs2.rest_api.model.payments.subscription.request

import com.squareup.moshi.Json

/**
 * Request для значения DocumentNumber
 *
 * @param documentNumber номер документа
 */
data class RequestSearchGisAccurals(
    @Json(name = "documentNumber") val documentNumber: String
)
