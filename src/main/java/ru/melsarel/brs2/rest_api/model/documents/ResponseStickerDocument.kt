/*
 * Wraps a single non-nullable integer count, read from the JSON key "count".
 */
package ru.melsarel.brs2.rest_api.model.documents

import com.squareup.moshi.Json

data class ResponseStickerDocument(
    @Json(name = "count")
    val count: Int
)
