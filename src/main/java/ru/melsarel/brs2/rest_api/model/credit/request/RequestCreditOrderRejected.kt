package ru.melsarel.brs2.rest_api.model.credit.request

import com.squareup.moshi.Json

/**
 * Запрос отклонения
 * @param orderInt - Идентификатор заявки
 * */
data class RequestCreditOrderRejected(
    @Json(name = "orderId")
    val orderInt: Int
)
