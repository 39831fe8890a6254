/*
 * Describes one payment receiver as Moshi reads it from JSON, binding each property to the key
 * named in its @Json annotation, with the image nested as an ImageDTO.
 */
package ru.melsarel.brs2.rest_api.model.payments

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

/**
 * Only comission, inn, availableRegularPayment and paymentAccount are nullable; every other
 * property, including image and the regions list of Ints, is non-null with no default value.
 */
data class PaymentReceiverDTO(
    @Json(name="id") val id: Int,
    @Json(name="name") val name: String,
    @Json(name="image") val image: ImageDTO,
    @Json(name="colorCode") val colorCode: String,
    @Json(name="order") val order: Int,
    @Json(name="autoPay") val autoPay: Boolean,
    @Json(name="subscriptionEnable") val subscriptionEnable: Boolean,
    @Json(name="subscriptionDocumentEnable") val subscriptionDocumentEnable: Boolean,
    @Json(name="comission") val comission: Double?,
    @Json(name="regions") val regions: List<Int>,
    @Json(name="supportDynamicRequest") val supportDynamicRequest: Boolean,
    @Json(name="isNewPayee") val isNewPayee: Boolean,
    @Json(name="isPopularPayee") val isPopularPayee: Boolean,
    @Json(name="isSpecialPayee") val isSpecialPayee: Boolean,
    @Json(name="isLastPayee") val isLastPayee: Boolean,
    @Json(name="inn") val inn: String?,
    @Json(name="availableRegularPayment") val availableRegularPayment: Boolean?,
    @Json(name="paymentAccount") val paymentAccount: String?
)
