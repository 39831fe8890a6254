/*
 * Checks the loan payment schedule screen's view model against a repository proxy that returns a
 * prepared result and a navigation proxy that only hands out a real Cicerone Router. Each test
 * builds a view model, calls initData(42) and drains the main looper. It then reads uiState, and
 * in the failure case also the one-shot eventState. A success passes the rows through as they are.
 * A failure leaves the state Empty and raises a dialog whose cancel leaves the screen.
 */
package ru.melsarel.brs2.feature_credit_detail

import android.os.Looper
import com.github.terrakok.cicerone.Router
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.melsarel.brs2.feature_credit_detail.domain.CreditDetailRepository
import ru.melsarel.brs2.feature_credit_detail.model.schedule.CreditSchedule
import ru.melsarel.brs2.feature_credit_detail.model.state.CreditDetailSettingsEvents
import ru.melsarel.brs2.feature_credit_detail.model.state.CreditScheduleState
import ru.melsarel.brs2.feature_credit_detail.navigation.CreditDetailNavDependencies
import ru.melsarel.brs2.feature_credit_detail.presenter.CreditDetailScheduleViewModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

/** Loan payment schedule: the rows the server gives, and the error path that leaves the screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CreditScheduleTest {

    private val router = Router()

    /**
     * Only getGlobalRouter is answered, with the test's own router. Any other navigation method
     * throws, so a test fails if the view model uses more navigation than that.
     */
    private val navigation = Proxy.newProxyInstance(
        CreditDetailNavDependencies::class.java.classLoader, arrayOf(CreditDetailNavDependencies::class.java)
    ) { _, method, _ ->
        if (method.name == "getGlobalRouter") router else error("unexpected call ${method.name}")
    } as CreditDetailNavDependencies

    /**
     * Every call must be getCreditSchedule with 42 as its first argument, the id the tests pass to
     * initData. Anything else fails the assertion inside the proxy. The prepared answer is
     * returned unchanged, so the Success test can compare the very same row list.
     */
    private fun repository(answer: RequestResult<List<CreditSchedule>>) = Proxy.newProxyInstance(
        CreditDetailRepository::class.java.classLoader, arrayOf(CreditDetailRepository::class.java)
    ) { _, method, args ->
        assertEquals("getCreditSchedule", method.name)
        assertEquals(42, args[0])
        answer
    } as CreditDetailRepository

    /**
     * Only the ordinal number and status vary between rows. The amounts are fixed at 1500 to repay
     * and 9000 remaining, and the optional amounts are null.
     */
    private fun payment(number: String, status: String) = CreditSchedule(
        ordinalNumber = number, date = 0L, paymentDate = "05 March 2024",
        repaymentAmount = ProductBalance(1500.0, CurrencyIsoCode.RUB), creditPaymentStatus = status,
        remainAmount = ProductBalance(9000.0, CurrencyIsoCode.RUB), interestRateAmount = null,
        commission = null, penaltyAmount = null, overduePaymentAmount = null
    )

    @Test
    fun scheduleRowsComeFromTheLoanContract() {
        val rows = listOf(payment("1", "PAID"), payment("2", "FUTURE"))
        val viewModel = CreditDetailScheduleViewModel(repository(RequestResult.Success(rows)), navigation)

        viewModel.initData(42)
        // Running the pending main-looper tasks lets the load started by initData finish before
        // the state is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(CreditScheduleState.Success(rows), viewModel.uiState.value)
    }

    @Test
    fun failedScheduleShowsAnErrorDialogThatLeavesTheScreen() {
        val viewModel = CreditDetailScheduleViewModel(repository(RequestResult.Failure()), navigation)

        viewModel.initData(42)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(CreditScheduleState.Empty, viewModel.uiState.value)
        // The cast fails the test if the pending event is any kind other than Dialog.
        val event = viewModel.eventState.value.getValue() as CreditDetailSettingsEvents.Dialog
        assertTrue(event.isExitOnCancelClick)
    }
}
