/*
 * Groups accrual summaries under one category together with its id, label, order value and image.
 */
package ru.melsarel.brs2.rest_api.model.payments.subscription

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.accruals.AccrualShortDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

/**
 * Unlike AccrualsAddressDTO, no field here is nullable.
 */
data class CategoryAccrualsDTO(
    @Json(name = "categoryId") val categoryId: Int,
    @Json(name = "label") val label: String,
    @Json(name = "order") val order: Int,
    @Json(name = "image") val image: ImageDTO,
    @Json(name = "accruals") val accruals: List<AccrualShortDTO>
)
