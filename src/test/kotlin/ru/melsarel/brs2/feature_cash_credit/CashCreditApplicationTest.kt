/*
 * Checks the cash-credit form rules: the error flag on CashCreditUiModelState and the income
 * checks in ClientInfoConfirmationViewModel. Each state case starts from one filled application
 * and copies it with a single field changed, so a failing case points at that field. The view
 * model gets proxies that throw on every call, so only its local checks are exercised.
 */
package ru.melsarel.brs2.feature_cash_credit

import android.app.Application
import java.lang.reflect.Proxy
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.melsarel.brs2.feature_cash_credit.domain.CashCreditRepository
import ru.melsarel.brs2.feature_cash_credit.domain.ConfirmCreditClientInfoUseCase
import ru.melsarel.brs2.feature_cash_credit.domain.GetCreditClientInfoUseCase
import ru.melsarel.brs2.feature_cash_credit.model.IncomeClientData
import ru.melsarel.brs2.feature_cash_credit.model.InsuranceTypeWithPaymentModel
import ru.melsarel.brs2.feature_cash_credit.model.states.AmountErrorState
import ru.melsarel.brs2.feature_cash_credit.model.states.CashCreditUiModelState
import ru.melsarel.brs2.feature_cash_credit.navigation.CashCreditNavDependencies
import ru.melsarel.brs2.feature_cash_credit.presenter.ClientInfoConfirmationViewModel
import ru.melsarel.brs2.utils.help_data.TextData

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CashCreditApplicationTest {

    /**
     * A single selected insurance option with code OFF, enough for the application to count as
     * filled.
     */
    private val insurance = InsuranceTypeWithPaymentModel(
        code = "OFF", label = TextData.empty, subLabel = TextData.empty, description = TextData.empty,
        isSuggested = false, isBeneficial = false, order = 0, monthlyPayment = null, isSelected = true,
    )

    /**
     * Main conditions activated, a total income of 80 000 and the insurance above; with these the
     * state reports no errors.
     */
    private val filledApplication = CashCreditUiModelState(
        mainConditionsActivated = true,
        incomeClientData = IncomeClientData(totalSum = 80_000.0),
        insuranceTypeWithPaymentList = listOf(insurance),
    )

    @Test
    fun filledApplicationHasNoErrors() {
        assertFalse(filledApplication.hasErrors())
    }

    @Test
    fun applicationNeedsIncomeAndAnAmountWithinLimits() {
        // A null total income alone is enough to raise the error flag.
        assertTrue(filledApplication.copy(incomeClientData = IncomeClientData(totalSum = null)).hasErrors())
        // An amount over its maximum raises the flag as well.
        assertTrue(filledApplication.copy(amountErrorState = AmountErrorState.MaxError).hasErrors())
    }

    /** Stand-ins that fail if called: the income checks need no server. */
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as T

    @Test
    fun confirmedIncomeMustBePositive() {
        val repository = unused<CashCreditRepository>()
        val viewModel = ClientInfoConfirmationViewModel(
            unused<CashCreditNavDependencies>(),
            GetCreditClientInfoUseCase(repository),
            ConfirmCreditClientInfoUseCase(repository),
        )
        // Before any income is entered, the income check fails.
        assertFalse(viewModel.isProfitValid())
        viewModel.setProfit(65_000.0)
        // Zero documented income fails its check while 65 000 of income passes, so each value must
        // be above zero.
        viewModel.setDocumentedProfit(0.0)
        assertTrue(viewModel.isProfitValid())
        assertFalse(viewModel.isDocumentedProfitValid())
    }
}
