/*
 * Carries the same two JSON keys as CurrentUExpDto, but either string may be null or absent.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.abtest.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewUExpDto(
    @Json(name = "internalTestUExp")
    val internalTestUExp: String?,
    @Json(name = "internalTestColourUExp")
    val internalTestColourUExp: String?
)
