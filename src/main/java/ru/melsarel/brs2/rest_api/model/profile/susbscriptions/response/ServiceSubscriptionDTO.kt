/*
 * Describes one service subscription: its ids, the service name, and the label and value of an
 * identifying field.
 */
package ru.melsarel.brs2.rest_api.model.profile.susbscriptions.response

import com.squareup.moshi.Json

data class ServiceSubscriptionDTO(
    @Json(name = "subscriptionId") val subscriptionId: Int,
    @Json(name = "serviceId") val serviceId: Int,
    @Json(name = "serviceName")val serviceName: String,
    @Json(name = "idFieldLabel")val idFieldLabel: String,
    @Json(name ="idFieldValue") val idFieldValue: String,
    @Json(name = "insAvailable")val insAvailable: Boolean?,
    @Json(name ="insEnabled")val insEnabled: Boolean,
    val code: String
)
