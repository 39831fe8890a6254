/*
 * Maps a JSON filter option whose value is a nullable Double; label, disabled and selected are
 * non-null, so those keys must be present.
 */
package ru.melsarel.brs2.rest_api.model.deposit

import com.squareup.moshi.Json

/**
 * Child items reuse this type, so options can nest as a tree of any depth.
 */
data class FilterItemIntDTO(
    @Json(name = "label")
    override val label: String,
    @Json(name = "value")
    val value: Double?,
    @Json(name = "items")
    val items: List<FilterItemIntDTO>?,
    @Json(name = "limits")
    val limits: LimitDTO?,
    @Json(name = "disabled")
    val disabled: Boolean,
    @Json(name = "selected")
    override val selected: Boolean
): BaseFilterItemDTO(label = label, selected = selected)
