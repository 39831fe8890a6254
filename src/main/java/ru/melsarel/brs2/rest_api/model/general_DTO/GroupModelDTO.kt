/*
 * Moshi-mapped group of form fields, carrying read-only and visibility flags, an optional label
 * and description, and the FieldModelDTO list it holds.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO

import com.squareup.moshi.Json

data class GroupModelDTO(
        @Json(name = "name")
        val name: String,
        @Json(name = "readOnly")
        val readOnly: Boolean,
        @Json(name = "visible")
        val visible: Boolean,
        @Json(name = "label")
        val label: String?,
        @Json(name = "description")
        val description: String?,
        @Json(name = "fields")
        val fields: List<FieldModelDTO>
)
