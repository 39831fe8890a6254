/*
 * Pairs two required JSON strings, name and file, for elements of egrnFileList.
 */
package ru.melsarel.brs2.rest_api.model.esia

import com.squareup.moshi.Json

class FileDTO(
    @Json(name = "name") val name: String,
    @Json(name = "file") val file: String
)
