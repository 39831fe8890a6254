/*
 * Holds one template's summary as Moshi reads it from JSON, each property bound to a key of the
 * same name.
 */
package ru.melsarel.brs2.rest_api.model.templates

import com.squareup.moshi.Json

data class TemplateInfoDTO(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "isSigned") val isSigned: Boolean,
    @Json(name = "actionType") val actionType: String,
    @Json(name = "dynamic") val dynamic: Boolean
)
