/*
 * Carries a date range as two strings plus a flag, mapped by Moshi JSON names.
 */
package ru.melsarel.brs2.rest_api.model.profile.reference_data

import com.squareup.moshi.Json

data class ReferenceOrderParamsDTO(
    @Json(name = "dateFrom")  val dateFrom: String,
    @Json(name = "dateTo")    val dateTo: String,
    @Json(name = "dateAll")   val dateAll: Boolean
)
