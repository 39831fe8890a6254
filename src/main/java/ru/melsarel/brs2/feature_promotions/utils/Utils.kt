/*
 * Works out how long remains from now until the endDate timestamp, as whole months plus days, by
 * comparing UTC calendar fields of today and the end date.
 */
package ru.melsarel.brs2.feature_promotions.utils

import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

internal fun computeDateDiffs(
    endDate: Long
): Pair<Int?, Int> {
    val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
    calendar.time = Date()
    val startDay = calendar.get(Calendar.DAY_OF_MONTH)
    val startMonth = calendar.get(Calendar.MONTH)
    val startYear = calendar.get(Calendar.YEAR)

    val calendarEnd = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
    calendarEnd.time = Date(endDate)
    val endDay = calendarEnd.get(Calendar.DAY_OF_MONTH)
    val endMonth = calendarEnd.get(Calendar.MONTH)
    val endYear = calendarEnd.get(Calendar.YEAR)

    var yearsDiff = endYear - startYear
    var monthsDiff = endMonth - startMonth
    var daysDiff = endDay - startDay

    if (daysDiff < 0) {
        monthsDiff -= 1
    }

    // Borrow a year when the end month comes earlier in the year than the current one
    if (endMonth - startMonth < 0) {
        yearsDiff -= 1
        monthsDiff += 12
    }

    monthsDiff = monthsDiff + yearsDiff * 12

    if (monthsDiff == 0) {
        // When the dates are less than a month apart, days come from the raw millisecond gap,
        // truncated to whole days.
        daysDiff =
            TimeUnit.MILLISECONDS.toDays(endDate - Date().time)
                .toInt()
    } else if (daysDiff < 0) {
        // Borrowed days are the current month's length minus today's day plus the end day; for
        // example, Jan 20 to Mar 10 gives 1 month and 31 - 20 + 10 = 21 days, returned as 22.
        daysDiff = calendar.getActualMaximum(Calendar.DAY_OF_MONTH) - startDay + endDay
    }

    // Months come back as null when they are zero, and days are counted inclusively by adding one.
    return Pair(if (monthsDiff == 0) null else monthsDiff, daysDiff + 1)
}
