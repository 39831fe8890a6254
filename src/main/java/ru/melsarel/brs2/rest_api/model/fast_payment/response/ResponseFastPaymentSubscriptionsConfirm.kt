/*
 * Holds the response for confirming a fast-payment subscription, mapped from JSON by Moshi through
 * the @Json names.
 */
package ru.melsarel.brs2.rest_api.model.fast_payment.response

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

/**
 * All four properties are nullable, so a caller must handle null on each one.
 */
data class ResponseFastPaymentSubscriptionsConfirm(
    @Json(name = "receiverName") val receiverName: String?,
    @Json(name = "subscriptionPurpose") val subscriptionPurpose: String?,
    @Json(name = "redirectUrl") val redirectUrl: String?,
    @Json(name = "image") val image: ImageDTO?
)
