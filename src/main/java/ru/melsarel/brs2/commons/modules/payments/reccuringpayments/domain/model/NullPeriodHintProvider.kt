/*
 * Provider for periods that have no hint; it returns null whatever the date.
 */
package ru.melsarel.brs2.commons.modules.payments.reccuringpayments.domain.model

import org.joda.time.LocalDate

internal class NullPeriodHintProvider : PeriodHintProvider {
    override fun getPeriodHint(date: LocalDate?): String? = null
}
