/*
 * Checks that DisabledDaysListValidator rejects a timestamp whose day of month is in its list,
 * whatever the month.
 */
package ru.melsarel.brs2.feature_change_credit_payment_date

import java.util.Calendar
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.melsarel.brs2.feature_change_credit_payment_date.feature.ui.utils.DisabledDaysListValidator

/** Change of the loan payment day: days the bank does not allow cannot be picked, in any month. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DisabledDaysListValidatorTest {

    /**
     * Clears every Calendar field first, so the result depends only on the given month and day at
     * noon; months use Calendar's zero-based constants.
     */
    private fun day(month: Int, dayOfMonth: Int) = Calendar.getInstance().apply {
        clear()
        set(2027, month, dayOfMonth, 12, 0)
    }.timeInMillis

    @Test
    fun unavailableDaysAreBlockedInEveryMonth() {
        val validator = DisabledDaysListValidator(listOf(29, 30, 31))

        assertFalse(validator.isValid(day(Calendar.JANUARY, 31)))
        assertFalse(validator.isValid(day(Calendar.MARCH, 29)))
        // The 28th is not in the list, so it passes.
        assertTrue(validator.isValid(day(Calendar.MARCH, 28)))
    }
}
