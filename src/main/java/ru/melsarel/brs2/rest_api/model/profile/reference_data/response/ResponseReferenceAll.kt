/*
 * Response wrapper that reads the JSON key "references" into the property listReferences.
 */
package ru.melsarel.brs2.rest_api.model.profile.reference_data.response

import com.squareup.moshi.Json

data class ResponseReferenceAll (
    @Json(name = "references")
    val listReferences: List<ReferenceDTO>
)
