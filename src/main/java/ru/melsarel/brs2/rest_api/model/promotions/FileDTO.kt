/*
 * Moshi JSON model pairing a file name with its URL string.
 */
package ru.melsarel.brs2.rest_api.model.promotions

import com.squareup.moshi.Json

data class FileDTO(
    @Json(name = "fileName") val fileName: String,
    @Json(name = "fileUrl") val fileUrl: String
)
