/*
 * Holds the inputs gathered to prepare the creation of a recurring payment; the end date, document
 * id and template id are optional.
 */
package ru.melsarel.brs2.commons.modules.payments.reccuringpayments.domain.usecases.create

import org.joda.time.LocalDate

import ru.melsarel.brs2.commons.modules.payments.reccuringpayments.domain.model.RecurringPaymentPeriodKind

data class CreateRecurringPaymentPrepareParams(
    val title: String,
    val startDate: LocalDate,
    val endDate: LocalDate?,
    val period: RecurringPaymentPeriodKind,
    val document: String,
    val documentId: String?,
    val templateId: String?,
)
