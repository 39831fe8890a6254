package ru.melsarel.brs2.rest_api.model.fast_payment.request

import com.squareup.moshi.Json

/**
 * @param subscriptionToken Токен подписки
 * @param qrPayload Строка из QR-кода
 */
data class RequestFastPaymentSubscriptionsDelete(
    @Json(name = "subscriptionToken") val subscriptionToken: String?,
    @Json(name = "qrPayload") val qrPayload: String
)
