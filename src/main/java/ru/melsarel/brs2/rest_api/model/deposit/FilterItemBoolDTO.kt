/*
 * A boolean filter option that may nest child options of the same type, with optional limits.
 */
package ru.melsarel.brs2.rest_api.model.deposit

import com.squareup.moshi.Json

/**
 * label and selected override BaseFilterItemDTO members and are also passed to its constructor.
 */
data class FilterItemBoolDTO(
    @Json(name = "label") override val label: String,
    @Json(name = "value") val value: Boolean?,
    @Json(name = "items") val items: List<FilterItemBoolDTO>?,
    @Json(name = "limits") val limits: LimitDTO?,
    @Json(name = "disabled") val disabled: Boolean,
    @Json(name = "selected") override val selected: Boolean,
) : BaseFilterItemDTO(label, selected)
