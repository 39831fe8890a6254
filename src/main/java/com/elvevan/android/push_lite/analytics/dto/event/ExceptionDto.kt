/*
 * Wraps the list of ValueDto entries that make up one exception.
 */
package com.elvevan.android.push_lite.analytics.dto.event

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExceptionDto(
    val values: List<ValueDto>
)
