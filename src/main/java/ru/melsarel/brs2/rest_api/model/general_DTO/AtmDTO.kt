/*
 * Maps the JSON key number to an ATM number that may be null.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO

import com.squareup.moshi.Json

data class AtmDTO(
    @Json(name = "number") val number: String?
)
