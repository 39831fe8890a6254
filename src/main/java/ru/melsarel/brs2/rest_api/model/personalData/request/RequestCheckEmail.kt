/*
 * Request body carrying one email address for the server to check.
 */
package ru.melsarel.brs2.rest_api.model.personalData.request

import com.squareup.moshi.Json

data class RequestCheckEmail(
    @Json(name = "email") val email: String
)
