package ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.response

/**
 * Ответ проверки статуса частично-досрочной заявки
 *
 * @param status - статус заявки
 * */

class ResponseCreditPartPaymentStatus(
    val status: CreditPartPaymentStatusDTO
)
