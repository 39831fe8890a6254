package ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.model.detail

import org.joda.time.LocalDate

import ru.melsarel.brs2.commons.modules.payments.reccuringpayments.domain.model.RecurringPaymentPeriodKind
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.model.IBRecurringOperationStatus
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.OperationDocument

/**
 * Содержит подробную информацию о регулярной операции
 */
abstract class IBRecurringOperationDetail(
    val status: IBRecurringOperationStatus,
    val startDate: LocalDate,
    val finishDate: LocalDate?,
    val logo: String?,
    val sourceCaption: String,
    val sourceAccount: String,
    val sourceCardNumber: String,
    val document: OperationDocument,
    val period: RecurringPaymentPeriodKind
)
