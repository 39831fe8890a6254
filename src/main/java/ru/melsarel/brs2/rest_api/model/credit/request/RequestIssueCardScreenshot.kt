package ru.melsarel.brs2.rest_api.model.credit.request

import com.squareup.moshi.Json

/**
 * Запрос отправки скриншота документа
 * @param operationId ID операции выдачи кредитной карты
 * @param screenshot Документ в формате base64
 * @param documentType Тип документа дополнительный параметр индекса
 * */
data class RequestIssueCardScreenshot(
    @Json(name = "operationId")
    val operationId: Int,
    @Json(name = "screenshot")
    val screenshot: String,
    @Json(name = "documentType")
    val documentType: String? = null
)
