/*
 * Models one entry of a limit group, where any field may be absent or null in the JSON.
 */
package ru.melsarel.brs2.rest_api.model.limit

import com.squareup.moshi.Json

data class GroupValueDTO (
    @Json(name = "limitFunds")
    val limitFunds: LimitFundsDTO?,
    @Json(name = "type")
    val type: String?,
    @Json(name = "caption")
    val caption: String?,
    @Json(name = "editable")
    val editable: Boolean?,
)
