/*
 * Turns a payment date into a short Russian hint about how often the payment repeats. The
 * companion factory picks the implementation for each period kind.
 */
package ru.melsarel.brs2.commons.modules.payments.reccuringpayments.domain.model

import org.joda.time.LocalDate

internal interface PeriodHintProvider {
    fun getPeriodHint(date: LocalDate?): String?

    companion object {
        // Each call creates a new provider. NULL falls to the else branch and throws
        // IllegalStateException, so callers must keep NULL away from this method.
        fun getProviderFor(periodKind: RecurringPaymentPeriodKind): PeriodHintProvider {
            return when (periodKind) {
                RecurringPaymentPeriodKind.ONCE -> OncePeriodHintProvider()
                RecurringPaymentPeriodKind.DAILY -> DailyPeriodHintProvider()
                RecurringPaymentPeriodKind.WEEKLY -> WeeklyPeriodHintProvider()
                RecurringPaymentPeriodKind.MONTHLY -> MonthlyPeriodHintProvider()
                else -> throw IllegalStateException("Недопустимое значение periodKind: $periodKind")
            }
        }
    }
}
