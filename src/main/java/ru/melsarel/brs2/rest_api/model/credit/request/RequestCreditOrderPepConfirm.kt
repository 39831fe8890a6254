package ru.melsarel.brs2.rest_api.model.credit.request

import com.squareup.moshi.Json

/**
 * Запрос оформления повторной выдачи
 * @param actionId - ID транзакции на выдачу, присвоенный Издателем при инициировании транзакции.
 * */
data class RequestCreditOrderPepConfirm(
    @Json(name = "actionId")
    val actionId: Long
)
