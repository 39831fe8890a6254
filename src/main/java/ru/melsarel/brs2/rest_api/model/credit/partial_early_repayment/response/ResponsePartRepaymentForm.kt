package ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.response

/**
 * Ответ с формой частичного досрочного погашения
 * */
class ResponsePartRepaymentForm(
    val form: PartRepaymentFormDTO
)
