/*
 * Describes one payment template read from JSON by Moshi; each property is bound to the JSON key
 * named in its @Json annotation.
 */
package ru.melsarel.brs2.rest_api.model.payments

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

/**
 * Only categoryId, recieverId and targetType are nullable, so only they accept JSON null; image
 * holds a nested ImageDTO.
 */
data class TemplateDTO(
    @Json(name = "id")
    val id: Int,
    @Json(name = "categoryId")
    val categoryId: Int?,
    @Json(name = "recieverId")
    val recieverId: Int?,
    @Json(name = "name")
    val name: String,
    @Json(name = "available")
    val available: Boolean,
    @Json(name = "image")
    val image: ImageDTO,
    @Json(name = "isSigned")
    val isSigned: Boolean,
    @Json(name = "actionType")
    val actionType: String,
    @Json(name = "targetType")
    val targetType: String?,
    @Json(name = "dynamic")
    val dynamic: Boolean
)
