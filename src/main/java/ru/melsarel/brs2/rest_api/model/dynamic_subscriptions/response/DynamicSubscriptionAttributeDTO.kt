/*
 * Dynamic subscription attribute with display text and a visibility flag, read through Moshi.
 */
package ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.response

import com.squareup.moshi.Json

/**
 * Missing code or visible keys take the declared defaults instead of failing.
 */
data class DynamicSubscriptionAttributeDTO (
    @Json(name = "code")
    val code: String = "",
    @Json(name = "title")
    val title: String?,
    @Json(name = "value")
    val value: String?,
    @Json(name = "visible")
    val visible: Boolean = false
)
