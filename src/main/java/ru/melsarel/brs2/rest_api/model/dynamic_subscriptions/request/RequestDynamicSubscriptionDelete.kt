/*
 * Request body that names the subscription to delete by its extSubscriptionAwId.
 */
package ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.request

import com.squareup.moshi.Json

class RequestDynamicSubscriptionDelete(
    @Json(name = "extSubscriptionAwId")
    val extSubscriptionAwId: Int
)
