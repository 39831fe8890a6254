package ru.melsarel.brs2.rest_api.model.credit.request

import com.squareup.moshi.Json

/**
 * Запрос подписания бланка по кредитной карте
 *
 * @param actionId - id действия
 * @param orderId - id заказа
 * */

data class RequestCreditCardSignBlank(
    @Json(name = "actionId")
    val actionId: Int,
    @Json(name = "orderId")
    val orderId: Int
)
