package ru.melsarel.brs2.rest_api.model.payments.response

import ru.melsarel.brs2.rest_api.model.payments.PaymentDTO

/**
 * Модель ответа сервиса в контексте получения коллекции платежей
 */
data class ResponsePayments (
    val payments: List<PaymentDTO>
)
