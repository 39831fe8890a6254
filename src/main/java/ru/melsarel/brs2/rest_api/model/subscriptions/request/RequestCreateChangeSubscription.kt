/*
 * Moshi request body pairing a subscription token with a new contract id.
 */
package ru.melsarel.brs2.rest_api.model.subscriptions.request

import com.squareup.moshi.Json

data class RequestCreateChangeSubscription(
    @Json(name = "newContractId") val newContractId: Int,
    @Json(name = "subscriptionToken") val subscriptionToken: String,
)
