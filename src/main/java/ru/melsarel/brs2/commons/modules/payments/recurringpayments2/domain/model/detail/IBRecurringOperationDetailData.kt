package ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.model.detail

/**
 * Содержит подробную информацию об операции и истории ее исполнения
 */
class IBRecurringOperationDetailData(
    val detail: IBRecurringOperationDetail,
    val transactions: List<IBRecurringOperationTransaction>
)
