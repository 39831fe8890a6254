/*
 * Describes a user activity event for Moshi: type and event must be non-null, while subType and
 * the eventParams list may be null.
 */
package ru.melsarel.brs2.rest_api.model.product.user_activity.request

import com.squareup.moshi.Json

data class UserActivityEventDTO(
    @Json(name = "type")
    val type: String,

    @Json(name = "subType")
    val subType: String?,

    @Json(name = "event")
    val event: String,

    @Json(name = "eventParams")
    val eventParams: List<EventParamsDTO>?
)
