/*
 * Moshi request body carrying a service id, an id value and an insurance flag that defaults to
 * false when the caller omits it.
 */
package ru.melsarel.brs2.rest_api.model.subscriptions.request

import com.squareup.moshi.Json

data class RequestCreateSubscription(
    @Json(name = "serviceId") val serviceId: Int,
    @Json(name = "idValue") val idValue: String,
    @Json(name = "needInsurance") val needInsurance: Boolean = false,
)
