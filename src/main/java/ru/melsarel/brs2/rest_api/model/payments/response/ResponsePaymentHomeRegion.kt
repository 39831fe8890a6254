package ru.melsarel.brs2.rest_api.model.payments.response

/**
 * Модель ответа сервиса с идентификатором домашнего региона платежей
 */
data class ResponsePaymentHomeRegion (
        val id: Int,
)
