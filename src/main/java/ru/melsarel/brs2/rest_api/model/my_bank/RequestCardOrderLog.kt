package ru.melsarel.brs2.rest_api.model.my_bank

import com.squareup.moshi.Json

/**
 [Запрос логирования на заявку на оформление карты]
 - [orderId]-идентификатор заявки на оформление карты
 - [viewType]-Тип просмотра экрана
 */
data class RequestCardOrderLog(
    @Json(name = "orderId")
    val orderId: Int,
    @Json(name = "viewType")
    val viewType: String
)
