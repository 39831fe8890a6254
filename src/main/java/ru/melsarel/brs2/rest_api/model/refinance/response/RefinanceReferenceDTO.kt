/*
 * Holds one refinance reference record read through Moshi; statusCode is a non-null Int and the
 * other four fields are nullable Strings.
 */
package ru.melsarel.brs2.rest_api.model.refinance.response

import com.squareup.moshi.Json

class RefinanceReferenceDTO(
    @Json(name="statusCode") val statusCode : Int,
    @Json(name="name") val name : String?,
    @Json(name="date") val date : String?,
    @Json(name="expectDate") val expectDate : String?,
    @Json(name="commissionDate") val commissionDate : String?
)
