/*
 * Gathers limit values under a group name with an optional hint and toggle, and every field may be
 * null.
 */
package ru.melsarel.brs2.rest_api.model.limit

import com.squareup.moshi.Json

data class LimitGroupDTO (
    @Json(name = "groupValue")
    val groupValue: List<GroupValueDTO>?,
    @Json(name = "groupName")
    val groupName: String?,
    @Json(name = "hint")
    val hint: String?,
    @Json(name = "toggle")
    val toggle: ToggleDTO?,
)
