/*
 * Tests that RegularPayHistoryFragment.newInstance stores the payment list in its arguments under
 * the PAYMENTS_LIST key.
 */
package ru.melsarel.brs2.feature_payments_help.ui.regular_payment

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.melsarel.brs2.feature_payments_help.model.regular_payments.ActionStatus
import ru.melsarel.brs2.feature_payments_help.model.regular_payments.RegularPaymentsModel

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegularPayHistoryFragmentTest {

    @Test
    fun singlePaymentHistoryReachesTheScreen() {
        val payment = RegularPaymentsModel(1, 1_700_000_000_000, ActionStatus.DONE, "Исполнен", true)
        // requireArguments throws if newInstance set no arguments, which fails the test.
        val arguments = RegularPayHistoryFragment.newInstance(3, listOf(payment)).requireArguments()
        // The list read back must equal the one passed in, even when it holds a single payment.
        assertEquals(listOf(payment), arguments.getParcelableArrayList<RegularPaymentsModel>("PAYMENTS_LIST"))
    }
}
