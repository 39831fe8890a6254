/*
 * Carries one integer that Moshi reads from the JSON key actionId.
 */
package ru.melsarel.brs2.rest_api.model.profile.reference_data.response

import com.squareup.moshi.Json

data class ResponseReferenceCreate(
    @Json(name = "actionId")
    val actionId: Int
)
