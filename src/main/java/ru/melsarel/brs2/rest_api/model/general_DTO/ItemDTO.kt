/*
 * Moshi-mapped value and label pair; neither string is nullable.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO

import com.squareup.moshi.Json

data class ItemDTO(
        @Json(name = "value")
        val value: String,
        @Json(name = "label")
        val label: String
)
