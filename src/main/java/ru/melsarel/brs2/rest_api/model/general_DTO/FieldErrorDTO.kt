/*
 * Moshi maps a field name and its error message from JSON; either may be null.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO

import com.squareup.moshi.Json

data class FieldErrorDTO(
    @Json(name = "name") val name: String?,
    @Json(name = "message") val message: String?
)
