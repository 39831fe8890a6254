/*
 * Nullable code, title and value of an account attribute, read through Moshi.
 */
package ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.response

import com.squareup.moshi.Json

/**
 * A missing key gives null, not an error.
 */
class DynamicSubscriptionAccountAttributeDTO(
    @Json(name = "code") val code: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "value") val value: String?
)
