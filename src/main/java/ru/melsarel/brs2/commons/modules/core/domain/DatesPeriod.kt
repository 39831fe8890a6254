/*
 * Holds a serializable, nullable pair of start and end dates, with equality and hashing over both
 * dates.
 */
package ru.melsarel.brs2.commons.modules.core.domain

import java.io.Serializable
import java.util.Date

import org.joda.time.LocalDate

class DatesPeriod(startDate: Date?, endDate: Date?) : Serializable {
    /**
     * Both dates are cloned on input, so later changes to the caller's Date objects leave the
     * period unchanged.
     */
    val startDate = startDate?.clone() as Date?
    val endDate = endDate?.clone() as Date?

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is DatesPeriod) return false

        return startDate == other.startDate && endDate == other.endDate
    }

    override fun hashCode(): Int {
        var result = startDate?.hashCode() ?: 0
        result = 31 * result + (endDate?.hashCode() ?: 0)
        return result
    }

    /**
     * NULL keeps the month and day current when the class loads and only replaces the year.
     */
    companion object {
        /**
         * Нулевой/Неопределённый период
         */
        val NOT_SPECIFIED = DatesPeriod(null, null)

        /**
         * Период с 0000-го года до 0001-го.
         */
        val NULL = DatesPeriod(LocalDate().withYear(0).toDate(), LocalDate().withYear(1).toDate())
    }
}
