package ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.response

import com.squareup.moshi.Json

/**
 * Ответ получения новой даты последнего платежа
 *
 * @param newLastPayDate - дата
 * */

data class ResponseLastPayDate(
    @Json(name = "newLastPayDate")
    val newLastPayDate: String
)
