/*
 * Non-null counterpart of LocalDatesPeriod: both dates must be given, and equals and hashCode
 * compare them directly. NOT_SPECIFIED uses LocalDate() for both ends, which is the current date
 * in the default time zone when the companion is initialized.
 */
package ru.melsarel.brs2.commons.modules.core.domain

import org.joda.time.LocalDate

class LocalDatesRange (
    val startDate:LocalDate,
    val endDate:LocalDate
){
    companion object {
        private val NOT_SPECIFIED = LocalDatesRange(LocalDate(), LocalDate())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocalDatesRange) return false

        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false

        return true
    }

    override fun hashCode(): Int {
        var result = startDate.hashCode()
        result = 31 * result + endDate.hashCode()
        return result
    }

    override fun toString(): String {
        return "LocalDatesRange(startDate=$startDate, endDate=$endDate)"
    }
}
