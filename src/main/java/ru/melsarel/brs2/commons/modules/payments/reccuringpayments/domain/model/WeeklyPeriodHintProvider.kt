/*
 * Weekly period hint that names the weekday the payment date falls on.
 */
package ru.melsarel.brs2.commons.modules.payments.reccuringpayments.domain.model

import org.joda.time.LocalDate

internal class WeeklyPeriodHintProvider : PeriodHintProvider {
    override fun getPeriodHint(date: LocalDate?): String? {
        if (date == null) return null
        // Joda numbers the days from Monday = 1 to Sunday = 7, so a Wednesday (3) reads index 2,
        // "средам".
        val day = DAY_NAMES[date.dayOfWeek - 1]
        return "Каждую неделю по $day"
    }

    companion object {
        private val DAY_NAMES = arrayListOf("понедельникам", "вторникам", "средам", "четвергам", "пятницам", "субботам", "воскресеньям")
    }
}
