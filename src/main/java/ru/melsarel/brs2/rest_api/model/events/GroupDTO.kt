/*
 * Describes a labelled group of FieldModelDTO fields parsed from JSON by Moshi, with flags for
 * visibility and read-only state.
 */
package ru.melsarel.brs2.rest_api.model.events

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.FieldModelDTO

data class GroupDTO(
    @Json(name = "name") val name: String?,
    @Json(name = "label") val label: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "visible") val visible: Boolean?,
    @Json(name = "readOnly") val readOnly: Boolean?,
    @Json(name = "fields") val fields: List<FieldModelDTO>?
)
