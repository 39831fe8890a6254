/*
 * Texts, regards, features, checkboxes and image of a bonus program form, mapped from JSON by
 * Moshi.
 */
package ru.melsarel.brs2.rest_api.model.bonus_program

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

/**
 * features and checkboxes are declared non-null with no default, so the JSON must carry them, as
 * empty arrays if there are none.
 */
data class BonusProgramFormDTO(
    @Json(name = "code") val code: String?,
    @Json(name = "label") val label: String?,
    @Json(name = "labelText") val labelText: String?,
    @Json(name = "header") val header: String?,
    @Json(name = "headerText") val headerText: String?,
    @Json(name = "regards") val regards: RegardsDTO?,
    @Json(name = "features") val features: List<FeaturesDTO>,
    @Json(name = "checkboxes") val checkboxes: List<CheckboxesDTO>,
    @Json(name = "image") val image: ImageDTO?,
)
