/*
 * Moshi-mapped response holding three document counts, each wrapped in a ResponseStickerDocument,
 * plus a nullable flag that the JSON may omit or send as null.
 */
package ru.melsarel.brs2.rest_api.model.documents

import com.squareup.moshi.Json

data class ResponseSticker(
    @Json(name = "documentsForView")
    val documentsForView: ResponseStickerDocument,
    @Json(name = "documentsForSign")
    val documentsForSign: ResponseStickerDocument,
    @Json(name = "claimsForSign")
    val claimsForSign: ResponseStickerDocument,
    @Json(name = "esiaAutoUpdateDocuments")
    val esiaAutoUpdateDocuments: Boolean?
)
