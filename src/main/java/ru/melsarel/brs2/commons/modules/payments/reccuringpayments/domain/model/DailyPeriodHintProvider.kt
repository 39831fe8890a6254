/*
 * Period hint for daily payments; it ignores the date, so a null date gives the same text.
 */
package ru.melsarel.brs2.commons.modules.payments.reccuringpayments.domain.model

import org.joda.time.LocalDate

internal class DailyPeriodHintProvider : PeriodHintProvider {
    override fun getPeriodHint(date: LocalDate?): String? {
        return "Каждый день"
    }
}
