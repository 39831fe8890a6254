package ru.melsarel.brs2.rest_api.model.bonus_program

import com.squareup.moshi.Json

/**
 * Link values of a bonus program checkbox; each may be missing.
 */
data class LinkValuesDTO(
    @Json(name = "additionalProp1") val additionalProp1: String?,
    @Json(name = "additionalProp2") val additionalProp2: String?,
    @Json(name = "additionalProp3") val additionalProp3: String?
)
