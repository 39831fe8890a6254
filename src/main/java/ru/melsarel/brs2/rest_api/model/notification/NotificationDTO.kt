/*
 * Describes one notification as Moshi reads it from JSON: its texts, color, images, scope, type
 * code and the title and deep link of its action. Every field is nullable, so callers must handle
 * null for each.
 */
package ru.melsarel.brs2.rest_api.model.notification

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

/**
 * notifyParams is typed Any?, so Moshi keeps it as raw JSON values such as maps, lists, strings or
 * doubles.
 */
data class NotificationDTO(
    @Json(name = "id")
    val id: Int?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "color")
    val color: String?,
    @Json(name = "typeCode")
    val typeCode: String?,
    @Json(name = "notifyScope")
    val notifyScope: String?,
    @Json(name = "deepLink")
    val deepLink: String?,
    @Json(name = "actionTitle")
    val actionTitle: String?,
    @Json(name = "notifyHeader")
    val notifyHeader: String?,
    @Json(name = "notifyText")
    val notifyText: String?,
    @Json(name = "image")
    val image: ImageDTO?,
    @Json(name = "background")
    val background: ImageDTO?,
    @Json(name = "icon")
    val icon: ImageDTO?,
    @Json(name = "className")
    val className: String?,
    @Json(name = "message")
    val message: String?,
    @Json(name = "idBlank")
    val idBlank: String?,
    @Json(name = "notifyParams")
    val notifyParams: Any?
)
