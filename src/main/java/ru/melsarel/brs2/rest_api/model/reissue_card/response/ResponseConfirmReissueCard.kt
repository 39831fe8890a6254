/*
 * Moshi reads the reply to a card reissue confirmation into these fields.
 */
package ru.melsarel.brs2.rest_api.model.reissue_card.response

import com.squareup.moshi.Json

/**
 * Every field is nullable, so a reply that lacks any key still parses, and callers must check each
 * one for null.
 */
data class ResponseConfirmReissueCard(
    @Json(name = "result")
    val result: String?,
    @Json(name = "reissueCardStatus")
    val reissueCardStatus: String?,
    @Json(name = "resultText")
    val resultText: String?,
    @Json(name = "headerMessage")
    val headerMessage: String?,
    @Json(name = "message")
    val message: String?
)
