/*
 * Request body, read and written through Moshi, that submits one numbered step of a dynamic
 * subscription form.
 */
package ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.request

import com.squareup.moshi.Json

/**
 * The attributes property uses the JSON key attributeResponses.
 */
class RequestDynamicSubscriptionsNextStep(
    @Json(name = "awId")
    val awId: String,
    @Json(name = "session")
    val session: String,
    @Json(name = "step")
    val step: Int,
    @Json(name = "fields")
    val fields: List<RequestDynamicSubscriptionField>,
    @Json(name = "attributeResponses")
    val attributes: List<RequestDynamicSubscriptionAttribute>
)
