/*
 * Holds a user identified by a single required, non-null string id.
 */
package com.elvevan.android.push_lite.analytics.dto.event

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserDto(
  val id: String
)
