package ru.melsarel.brs2.mobbank.modules.passportchange.ui

import android.app.Application
import android.app.DatePickerDialog
import org.joda.time.LocalDate
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.melsarel.brs2.mobbank.AppTestRunner

/** Passport change: the issue date picker offers past days. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class PassportChangeActivityTest {

    @Test
    fun theIssueDatePickerOffersAPastDay() {
        // the screen is not created: the picker needs only the activity as its context
        val activity = Robolectric.buildActivity(PassportChangeActivity::class.java).get()
        activity.setTheme(ru.melsarel.brs2.core_resource.R.style.Theme_RSB_MobileBank_NoActionBar_Green)
        activity.selectIssueDate()
        val picker = (ShadowDialog.getLatestDialog() as DatePickerDialog).datePicker
        assertTrue(picker.minDate <= LocalDate.now().minusYears(10).toDate().time)
    }
}
