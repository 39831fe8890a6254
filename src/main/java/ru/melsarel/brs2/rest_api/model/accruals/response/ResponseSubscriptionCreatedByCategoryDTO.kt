/*
 * Describes one category of created subscriptions, with its label, image, ordering value and
 * nested subscription entries.
 */
package ru.melsarel.brs2.rest_api.model.accruals.response

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

data class ResponseSubscriptionCreatedByCategoryDTO(
    @Json(name = "categoryId")
    val categoryId: Int,
    @Json(name = "label")
    val label: String,
    @Json(name = "order")
    val order: Int,
    @Json(name = "image")
    val image: ImageDTO,
    @Json(name = "subscriptions")
    val subscriptions: List<ResponseSubscriptionInfoDTO>
)
