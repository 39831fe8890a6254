/*
 * Exercises the standard payment feature in three ways: the accrual-payment view model under
 * Robolectric, the use case that loads a provider payment's start data, and the amount rules of
 * UiState. Repo serves a fixed category, two receivers and one subscription form, and throws from
 * every method these tests must not reach. The view model's work runs on other threads, so
 * awaitUntil drains the main looper until a condition holds and noOtherThreadIn also holds for the
 * view model class. Other dependencies are reflective proxies that answer by method name.
 */
package ru.melsarel.brs2.feature_standard_payment

import android.app.Application
import android.os.Looper
import java.lang.reflect.Proxy
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache
import ru.melsarel.brs2.feature_payments_help.domain.GetOperationDocumentUseCase
import ru.melsarel.brs2.feature_payments_help.domain.PaymentHelpRepository
import ru.melsarel.brs2.feature_payments_help.domain.ProductListUseCase
import ru.melsarel.brs2.feature_payments_help.domain.RemoveAccrualFromPaymentsCacheStateUseCase
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.balance_cache.BalanceCacheModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.CategoryModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.ReceiverModel
import ru.melsarel.brs2.feature_standard_payment.feature.domain.CreatePaymentUseCase
import ru.melsarel.brs2.feature_standard_payment.feature.domain.GetInitialPaymentDataUseCase
import ru.melsarel.brs2.feature_standard_payment.feature.domain.GetPaymentCommissionUseCase
import ru.melsarel.brs2.feature_standard_payment.feature.domain.GetPaymentFormAccrualsUseCase
import ru.melsarel.brs2.feature_standard_payment.feature.domain.StandardPaymentRepository
import ru.melsarel.brs2.feature_standard_payment.feature.model.states.AmountError
import ru.melsarel.brs2.feature_standard_payment.feature.model.states.UiState
import ru.melsarel.brs2.feature_standard_payment.feature.navigation.StandardPaymentNavDependencies
import ru.melsarel.brs2.feature_standard_payment.feature.presenter.StandardPaymentByAccrualsViewModel
import ru.melsarel.brs2.mobbank.noOtherThreadIn
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.general_models.models.otp.OperationType
import ru.melsarel.brs2.utils.general_models.models.payment.FormModel
import ru.melsarel.brs2.utils.help_data.TextData

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StandardPaymentRulesTest {

    /**
     * Builds a ruble amount from a plain number.
     */
    private val rub = { v: Double -> ProductBalance(v, CurrencyIsoCode.RUB) }

    /**
     * category is what getPaymentCategoryName returns for any id, so Repo(null) gives a category
     * that is not found.
     */
    private class Repo(val category: CategoryModel?) : StandardPaymentRepository {
        override suspend fun getPaymentCategoryName(categoryId: Int) = RequestResult.Success(category)
        /**
         * Two receivers, ids 11 and 12, for any category id.
         */
        override suspend fun getPaymentReceiver(categoryId: Int) = RequestResult.Success(
            listOf(ReceiverModel(11, TextData.set("Мосэнергосбыт"), null), ReceiverModel(12, TextData.set("МГТС"), null))
        )
        /**
         * Each method these tests must not reach throws, so reaching one fails the test.
         */
        override suspend fun getLastValueByReceiverId(receiverId: Int) = error("unused")
        override suspend fun getPaymentForm(categoryId: Int?, receiverId: Int?, templateId: Int?) = error("unused")
        override suspend fun getSourceList(categoryId: Int) = error("unused")
        override suspend fun getPaymentCommission(payerId: Int, amount: ProductBalance, source: ProductModel.Product) = error("unused")
        override suspend fun getPaymentDayLimit(currency: CurrencyIsoCode) = error("unused")
        override suspend fun getTransferLimit(id: Int) = error("unused")
        override suspend fun checkCardLimit(productId: ProductId, amount: ProductBalance) = error("unused")
        override suspend fun createPayment(data: OperationType.GeneralPayment) = error("unused")
        /**
         * The subscription form points at receiver 11 in category 3, whatever ids are asked for.
         */
        override suspend fun getSubscriptionsForm(internalId: Long, payeeId: Long, subscriptionId: Long) =
            RequestResult.Success(FormModel("accrual", "Мосэнергосбыт", null, null, null, receiverId = 11, categoryId = 3))
    }

    /**
     * The contract id is also appended to the account number, so account(1) and account(2) differ
     * in both.
     */
    private fun account(contractId: Int) = ProductModel.Product(
        productId = ProductId(contractId = contractId, cardId = null, productType = ProductType.ACCOUNT),
        label = "Account $contractId", image = ImageModel(), productType = null, productNumber = null,
        accountNumber = "4081781000000000000$contractId", contractNumber = null, paymentSystem = null,
        currencyIsoCode = CurrencyIsoCode.RUB, favorite = false, isAdditionalCard = false
    )

    /**
     * Every call is answered by the lambda from the method name alone; arguments are ignored.
     */
    private inline fun <reified T> stub(crossinline answer: (String) -> Any?): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, method, _ -> answer(method.name) } as T

    /** Background answers read the screen's state and write it back, so the test acts only once none is left. */
    private fun awaitUntil(condition: () -> Boolean) {
        // The wait stops after 20 seconds without failing; the assertions that follow then report
        // the state reached.
        val deadline = System.currentTimeMillis() + 20_000
        // Both must hold in the same pass: the given condition and noOtherThreadIn for the view
        // model's class name.
        while (!(condition() && noOtherThreadIn(StandardPaymentByAccrualsViewModel::class.java.name)) && System.currentTimeMillis() < deadline) {
            // Draining the main looper lets results posted to it run between checks; the 10 ms
            // sleep keeps the loop from spinning hard.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun accrualPaymentKeepsTheChosenSourceWhenBalancesRefresh() {
        // Two accounts with contract ids 1 and 2; the second is the one selected later.
        val (first, second) = account(1) to account(2)
        // Holds back the product list until the test counts down after the form has loaded.
        val formShown = CountDownLatch(1)
        // The two accounts come once the accrual's form is shown, as both answers write the same screen state.
        val payments = stub<PaymentHelpRepository> { name ->
            if (name == "getProductListForPayment") RequestResult.Success(listOf(first, second)).also { formShown.await() } else null
        }
        // replay = 1 hands the last balance list to a collector that subscribes later.
        val balances = MutableSharedFlow<List<BalanceCacheModel?>>(replay = 1)
        val balanceCache = stub<BalanceCache> { if (it == "getBalancesFlow") balances else null }
        val repo = Repo(null)
        val viewModel = StandardPaymentByAccrualsViewModel(
            stub<StandardPaymentNavDependencies> { null }, GetPaymentFormAccrualsUseCase(repo), ProductListUseCase(payments, balanceCache),
            GetPaymentCommissionUseCase(repo), CreatePaymentUseCase(repo), GetOperationDocumentUseCase(payments),
            RemoveAccrualFromPaymentsCacheStateUseCase(stub<PaymentsCache> { null }), balanceCache, stub<PaymentsCache> { null }
        )
        // Loads the accrual's form; Repo answers any ids with the same form.
        viewModel.initInputData(internalId = 5, payeeId = 6, subscriptionId = 7, receiverImage = null)
        // Once loading ends, the product list is released.
        awaitUntil { !viewModel.viewState.value.isLoading }
        formShown.countDown()
        // Both accounts have reached the screen's source list.
        awaitUntil { viewModel.viewState.value.sourcesModel.sources?.size == 2 }

        // Selects index 1, the second account.
        viewModel.onSourceSelected(1)
        // A balance update for the second account only: 100 rubles.
        balances.tryEmit(listOf(BalanceCacheModel(second.productId, rub(100.0))))
        // Waits until that balance shows on the second source, so the refresh has been applied.
        awaitUntil { viewModel.viewState.value.sourcesModel.sources?.get(1)?.productBalance?.amount == 100.0 }

        // The refreshed balance must not move the payment to the first account.
        assertEquals(second.productId, viewModel.viewState.value.selectedSource?.productId)
    }

    @Test
    fun providerPaymentOpensWithItsCategoryAndChosenReceiver() = runBlocking {
        val repo = Repo(CategoryModel(3, TextData.set("ЖКХ")))
        // Category 3, receiver 12 and allowed receiver ids 11 and 12; the cast fails the test
        // unless the result is Success.
        val data = (GetInitialPaymentDataUseCase(repo).run(GetInitialPaymentDataUseCase.Params(3, 12, listOf(11, 12))) as RequestResult.Success).data
        assertEquals(3, data.category?.categoryId)
        assertEquals(12, data.receiver?.receiverId)
        // The receiver list keeps Repo's order.
        assertEquals(listOf(11, 12), data.receivers.map { it.receiverId })
        // A category missing from the list still opens the payment, only without a category name.
        val unknown = (GetInitialPaymentDataUseCase(Repo(null)).run(GetInitialPaymentDataUseCase.Params(9, 11, emptyList())) as RequestResult.Success).data
        assertNull(unknown.category)
    }

    @Test
    fun amountIsCheckedAgainstLimitsAndTheDayLimitWithTheFee() {
        // 900 plus a 50 fee is 950: within the 1000 left for the day and within the range 10 to
        // 15000, so there is no error.
        val state = UiState(amount = rub(900.0), feeAmount = rub(50.0), minAmount = 10.0, maxAmount = 15000.0, remainingLimit = 1000.0)
        assertNull(state.getAmountErrorText())
        // With a 150 fee the total is 1050, over the 1000 left, which gives the short day-limit
        // text.
        assertEquals(AmountError.Text(TextData.set(R.string.day_limit_error_short)), state.copy(feeAmount = rub(150.0)).getAmountErrorText())
        // 5 is below the minimum of 10.
        assertEquals(AmountError.Min(rub(10.0)), state.copy(amount = rub(5.0)).getAmountErrorText())
        // 20000 is over the 15000 maximum; remainingLimit is null here, so the day limit plays no
        // part.
        assertEquals(AmountError.Max(rub(15000.0)), state.copy(amount = rub(20000.0), remainingLimit = null).getAmountErrorText())
        // While the fee is loading no error is shown and the payment cannot be sent.
        assertNull(state.copy(feeLoading = true, amount = rub(5.0)).getAmountErrorText())
        // Even the valid 900 plus 50 cannot be sent while the fee is loading.
        assertFalse(state.copy(feeLoading = true).isCreateTransferButtonEnabled)
    }
}
