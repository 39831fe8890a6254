/*
 * Moshi-mapped product reference for a suggestion button; every field is nullable, so absent JSON
 * keys become null.
 */
package ru.melsarel.brs2.rest_api.model.showcase.suggestions

import com.squareup.moshi.Json

data class ProductIssueDTO(
    @Json(name = "type") val type: String?,
    @Json(name = "productId") val productId: Int?,
    @Json(name = "displayProductId") val displayProductId: Int?,
    @Json(name = "blankId") val blankId: Long?
)
