/*
 * Defines what the screen for creating a recurring payment needs from its presenter. It reads the
 * chosen start and end dates and the allowed date range, reports each user edit, and triggers the
 * final confirmation.
 */
package ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.recurring

import org.joda.time.LocalDate

import ru.melsarel.brs2.commons.modules.core.domain.LocalDatesRange
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter
import ru.melsarel.brs2.commons.modules.payments.reccuringpayments.domain.model.RecurringPaymentPeriodKind

interface CreateRecurringPaymentPresenter : IBasePresenter<CreateRecurringPaymentView> {

    /**
     * Either date may be null, so callers must handle an unset date.
     */
    fun getStartDate(): LocalDate?

    fun getEndDate(): LocalDate?

    fun getValidDatesRange(): LocalDatesRange

    fun onNameChanged(name: String)

    fun onPeriodKindChanged(periodKindKey: RecurringPaymentPeriodKind)

    fun onAgreement(agreed: Boolean)

    fun onStartDateChanged(date: LocalDate)

    fun onEndDateChanged(date: LocalDate)

    fun onConfirmed()
}
