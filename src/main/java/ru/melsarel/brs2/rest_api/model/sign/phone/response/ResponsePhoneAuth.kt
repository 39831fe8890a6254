/*
 * Moshi model of the phone authentication reply; token, operationId and isNewClient must be
 * present, while clientId and userId may be null.
 */
package ru.melsarel.brs2.rest_api.model.sign.phone.response

import com.squareup.moshi.Json

data class ResponsePhoneAuth (
    @Json(name = "token") val token: String,
    @Json(name = "operationId") val operationId: Int,
    @Json(name = "isNewClient") val isNewClient: Boolean,
    @Json(name = "clientId") val clientId: Int?,
    @Json(name = "userId") val userId: Int?
)
