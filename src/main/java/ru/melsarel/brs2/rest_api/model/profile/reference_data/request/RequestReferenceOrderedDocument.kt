/*
 * Request body that carries only the integer referenceId of an ordered reference.
 */
package ru.melsarel.brs2.rest_api.model.profile.reference_data.request

import com.squareup.moshi.Json

data class RequestReferenceOrderedDocument (
    @Json(name = "referenceId")
    val referenceId: Int
)
