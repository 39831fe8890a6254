/*
 * Immutable UI state for changing a credit's payment date: credit id, loading flag, loaded form,
 * chosen date in millis and a date error flag. Computed properties turn the next-payment timestamp
 * and the chosen date into day-of-month strings. They also build date picker constraints from the
 * form's month rule and unavailable days.
 */
package ru.melsarel.brs2.feature_change_credit_payment_date.feature.model.state

import com.google.android.material.datepicker.CalendarConstraints
import ru.melsarel.brs2.feature_change_credit_payment_date.feature.model.AvailableMonth
import ru.melsarel.brs2.feature_change_credit_payment_date.feature.model.ChangePaymentDateFormModel
import ru.melsarel.brs2.feature_change_credit_payment_date.feature.ui.utils.DisabledDaysListValidator
import ru.melsarel.brs2.utils.toCalendar
import java.util.Calendar
import java.util.Date

data class ChangePaymentDateUiModel(
    val creditId: Int = -1,
    val isLoading: Boolean = true,
    val form: ChangePaymentDateFormModel? = null,
    val newDate: Long? = null,
    val hasDateError: Boolean = false,
) {
    /**
     * Reads the day in the default time zone, unpadded, so a timestamp on the fifth gives "5".
     */
    private fun getDay(time: Long): String {
        val calendar = Calendar.getInstance().also {
            it.timeInMillis = time
        }
        return calendar.get(Calendar.DAY_OF_MONTH).toString()
    }

    val currentPaymentDay: String
        get() {
            // Empty string when form, details, balance or next payment is null.
            val paymentDate = form?.details?.balance?.nextPayment?.paymentDay
            return paymentDate?.let {
                getDay(it)
            } ?: ""
        }

    val newPaymentDay: String
        get() = newDate?.let {
            getDay(it)
        } ?: ""

    val dateConstraints: CalendarConstraints
        get() = CalendarConstraints.Builder()
            .apply {
                val currentDate = Date().toCalendar()
                var minDate = currentDate.timeInMillis
                currentDate.add(Calendar.MONTH, 1)
                currentDate.timeInMillis.also {
                    // Start and end both get minDate, so the picker allows one month: the current
                    // one, or a month ahead for NEXT.
                    if (form?.availableMonth == AvailableMonth.NEXT) minDate = it
                    setEnd(minDate)
                    setStart(minDate)
                }
            }
            .setValidator(DisabledDaysListValidator(form?.unavailableDays ?: listOf()))
            .build()
}
