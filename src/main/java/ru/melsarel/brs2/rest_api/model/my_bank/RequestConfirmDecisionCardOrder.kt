package ru.melsarel.brs2.rest_api.model.my_bank

import com.squareup.moshi.Json

/**
     [Запрос - подтверждение принятия решения об оформлении карты]
     - [orderId] - идентификатор заявки на оформление карты
*/
data class RequestConfirmDecisionCardOrder(
    @Json(name = "orderId")
    val orderId: Int
)
