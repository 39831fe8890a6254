/*
 * Moshi maps this from JSON; only editable is non-null, the rest may be null.
 */
package ru.melsarel.brs2.rest_api.model.personalData

import com.squareup.moshi.Json

data class CoreData(
  val value: String?,
  val editable: Boolean,
  val endpoint: String?,
  @Json(name = "lastUpdate") val lastUpdate: String?
)
