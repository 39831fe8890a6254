/*
 * Holds document upload limits mapped by Moshi: two non-null Double sizes in megabytes and an Int
 * maximum resolution.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO.credit

import com.squareup.moshi.Json

data class DocumentConfigDTO(
    @Json(name = "allFilesMaxSizeMB")
    val allFilesMaxSizeMB: Double,
    @Json(name = "compressLimitMB")
    val compressLimitMB: Double,
    @Json(name = "maxResolution")
    val maxResolution: Int
)
