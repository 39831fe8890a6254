/*
 * Client first name, last name and patronymic, each read from a same-named JSON key; any may be
 * null.
 */
package ru.melsarel.brs2.rest_api.model.client_info

import com.squareup.moshi.Json

data class ClientNameDTO(
    @Json(name = "firstName") val firstName: String?,
    @Json(name = "lastName") val lastName: String?,
    @Json(name = "patronymic") val patronymic: String?
)
