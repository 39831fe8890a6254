/*
 * Maps a JSON filter option whose value is a nullable String, with the same keys as the numeric
 * and product variants.
 */
package ru.melsarel.brs2.rest_api.model.deposit

import com.squareup.moshi.Json

/**
 * Child items nest recursively, and a missing items list stays null rather than becoming empty.
 */
data class FilterItemStringDTO(
    @Json(name = "label")
    override val label: String,
    @Json(name = "value")
    val value: String?,
    @Json(name = "items")
    val items: List<FilterItemStringDTO>?,
    @Json(name = "limits")
    val limits: LimitDTO?,
    @Json(name = "disabled")
    val disabled: Boolean,
    @Json(name = "selected")
    override val selected: Boolean
): BaseFilterItemDTO(label = label, selected = selected)
