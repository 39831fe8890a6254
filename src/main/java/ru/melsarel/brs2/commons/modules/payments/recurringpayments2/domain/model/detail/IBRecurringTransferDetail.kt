package ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.model.detail

import org.joda.time.LocalDate

import ru.melsarel.brs2.commons.modules.payments.reccuringpayments.domain.model.RecurringPaymentPeriodKind
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.model.IBRecurringOperationStatus
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.OperationDocument

/**
 * Содержит подробную информацию о регулярном переводе
 */
class IBRecurringTransferDetail(
    status: IBRecurringOperationStatus,
    startDate: LocalDate,
    finishDate: LocalDate?,
    logo: String?,
    sourceCaption: String,
    sourceAccount: String,
    sourceCardNumber: String,
    document: OperationDocument,
    period: RecurringPaymentPeriodKind
) : IBRecurringOperationDetail(
    status, startDate, finishDate,
    logo, sourceCaption, sourceAccount, sourceCardNumber,
    document, period
)
