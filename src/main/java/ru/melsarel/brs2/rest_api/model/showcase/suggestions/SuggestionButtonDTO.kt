/*
 * Moshi-mapped suggestion button holding a description, its advantages and the product reference;
 * all three may be null.
 */
package ru.melsarel.brs2.rest_api.model.showcase.suggestions

import com.squareup.moshi.Json

data class SuggestionButtonDTO(
    @Json(name = "description") val description: String?,
    @Json(name = "advantages") val advantages: List<AdvantageDTO>?,
    @Json(name = "product") val product: ProductIssueDTO?
)
