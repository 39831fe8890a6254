/*
 * Holds a document's nullable fileName and file strings, matched by their JSON names.
 */
package ru.melsarel.brs2.rest_api.model.profile.appeals

import com.squareup.moshi.Json

data class DocumentDTO(
    @Json(name = "fileName") val fileName: String?,
    @Json(name = "file") val file: String?
)
