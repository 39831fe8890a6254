/*
 * Holds the owner's first name, last name and patronymic as non-null strings bound to same-named
 * JSON keys.
 */
package ru.melsarel.brs2.rest_api.model.user_passport

import com.squareup.moshi.Json

data class OwnerDTO(
    @Json(name = "firstName")
    val firstName: String,
    @Json(name = "lastName")
    val lastName: String,
    @Json(name = "patronymic")
    val patronymic: String
)
