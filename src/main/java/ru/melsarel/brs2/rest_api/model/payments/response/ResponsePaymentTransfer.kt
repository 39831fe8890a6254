package ru.melsarel.brs2.rest_api.model.payments.response

import ru.melsarel.brs2.rest_api.model.payments.PaymentTransferDTO

/**
 * Вывод коллекции получателей перевода им платежей
 */
data class ResponsePaymentTransfer (
                /**
                 * Коллекция получателей платежа
                 */
                 val structure : List<PaymentTransferDTO>
)
