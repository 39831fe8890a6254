package ru.melsarel.brs2.rest_api.model.fast_payment.request

import com.squareup.moshi.Json

/**
 * @param contractId ID счёта, для которого нужно активировать сервис
 */
data class RequestFastPaymentActivation (
    @Json(name = "contractId") val contractId: Int
)
