/*
 * JSON form of SupportedUExp: a list of strings under each of two keys, with neither the lists nor
 * their elements declared nullable.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.abtest.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SupportedUExpDto(
    @Json(name = "internalTestUExp")
    val internalTestUExp: List<String>,
    @Json(name = "internalTestColourUExp")
    val internalTestColourUExp: List<String>
)
