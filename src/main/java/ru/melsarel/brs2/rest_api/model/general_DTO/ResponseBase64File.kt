/*
 * Holds one nullable string that Moshi maps from the JSON key data.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO

import com.squareup.moshi.Json

data class ResponseBase64File(
    @Json(name = "data") val data: String?
)
