package ru.melsarel.brs2.rest_api.model.abroad_transfer

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

/**
 * Moshi-mapped payee entry whose ids link it to a category and a form. Only isDynamicPayee is
 * nullable; image is required.
 */
data class PayeeInfoDTO (
    @Json(name = "name") val name: String,
    @Json(name = "payeeId") val payeeId: Int,
    @Json(name = "categoryId") val categoryId: Int,
    @Json(name = "order") val order: Int,
    @Json(name = "image") val image: ImageDTO,
    @Json(name = "formId") val formId: Long,
    @Json(name = "isDynamicPayee") val isDynamicPayee: Boolean?
)
