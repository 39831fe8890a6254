/*
 * Describes one subscription field by its name, value, type and format, and every one of these
 * properties is nullable.
 */
package ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.request

import com.squareup.moshi.Json

class RequestDynamicSubscriptionField(
    @Json(name = "name")
    val name: String?,
    @Json(name = "value")
    val value: String?,
    @Json(name = "type")
    val type: String?,
    @Json(name = "format")
    val format: String?
)
