/*
 * Carries one required, non-null string for each of the JSON keys internalTestUExp and
 * internalTestColourUExp, read and written by CurrentUExpDtoJsonAdapter.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.abtest.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentUExpDto(
    @Json(name = "internalTestUExp")
    val internalTestUExp: String,
    @Json(name = "internalTestColourUExp")
    val internalTestColourUExp: String
)
