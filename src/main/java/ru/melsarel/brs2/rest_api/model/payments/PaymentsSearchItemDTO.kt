package ru.melsarel.brs2.rest_api.model.payments

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

/**
 * A payment receiver found by the search; an item without an id is dropped by the mapper.
 */
data class PaymentsSearchItemDTO(
    @Json(name = "id") val id: Long?,
    @Json(name = "name") val name: String,
    @Json(name = "categoryName") val categoryName: String?,
    @Json(name = "categoryId") val categoryId: Int?,
    @Json(name = "image") val image: ImageDTO,
    @Json(name = "supportDynamicRequest") val supportDynamicRequest: Boolean
)
