package ru.melsarel.brs2.rest_api.model.fast_payment.request

import com.squareup.moshi.Json

/**
 * @param contractId Код счета, который привязывается к подписке
 * @param qrPayload Строка из QR-кода
 * @param isAgree Признак согласия получения подписки
 */
data class RequestFastPaymentSubscriptionsCreate(
    @Json(name = "contractId") val contractId: Int,
    @Json(name = "qrPayload") val qrPayload: String,
    @Json(name = "isAgree") val isAgree: Boolean
)
