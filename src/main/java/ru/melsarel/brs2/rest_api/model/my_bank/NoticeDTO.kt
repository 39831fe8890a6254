/*
 * Models a notice from JSON whose icon URL, text and id may each be null.
 */
package ru.melsarel.brs2.rest_api.model.my_bank

import com.squareup.moshi.Json

data class NoticeDTO(
    @Json(name = "iconUrl") val iconUrl: String?,
    @Json(name = "text") val text: String?,
    @Json(name = "id") val id: Long?
)
