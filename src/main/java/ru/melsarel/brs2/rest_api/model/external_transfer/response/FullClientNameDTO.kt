package ru.melsarel.brs2.rest_api.model.external_transfer.response

import com.squareup.moshi.Json

/**
 * Full name of the receiver of an external transfer, as the bank knows it.
 */
data class FullClientNameDTO(
    @Json(name = "name") val name: String
)
