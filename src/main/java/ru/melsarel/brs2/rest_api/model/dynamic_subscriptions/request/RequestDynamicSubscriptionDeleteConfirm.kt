/*
 * Confirms a subscription deletion by sending the session string, the extSubscriptionAwId and a
 * list of attribute responses.
 */
package ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.request

import com.squareup.moshi.Json

class RequestDynamicSubscriptionDeleteConfirm(
    @Json(name = "session")
    val session: String,
    @Json(name = "extSubscriptionAwId")
    val extSubscriptionAwId: Int,
    @Json(name = "attributeResponses")
    val attributeResponses: List<RequestDynamicSubscriptionAttribute>
)
