/*
 * Reads a nullable isNeedSticker flag and a nullable list of regNumbers strings.
 */
package ru.melsarel.brs2.rest_api.model.profile.appeals

import com.squareup.moshi.Json

data class AppealsStickerDTO(
    @Json(name = "isNeedSticker") val isNeedSticker: Boolean?,
    @Json(name = "regNumbers") val regNumbers: List<String>?
)
