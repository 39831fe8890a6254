package ru.melsarel.brs2.rest_api.model.payments.response

import ru.melsarel.brs2.rest_api.model.payments.PaymentReceiverDTO

/**
 * Модель ответа сервиса в контексте получения коллекции поставщиков платежа
 */
data class ResponsePaymentReceiver (
        val response: List<PaymentReceiverDTO>
)
