/*
 * Describes one payment entry read by Moshi: its id, name, image and order number, plus flags for
 * whether bonus payment and subscription are enabled.
 */
package ru.melsarel.brs2.rest_api.model.payments

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

data class PaymentDTO(
    @Json(name = "id")
    val id: Int,
    @Json(name = "name")
    val name: String,
    @Json(name = "image")
    val image: ImageDTO,
    @Json(name = "order")
    val order: Int,
    @Json(name = "bonusPayEnable")
    val bonusPayEnable: Boolean,
    @Json(name = "subscriptionEnable")
    val subscriptionEnable: Boolean
)
