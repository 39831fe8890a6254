/*
 * Checks the deposit selection view model with the real use cases running over reflection proxies
 * for the repository, the balance cache and the navigation. viewModel() builds it and pumps the
 * main looper until the source account is chosen and background work has stopped, so every test
 * starts from a loaded state. The tests read viewState directly. Amount validation is driven
 * through setAmount against the filter's RUB limits and the 50 000 cached balance.
 */
package ru.melsarel.brs2.featureOpenDeposit

import android.app.Application
import android.os.Looper
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.melsarel.brs2.featureOpenDeposit.data.OpenDepositRepository
import ru.melsarel.brs2.featureOpenDeposit.domain.GetDepositOfferFilterUseCase
import ru.melsarel.brs2.featureOpenDeposit.domain.GetDepositOfferInfoUseCase
import ru.melsarel.brs2.featureOpenDeposit.domain.GetDepositOffersUseCase
import ru.melsarel.brs2.featureOpenDeposit.domain.OpenDepositCreateUseCase
import ru.melsarel.brs2.featureOpenDeposit.domain.ProductListUseCase
import ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_selection.DefaultDepositOfferFilterModel
import ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_selection.DepositOfferAmountLimits
import ru.melsarel.brs2.featureOpenDeposit.navigation.OpenDepositNavDependencies
import ru.melsarel.brs2.featureOpenDeposit.presentation.viewModel.DepositSelectionViewModel
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.balance_cache.BalanceCacheModel
import ru.melsarel.brs2.mobbank.noOtherThreadIn
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.general_models.models.savings_products.DepositShowcaseModel
import ru.melsarel.brs2.utils.help_data.TextData

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DepositSelectionViewModelTest {

    private fun rub(amount: Double) = ProductBalance(amount, CurrencyIsoCode.RUB)

    private val account = ProductModel.Product(
        productId = ProductId(contractId = 11, cardId = null, productType = ProductType.ACCOUNT), label = "Счёт",
        image = ImageModel(), productType = null, productNumber = null, accountNumber = "40817",
        contractNumber = null, paymentSystem = null, currencyIsoCode = CurrencyIsoCode.RUB, favorite = false,
        isAdditionalCard = false,
    )

    /**
     * The RUB limits run from 10 000 to 5 000 000. With a 50 000 balance, the amounts the test
     * expects to pass lie between 10 000 and 50 000.
     */
    private val filter = DefaultDepositOfferFilterModel(
        DepositShowcaseModel.DepositSelectionBanner("Вклад", null, 12.0, 3, 36, ImageModel()),
        rub(10_000.0), mapOf("RUB" to DepositOfferAmountLimits(rub(10_000.0), rub(5_000_000.0))), 6, listOf(3, 6, 12),
        null, null, null, null, null, null, null, null, null, null, null,
    )

    /**
     * Each call is answered from the method name alone, so arguments are ignored and a method
     * always gets the same answer. reified makes T::class available, and crossinline is required
     * because the lambda runs inside the proxy handler.
     */
    private inline fun <reified T> stub(crossinline answer: (String) -> Any?): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, method, _ -> answer(method.name) } as T

    /** Deposit opening with one rouble account holding 50 000 as the source. */
    private fun viewModel(): DepositSelectionViewModel {
        // Only the filter and the source list succeed; any other repository call, including the
        // offer lookups, gets a Failure.
        val repository = stub<OpenDepositRepository> { name ->
            when (name) {
                "getDepositOfferFilter" -> RequestResult.Success(filter)
                "fetchSourceProductList" -> RequestResult.Success(listOf(account))
                else -> RequestResult.Failure<Any>()
            }
        }
        // The balances flow never emits, and the cached balance is 50 000 for whatever product is
        // asked; other calls return null.
        val balanceCache = stub<BalanceCache> { name ->
            when (name) {
                "getBalancesFlow" -> emptyFlow<Any>()
                "getBalanceByProductIdCache" -> BalanceCacheModel(account.productId, rub(50_000.0))
                else -> null
            }
        }
        val viewModel = DepositSelectionViewModel(
            stub<OpenDepositNavDependencies> { null }, ProductListUseCase(repository, balanceCache),
            GetDepositOffersUseCase(repository), GetDepositOfferInfoUseCase(repository),
            GetDepositOfferFilterUseCase(repository), OpenDepositCreateUseCase(repository), balanceCache,
        )
        // Up to 1000 rounds of idling plus a 20 ms pause, about 20 seconds in all. If the state
        // never settles, the view model is returned anyway and the assertions report it.
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            // The source is written from an IO thread that then goes on to check the amount against
            // it (read-modify-write of the state), so the test acts only once that thread is done.
            if (viewModel.viewState.value.selectedSource != null && callbacksDone()) return viewModel
            Thread.sleep(20)
        }
        return viewModel
    }

    /**
     * Passes the view model's class name and the RUNNABLE state; the polling loop takes a true
     * result as the background work being over.
     */
    private fun callbacksDone() = noOtherThreadIn(DepositSelectionViewModel::class.java.name, Thread.State.RUNNABLE)

    /**
     * The error is read right after setAmount without idling, so it must already be in the state
     * when setAmount returns.
     */
    private fun DepositSelectionViewModel.errorFor(amount: Double): TextData? {
        setAmount(rub(amount))
        return viewState.value.amountModel.amountError
    }

    @Test
    fun depositOpeningLoadsTheLimitsAndTheSourceAccount() {
        val viewModel = viewModel()

        assertEquals(account.productId, viewModel.viewState.value.selectedSource?.productId)
        assertEquals(filter, viewModel.viewState.value.defaultDepositOfferFilterModel)
    }

    @Test
    fun depositAmountMustReachTheMinimumAndStayWithinTheBalance() {
        val viewModel = viewModel()

        // 5 000 is under the 10 000 minimum, so the minimum error is expected and no offers should
        // be listed.
        assertEquals(TextData.set(R.string.min_deposit_amount_error), viewModel.errorFor(5_000.0))
        assertTrue(viewModel.viewState.value.offers.isEmpty())
        // 60 000 is within the limits but over the 50 000 balance, which gives the balance error.
        // 20 000 passes both checks, so the error is null.
        assertEquals(TextData.set(R.string.qr_pay_card_balance_error), viewModel.errorFor(60_000.0))
        assertNull(viewModel.errorFor(20_000.0))
    }
}
