/*
 * Response item with a reference's number and name; ResponseReferenceAll wraps a list of these.
 */
package ru.melsarel.brs2.rest_api.model.profile.reference_data.response

import com.squareup.moshi.Json

data class ReferenceDTO (
    @Json(name = "referenceNumber")
    val referenceNumber: Int,
    @Json(name = "referenceName")
    val referenceName: String
)
