/*
 * Request body that pairs an integer actionId with an email string.
 */
package ru.melsarel.brs2.rest_api.model.profile.reference_data.request

import com.squareup.moshi.Json

data class RequestReferenceToEmail (
    @Json(name = "actionId")
    val actionId: Int,
    @Json(name = "email")
    val email: String
)
