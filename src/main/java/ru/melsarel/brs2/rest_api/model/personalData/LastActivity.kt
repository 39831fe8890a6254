/*
 * Carries one activity record parsed by Moshi; only the online flag and country may be absent.
 */
package ru.melsarel.brs2.rest_api.model.personalData

import com.squareup.moshi.Json

data class LastActivity(
    val device: String,
    val date: Long,
    val ip: String,
    @Json(name = "isOnline") val isOnline: Boolean?,
    val country: String?
)
