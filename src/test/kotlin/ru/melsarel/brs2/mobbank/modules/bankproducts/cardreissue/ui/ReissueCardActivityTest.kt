package ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.ui

import android.app.Application
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The card reissue screen with no presenter, as after a resume that had no user component: the
 * screen is only attached, since its base's onCreate needs the app's Realm and user component.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReissueCardActivityTest {

    @Test
    fun backWithNoPresenterClosesTheScreen() {
        val activity = Robolectric.buildActivity(ReissueCardActivity::class.java).get()

        activity.onBackPressed()

        assertTrue(activity.isFinishing)
    }
}
