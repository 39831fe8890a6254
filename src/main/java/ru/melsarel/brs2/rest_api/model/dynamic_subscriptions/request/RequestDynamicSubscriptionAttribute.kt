/*
 * Code, title and value triple sent in requests; only the code is non-null, while title and value
 * may be null.
 */
package ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.request

import com.squareup.moshi.Json

class RequestDynamicSubscriptionAttribute(
    @Json(name = "code")
    val code: String,
    @Json(name = "title")
    val title: String?,
    @Json(name = "value")
    val value: String?
)
