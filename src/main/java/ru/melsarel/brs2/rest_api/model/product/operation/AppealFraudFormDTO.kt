/*
 * Moshi maps a JSON form description into one immutable value: a boolean flag, several display
 * texts, two identifiers and a nested card object that FraudCardDTO's own mapping reads.
 */
package ru.melsarel.brs2.rest_api.model.product.operation

import com.squareup.moshi.Json

/**
 * Every property is nullable, so JSON that omits a key or sends null leaves that property null.
 */
data class AppealFraudFormDTO(
    @Json(name = "hasAppeal") val hasAppeal: Boolean?,
    @Json(name = "message") val message: String?,
    @Json(name = "regNumber") val regNumber: String?,
    @Json(name = "cardId") val cardId: Int?,
    @Json(name = "appealInfoText") val appealInfoText: String?,
    @Json(name = "appealDetailHint") val appealDetailHint: String?,
    @Json(name = "cardBlockingTitle") val cardBlockingTitle: String?,
    @Json(name = "cardBlockingText") val cardBlockingText: String?,
    @Json(name = "appealRefuseText") val appealRefuseText: String?,
    @Json(name = "card") val card: FraudCardDTO?
)
