/*
 * Toggle state read by Moshi; every field is nullable and defaults to null when omitted.
 */
package ru.melsarel.brs2.rest_api.model.limit

import com.squareup.moshi.Json

data class ToggleDTO(
    @Json( name = "active") val active: Boolean?=null,
    @Json( name = "title") val title: String?=null,
    @Json( name = "editable") val editable: Boolean?=null,
)
