/*
 * Pairs a template id with a name, which Moshi maps to the JSON keys id and name.
 */
package ru.melsarel.brs2.rest_api.model.templates.request

import com.squareup.moshi.Json

data class RequestRenameTemplate(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String
)
