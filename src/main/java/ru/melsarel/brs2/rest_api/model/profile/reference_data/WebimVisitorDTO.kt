/*
 * Describes a visitor as nested fields, a hash string and an RSTLS flag.
 */
package ru.melsarel.brs2.rest_api.model.profile.reference_data

import com.squareup.moshi.Json

data class WebimVisitorDTO(
        @Json(name = "fields")  val fields: FieldsDTO,
        @Json(name = "hash")    val hash: String,
        @Json(name = "RSTLS")   val RSTLS: Boolean
)
