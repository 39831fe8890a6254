package ru.melsarel.brs2.rest_api.model.fast_payment.request

import com.squareup.moshi.Json

/**
 * @param payloadId Идентификатор операции
 * @param amount Сумма
 */
data class RequestAddAmountForForeignFastPaymentTransfer(
    @Json(name = "payloadId") val payloadId: String?,
    @Json(name = "amount") val amount: Double
)
