package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.partners.partnerlist

import android.app.Application
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The partner list with no presenter, as after a resume error or before the posted injection ran:
 * the screen is only attached, since its base's onCreate needs the app's Realm and user component.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InstallmentPartnerListActivityTest {

    @Test
    fun backWithNoPresenterClosesTheScreen() {
        val activity = Robolectric.buildActivity(InstallmentPartnerListActivity::class.java).get()

        activity.onBackPressed()

        assertTrue(activity.isFinishing)
    }
}
