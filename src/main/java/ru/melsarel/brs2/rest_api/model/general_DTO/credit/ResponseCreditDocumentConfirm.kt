/*
 * Confirmation reply holding a required message and a title that may be null.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO.credit

import com.squareup.moshi.Json

data class ResponseCreditDocumentConfirm(
    @Json(name = "title")
    val title: String?,
    @Json(name = "message")
    val message: String
)
