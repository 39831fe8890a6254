/*
 * Moshi request body naming the document to sign; createActionId may be null.
 */
package ru.melsarel.brs2.rest_api.model.sign_document

import com.squareup.moshi.Json

data class RequestSignOperationCreate(
    @Json(name = "documentId")
    val documentId: Long,
    @Json(name = "createActionId")
    val createActionId: Long?
)
