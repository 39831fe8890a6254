/*
 * Describes one disclaimer condition mapped by Moshi. Code, title and isActivated are
 * non-nullable, while the three text variants and isRequired may be null, so callers must handle
 * those being absent.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO.credit

import com.squareup.moshi.Json

data class DisclaimerConditionItemDTO(
    @Json(name = "code")
    val code: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "text")
    val text: String?,
    @Json(name = "deactivatedText")
    val deactivatedText: String?,
    @Json(name = "deniedText")
    val deniedText: String?,
    @Json(name = "isActivated") // Состояние условия - подключено/отключено
    val isActivated: Boolean,
    @Json(name = "isRequired")
    val isRequired: Boolean?
)
