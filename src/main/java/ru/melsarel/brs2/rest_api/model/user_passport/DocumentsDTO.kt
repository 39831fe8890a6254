/*
 * Pairs a document's type with its content, both plain strings mapped by Moshi.
 */
package ru.melsarel.brs2.rest_api.model.user_passport

import com.squareup.moshi.Json

data class DocumentsDTO(
    @Json(name = "type")
    val type: String,
    @Json(name = "content")
    val content: String
)
