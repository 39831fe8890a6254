/*
 * Holds three fields for a JSON body: property id goes under the key subscriptionId and is the
 * only nullable one.
 */
package ru.melsarel.brs2.rest_api.model.profile.susbscriptions.request

import com.squareup.moshi.Json

data class RequestSubscribe(
    @Json(name = "documentNumber")
    val documentNumber: String,
    @Json(name = "subscriptionId")
    val id: Int?,
    @Json(name = "code")
    val code: String,
)
