/*
 * Holds a send time as a millis count, read from the JSON key "millis".
 */
package com.elvevan.android.push_lite.repo.push.remote.model.common.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SentAtDto(
  @Json(name = "millis") val millis: Long
)
