/*
 * Holds one checkbox entry from JSON, with its flag, text and link values, all nullable.
 */
package ru.melsarel.brs2.rest_api.model.bonus_program

import com.squareup.moshi.Json

data class CheckboxesDTO(
    @Json(name = "flag")
    val flag: Boolean?,
    @Json(name = "text")
    val text: String?,
    @Json(name = "linkValues")
    val linkValues: LinkValuesDTO?,
)
