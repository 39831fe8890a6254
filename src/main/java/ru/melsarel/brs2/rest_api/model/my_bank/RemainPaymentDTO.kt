package ru.melsarel.brs2.rest_api.model.my_bank

import com.squareup.moshi.Json

/**
     [Сведения об обязательных платежах]
     - [status] - Статус обязательного платежа
[paymentsCount] - Количество обязательных платежей
*/
data class RemainPaymentDTO(
    @Json(name = "status")
    val status: String,
    @Json(name = "paymentsCount")
    val paymentsCount: Int?
)
