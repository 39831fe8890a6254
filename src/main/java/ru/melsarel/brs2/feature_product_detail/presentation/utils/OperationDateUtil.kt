/*
 * Builds the display text for a selected date range and supplies the calendar-field comparisons it
 * relies on. constructDateRangeText compares the two ends of the range with each other, and the
 * first end with the current year, through isDifferentDate. isDifferentDate builds Calendars in
 * the default time zone and hands off to helpers that each compare one field only.
 */
package ru.melsarel.brs2.feature_product_detail.presentation.utils

import androidx.core.util.Pair
import java.util.Calendar
import ru.melsarel.brs2.feature_product_operations.R
import ru.melsarel.brs2.utils.convertDateFormat8
import ru.melsarel.brs2.utils.convertToDateYyyyMmDd
import ru.melsarel.brs2.utils.convertToStingDateFormat
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * The first matching branch wins, so order matters. Example: 5 March to 5 March of an earlier year
 * gives "dd MMMM yyyy". The same range in the current year gives "dd MMMM". 3 to 17 March of the
 * current year gives the range resource with "03" and a "17 March"-style end.
 */
fun constructDateRangeText(
    dateRange: Pair<Long, Long>
): TextData {
    // Only the year of now is used, to decide whether the year must be shown.
    val now = Calendar.getInstance().time.time

    return when {
        !isDifferentDate(type = Calendar.DATE, timestamp1 = dateRange.first, timestamp2 = dateRange.second) &&
                !isDifferentDate(type = Calendar.MONTH, timestamp1 = dateRange.first, timestamp2 = dateRange.second) &&
                isDifferentDate(type = Calendar.YEAR, timestamp1 = dateRange.first, timestamp2 = now) ->
            TextData.set(dateRange.first.convertToStingDateFormat("dd MMMM yyyy"))

        !isDifferentDate(type = Calendar.DATE, timestamp1 = dateRange.first, timestamp2 = dateRange.second) &&
                !isDifferentDate(type = Calendar.MONTH, timestamp1 = dateRange.first, timestamp2 = dateRange.second) ->
            TextData.set(dateRange.first.convertToStingDateFormat("dd MMMM"))

        // Ranges that span months in a year other than the current one match none of the branches
        // and fall through to the fallback, which formats both ends with convertDateFormat8. The
        // same happens when both ends share a day number but differ in month.
        isDifferentDate(type = Calendar.DATE, timestamp1 = dateRange.first, timestamp2 = dateRange.second) &&
                !isDifferentDate(type = Calendar.YEAR, timestamp1 = dateRange.first, timestamp2 = now) &&
                isDifferentDate(type = Calendar.MONTH, timestamp1 = dateRange.first, timestamp2 = dateRange.second) ->
            TextData.set(
                R.string.operations_date_range,
                dateRange.first.convertToStingDateFormat("dd MMM"),
                dateRange.second.convertToStingDateFormat("dd MMM")
            )

        isDifferentDate(type = Calendar.DATE, timestamp1 = dateRange.first, timestamp2 = dateRange.second) &&
                !isDifferentDate(type = Calendar.MONTH, timestamp1 = dateRange.first, timestamp2 = dateRange.second) &&
                !isDifferentDate(type = Calendar.YEAR, timestamp1 = dateRange.first, timestamp2 = now) ->
            TextData.set(
                R.string.operations_date_range,
                dateRange.first.convertToStingDateFormat("dd"),
                dateRange.second.convertToStingDateFormat("dd MMMM")
            )

        // Reached for ranges within one month of a year other than the current one; the year is
        // printed once, on the end date.
        isDifferentDate(type = Calendar.DATE, timestamp1 = dateRange.first, timestamp2 = dateRange.second) &&
                !isDifferentDate(type = Calendar.MONTH, timestamp1 = dateRange.first, timestamp2 = dateRange.second) &&
                isDifferentDate(type = Calendar.YEAR, timestamp1 = dateRange.first, timestamp2 = now) &&
                !isDifferentDate(type = Calendar.YEAR, timestamp1 = dateRange.first, timestamp2 = dateRange.second) ->
            TextData.set(
                R.string.operations_date_range,
                dateRange.first.convertToStingDateFormat("dd MMM"),
                dateRange.second.convertToStingDateFormat("dd MMM yyyy")
            )

        else -> TextData.set(
            R.string.operations_date_range,
            dateRange.first.convertToDateYyyyMmDd().convertDateFormat8(),
            dateRange.second.convertToDateYyyyMmDd().convertDateFormat8()
        )
    }
}

/**
 * @param type Example -> Calendar.DAY_OF_MONTH, Calendar.MONTH, Calendar.YEAR
 */
fun isDifferentDate(
    type: Int,
    timestamp1: Long,
    timestamp2: Long
): Boolean {
    val c1 = Calendar.getInstance().apply { timeInMillis = timestamp1 }

    val c2 = Calendar.getInstance().apply { timeInMillis = timestamp2 }

    // Unknown field codes return true, so callers treat them as differing; Calendar.DATE and
    // Calendar.DAY_OF_MONTH share one value, so either reaches the day check.
    return when (type) {
        Calendar.DATE -> isDifferentDay(c1, c2)
        Calendar.MONTH -> isDifferentMonth(c1, c2)
        Calendar.YEAR -> isDifferentYear(c1, c2)
        else -> true
    }
}

fun isDifferentDay(
    calendar1: Calendar,
    calendar2: Calendar
): Boolean {
    // Compares the day number only, so 5 March and 5 April count as the same day; callers pair
    // this with the month check.
    return calendar1.get(Calendar.DAY_OF_MONTH) != calendar2.get(Calendar.DAY_OF_MONTH)
}

fun isDifferentMonth(
    calendar1: Calendar,
    calendar2: Calendar
): Boolean {
    return calendar1.get(Calendar.MONTH) != calendar2.get(Calendar.MONTH)
}

fun isDifferentYear(
    calendar1: Calendar,
    calendar2: Calendar
): Boolean {
    return calendar1.get(Calendar.YEAR) != calendar2.get(Calendar.YEAR)
}
