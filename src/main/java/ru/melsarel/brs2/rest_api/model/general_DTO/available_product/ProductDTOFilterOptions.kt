/*
 * Groups a product's filter options under the three JSON keys cardType, status and currency, each
 * a non-null list of FilterOptionDTO.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO.available_product

import com.squareup.moshi.Json

data class ProductDTOFilterOptions(
    @Json(name = "cardType")
    val cardType: List<FilterOptionDTO>,
    @Json(name = "status")
    val status: List<FilterOptionDTO>,
    @Json(name = "currency")
    val currency: List<FilterOptionDTO>
)
