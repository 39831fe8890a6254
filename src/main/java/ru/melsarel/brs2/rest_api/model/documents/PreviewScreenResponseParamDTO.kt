/*
 * Holds one entry of a preview screen, with a priority, a teg, a name, a value and optional prompt
 * text, and all fields are nullable.
 */
package ru.melsarel.brs2.rest_api.model.documents

import com.squareup.moshi.Json

data class PreviewScreenResponseParamDTO(
    @Json(name = "priority")
    val priority: Int?,

    @Json(name = "teg")
    val teg: String?,

    @Json(name = "name")
    val name: String?,

    @Json(name = "value")
    val value: String?,

    @Json(name = "promptText")
    val promptText: String?
)
