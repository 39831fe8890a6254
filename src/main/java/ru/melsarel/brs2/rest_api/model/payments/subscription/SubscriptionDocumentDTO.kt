package ru.melsarel.brs2.rest_api.model.payments.subscription

import com.squareup.moshi.Json

/**
 * ДТО настроек документа
 */
data class SubscriptionDocumentDTO(
    @Json(name = "code") val code: String,
    @Json(name = "name") val name: String,
    @Json(name = "order") val order: Int,
    @Json(name = "maxLength") val maxLength: Int,
    @Json(name = "possibleToAdd") val possibleToAdd : Int?,
    @Json(name = "regExp") val regExp: String,
    @Json(name = "questionMark") val questionMark: String,
)
