/*
 * Period hint for a payment made once, with the date printed by DateUtils.simpleJodaFormatter.
 */
package ru.melsarel.brs2.commons.modules.payments.reccuringpayments.domain.model

import org.joda.time.LocalDate

import ru.melsarel.brs2.commons.modules.core.utils.DateUtils

internal class OncePeriodHintProvider : PeriodHintProvider {
    override fun getPeriodHint(date: LocalDate?): String? {
        // A null date gives null instead of a hint.
        return if (date == null) null else "Один раз ${DateUtils.simpleJodaFormatter.print(date)}"
    }
}
