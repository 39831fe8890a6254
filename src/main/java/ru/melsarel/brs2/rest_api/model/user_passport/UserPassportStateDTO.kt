/*
 * Carries a single nullable note string, bound by Moshi to the key note.
 */
package ru.melsarel.brs2.rest_api.model.user_passport

import com.squareup.moshi.Json

data class UserPassportStateDTO(
    @Json(name = "note")
    val note: String?
)
