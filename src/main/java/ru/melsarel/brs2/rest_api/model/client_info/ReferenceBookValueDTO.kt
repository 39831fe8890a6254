package ru.melsarel.brs2.rest_api.model.client_info

import com.squareup.moshi.Json

/**
 * One value of a reference book (education, family status and the like), with whether the client
 * chose it.
 */
data class ReferenceBookValueDTO(
    @Json(name = "id") val id: Int?,
    @Json(name = "name") val name: String?,
    @Json(name = "isChosen") val isChosen: Boolean?
)
