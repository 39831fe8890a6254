/*
 * Maps a JSON filter option whose value is a nullable ProductIdDTO object, read by Moshi through
 * the key name given in each Json annotation.
 */
package ru.melsarel.brs2.rest_api.model.deposit

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO

/**
 * label and selected override the base members and are also passed to the BaseFilterItemDTO
 * constructor, so both sides hold the same values.
 */
data class FilterItemProductDTO (
    @Json(name = "label")
    override val label: String,
    @Json(name = "value")
    val value: ProductIdDTO?,
    @Json(name = "items")
    val items: List<FilterItemProductDTO>?,
    @Json(name = "limits")
    val limits: LimitDTO?,
    @Json(name = "disabled")
    val disabled: Boolean,
    @Json(name = "selected")
    override val selected: Boolean
): BaseFilterItemDTO(label = label, selected = selected)
