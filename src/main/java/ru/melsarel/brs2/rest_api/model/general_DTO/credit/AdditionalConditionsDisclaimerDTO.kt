/*
 * Carries disclaimer text, which may be null, alongside its required list of condition items.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO.credit

import com.squareup.moshi.Json

data class AdditionalConditionsDisclaimerDTO(
    @Json(name = "text") val text: String?,
    @Json(name = "conditions") val conditions: List<DisclaimerConditionItemDTO>
)
