/*
 * Request body for the first subscription step, which sends only the awId string.
 */
package ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.request

import com.squareup.moshi.Json

data class RequestDynamicSubscriptionsFirstStep(
    @Json(name = "awId")
    val awId: String
)
