/*
 * Nullable name and value pair for subscription details, read through Moshi.
 */
package ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.response

import com.squareup.moshi.Json

class MainSubscriptionDetailsDTO (
    @Json(name = "name")
    val name: String?,
    @Json(name = "value")
    val value: String?
)
