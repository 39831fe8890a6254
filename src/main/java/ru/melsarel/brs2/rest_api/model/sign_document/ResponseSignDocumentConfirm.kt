/*
 * Result of confirming a document signature; both message and success may be null.
 */
package ru.melsarel.brs2.rest_api.model.sign_document

import com.squareup.moshi.Json

class ResponseSignDocumentConfirm (
    @Json(name = "message")
    val message: String?,
    @Json(name = "success")
    val success: Boolean?
)
