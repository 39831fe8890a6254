/*
 * Moshi-mapped record of one activity entry; date is a Long, and only country may be null.
 */
package ru.melsarel.brs2.rest_api.model.personalData

import com.squareup.moshi.Json

data class UserActivityDTO(
    @Json(name = "device")
    val device: String,
    @Json(name = "date")
    val date: Long,
    @Json(name = "ip")
    val ip: String,
    @Json(name = "isOnline")
    val isOnline: Boolean,
    @Json(name = "country")
    val country: String?
)
