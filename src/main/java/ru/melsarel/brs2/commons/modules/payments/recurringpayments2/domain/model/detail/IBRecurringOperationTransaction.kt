package ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.model.detail

import org.joda.time.LocalDateTime

/**
 * Описывает отдельную транзацию
 */
class IBRecurringOperationTransaction(
    private val id: String,
    val date: LocalDateTime?,
    val status: IBRecurringOperationTransactionStatus
)
