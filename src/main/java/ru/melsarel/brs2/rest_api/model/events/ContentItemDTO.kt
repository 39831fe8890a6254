/*
 * Describes one JSON object decoded through Moshi, where each @Json name pins the wire key, so
 * renaming a Kotlin property does not change the JSON it reads. Every field is nullable, so a JSON
 * null decodes without error and callers must handle null for each.
 */
package ru.melsarel.brs2.rest_api.model.events

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

/**
 * Date and time stay raw strings rather than Long values, so no parsing happens during decoding.
 */
data class ContentItemDTO(
    @Json(name = "image") val image: ImageDTO?,
    @Json(name = "name") val name: String?,
    @Json(name = "shortDescription") val shortDescription: String?,
    @Json(name = "date") val date: String?,
    @Json(name = "time") val time: String?,
    @Json(name = "actionStatus") val actionStatus: String?,
    @Json(name = "amount") val amount: Double?,
    @Json(name = "currency") val currency: String?,
    @Json(name = "category") val category: String?,
    @Json(name = "isRepeatable") val isRepeatable: Boolean?,
    @Json(name = "printable") val printable: Boolean?,
    @Json(name = "actionId") val actionId: Long?,
    @Json(name = "actionType") val actionType: String?,
    @Json(name = "receiverId") val receiverId: Long?,
    @Json(name = "supportDynamicRequest") val supportDynamicRequest: Boolean?,
    @Json(name = "detailAvailable") val detailAvailable: Boolean?,
    @Json(name = "targetType") val targetType: String?,
)
