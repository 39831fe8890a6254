/*
 * Builds Material date-picker validators and one-year policy periods from the current or a given
 * time, using default-locale Calendar instances that keep the time of day. It also checks whether
 * a birth date is at least 18 full years back. Period functions return both the display text,
 * built by getPeriodTextData, and the raw millisecond bounds.
 */
package ru.melsarel.brs2.feature_insurance.view_model

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import java.util.Calendar
import java.util.Date
import ru.melsarel.brs2.utils.convertToDateDMY
import ru.melsarel.brs2.utils.help_data.TextData

fun getBirthdayCalendarConstraintsValidators(): CalendarConstraints.DateValidator {
    // The bound is now minus one day, so today is excluded as a birth date.
    val cal = Calendar.getInstance()
    cal.add(Calendar.DAY_OF_YEAR, -1)
    return DateValidatorPointBackward.before(cal.timeInMillis)
}

fun getPeriodTextData(startDate: Long, endDate: Long): TextData.StringText =
    TextData.set(startDate.convertToDateDMY() + " - " + endDate.convertToDateDMY())

fun getMonthCalendarConstraintsValidatorsFromNow(): Pair<
        CalendarConstraints.DateValidator,
        CalendarConstraints.DateValidator> {
    // The minimum is now and the maximum is now plus one calendar month, so only the coming month
    // is selectable.
    val cal = Calendar.getInstance()
    val minDate = DateValidatorPointForward.from(cal.timeInMillis)
    cal.add(Calendar.MONTH, 1)
    val maxDate = DateValidatorPointBackward.before(cal.timeInMillis)
    return Pair(
        minDate, maxDate
    )
}

fun getYearCalendarConstraintsValidatorsFromDate(startDate: Long): Pair<
        CalendarConstraints.DateValidator,
        CalendarConstraints.DateValidator> {
    val cal = Calendar.getInstance()
    cal.timeInMillis = startDate
    val minDate = DateValidatorPointForward.from(cal.timeInMillis)
    cal.add(Calendar.YEAR, 1)
    val maxDate = DateValidatorPointBackward.before(cal.timeInMillis)
    return Pair(
        minDate, maxDate
    )
}

fun getYearPeriod(from: Long? = null): Pair<TextData, Pair<Long, Long>> {
    val cal = Calendar.getInstance()
    // The let block returns Unit, which is never null, so the elvis branch runs only when from is
    // null and the start moves to tomorrow.
    from ?.let {
        cal.timeInMillis = from
    } ?: cal.add(Calendar.DAY_OF_YEAR, 1)
    val startDate = cal.time.time
    // Adding a year and then removing a day ends the period the day before the start's
    // anniversary. For example, a start on the 11th gives an end on the 10th of that month a year
    // later.
    cal.add(Calendar.YEAR, 1)
    cal.add(Calendar.DAY_OF_YEAR, -1)
    val endDate = cal.time.time
    return Pair(
        getPeriodTextData(startDate, endDate), Pair(startDate, endDate)
    )
}

fun Date.isAdult(): Boolean {
    val currentDate = Calendar.getInstance().time

    return getDiffYears(this, currentDate) >= 18
}

// Number of full years between the two dates
private fun getDiffYears(first: Date, last: Date): Int {
    val firstCal: Calendar = Calendar.getInstance().apply { time = first }
    val lastCal: Calendar = Calendar.getInstance().apply { time = last }
    var diff: Int = lastCal.get(Calendar.YEAR) - firstCal.get(Calendar.YEAR)
    // The year difference is reduced when the later date has not yet reached the earlier date's
    // month and day. For example, with a birthday on the 20th of month 5 and a current date of the
    // 19th of month 5, one year is taken off.
    if (firstCal.get(Calendar.MONTH) > lastCal.get(Calendar.MONTH) ||
        (firstCal.get(Calendar.MONTH) == lastCal.get(Calendar.MONTH) && firstCal.get(Calendar.DATE) > lastCal.get(Calendar.DATE))
    ) {
        diff--
    }
    return diff
}
