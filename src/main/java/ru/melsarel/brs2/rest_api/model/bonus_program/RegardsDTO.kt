/*
 * Maps a JSON object holding one label and a list of nullable string values.
 */
package ru.melsarel.brs2.rest_api.model.bonus_program

import com.squareup.moshi.Json

data class RegardsDTO(
    @Json(name = "label")
    val label: String?,
    @Json(name = "values")
    val values: List<String?>
)
