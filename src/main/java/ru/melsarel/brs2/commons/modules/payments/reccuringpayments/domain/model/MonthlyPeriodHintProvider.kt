/*
 * Monthly period hint built from the day of the month of the date.
 */
package ru.melsarel.brs2.commons.modules.payments.reccuringpayments.domain.model

import org.joda.time.LocalDate

internal class MonthlyPeriodHintProvider : PeriodHintProvider {
    override fun getPeriodHint(date: LocalDate?): String? {
        // A null date gives no hint, and a date on day 5 gives "Каждый месяц 5го числа".
        return if (date == null) null else "Каждый месяц ${date.dayOfMonth}го числа"
    }
}
