/*
 * Material date picker validator that blocks any date whose day of month is listed.
 */
package ru.melsarel.brs2.feature_change_credit_payment_date.feature.ui.utils

import android.os.Parcelable
import com.google.android.material.datepicker.CalendarConstraints
import java.util.Calendar
import java.util.Date
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.toCalendar

@Parcelize
class DisabledDaysListValidator(private val unavailableDays: List<Int>) :
    CalendarConstraints.DateValidator, Parcelable {
    override fun isValid(date: Long): Boolean {
        // Only the day of month is checked. With [31], both 31 January and 31 March are rejected,
        // while 30 April stays valid.
        val dayOfMonth = Date(date).toCalendar().get(Calendar.DAY_OF_MONTH)
        return !unavailableDays.contains(dayOfMonth)
    }
}
