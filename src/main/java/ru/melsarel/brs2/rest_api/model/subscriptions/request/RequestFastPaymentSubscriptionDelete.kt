/*
 * Moshi request body sending a subscription token together with a QR payload string.
 */
package ru.melsarel.brs2.rest_api.model.subscriptions.request

import com.squareup.moshi.Json

data class RequestFastPaymentSubscriptionDelete(
    @Json(name = "subscriptionToken") val subscriptionToken: String,
    @Json(name = "qrPayload") val qrPayload: String
)
