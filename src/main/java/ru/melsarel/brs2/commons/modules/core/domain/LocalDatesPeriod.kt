/*
 * A pair of Joda LocalDate bounds, either of which may be null. Equality and hashing compare both
 * dates, and a null date matches only null. The private NOT_SPECIFIED instance has both dates
 * null.
 */
package ru.melsarel.brs2.commons.modules.core.domain

import org.joda.time.LocalDate

class LocalDatesPeriod (
    val startDate:LocalDate?,
    val endDate:LocalDate?
){
    companion object {
        private val NOT_SPECIFIED = LocalDatesPeriod(null, null)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocalDatesPeriod) return false

        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false

        return true
    }

    override fun hashCode(): Int {
        var result = startDate?.hashCode() ?: 0
        result = 31 * result + (endDate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LocalDatesPeriod(startDate=$startDate, endDate=$endDate)"
    }
}
