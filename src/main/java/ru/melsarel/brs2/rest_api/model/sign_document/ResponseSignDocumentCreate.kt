/*
 * Moshi-mapped reply to creating a signing operation, giving its otpId and documentId.
 */
package ru.melsarel.brs2.rest_api.model.sign_document

import com.squareup.moshi.Json

class ResponseSignDocumentCreate (
    @Json(name = "otpId")
    val otpId: Long,
    @Json(name = "documentId")
    val documentId: Long
)
