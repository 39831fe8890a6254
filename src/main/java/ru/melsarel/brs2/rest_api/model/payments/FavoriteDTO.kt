/*
 * Describes one favorite entry read by Moshi: its id, label, image and order number, the short
 * accruals listed under it, and a flag named for an absence of subscriptions.
 */
package ru.melsarel.brs2.rest_api.model.payments

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.accruals.AccrualShortDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

data class FavoriteDTO(
    @Json(name = "id")
    val id: Int,
    @Json(name = "label")
    val label: String,
    @Json(name = "order")
    val order: Int,
    @Json(name = "image")
    val image: ImageDTO,
    @Json(name = "accruals")
    val accruals: List<AccrualShortDTO>,
    @Json(name = "subscriptionsAbsence")
    val subscriptionsAbsence: Boolean
)
