/*
 * Drives the current-account and saving-account view models through the opening flow. One proxy
 * repository answers each bank call by method name. createAccount and createSavingAccount also
 * append their first argument to created, so the test can count and inspect the requests that
 * reached the bank. Unused dependencies are proxies that throw on any call. awaitUntil drains the
 * main looper while polling, so view-model work posted there runs. The current-account test
 * expects a sign-document OTP event carrying the application PDF. The saving-account test expects
 * a resent OTP to ask again for the amount the user entered.
 */
package ru.melsarel.brs2.feature_open_product_account

import android.app.Application
import android.os.Looper
import java.io.File
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.melsarel.brs2.feature_open_product_account.domain.CreateAccountUseCase
import ru.melsarel.brs2.feature_open_product_account.domain.CurrentAccountDetailUseCase
import ru.melsarel.brs2.feature_open_product_account.domain.GetTariffUseCase
import ru.melsarel.brs2.feature_open_product_account.domain.OpenCurrentAccountCreateUseCase
import ru.melsarel.brs2.feature_open_product_account.domain.OpenProductAccountRepository
import ru.melsarel.brs2.feature_open_product_account.domain.OpenSavingAccountCreateUseCase
import ru.melsarel.brs2.feature_open_product_account.domain.ProductListUseCase
import ru.melsarel.brs2.feature_open_product_account.domain.RecycleClientProductRequestUseCase
import ru.melsarel.brs2.feature_open_product_account.domain.SavingAccountDetailUseCase
import ru.melsarel.brs2.feature_open_product_account.domain.model.CurrentAccountAgreementInfo
import ru.melsarel.brs2.feature_open_product_account.domain.model.CurrentAccountCreateModel
import ru.melsarel.brs2.feature_open_product_account.domain.model.CurrentAccountModel
import ru.melsarel.brs2.feature_open_product_account.domain.model.SavingAccountCreateModel
import ru.melsarel.brs2.feature_open_product_account.domain.model.SavingAccountModel
import ru.melsarel.brs2.feature_open_product_account.domain.model.params.CurrentAccountParams
import ru.melsarel.brs2.feature_open_product_account.navigation.OpenProductAccountNavDependencies
import ru.melsarel.brs2.feature_open_product_account.presentation.state.CurrentAccountDetailEvents
import ru.melsarel.brs2.feature_open_product_account.presentation.state.OpenCurrentAccountState
import ru.melsarel.brs2.feature_open_product_account.presentation.state.OpenNewAccountCreateState
import ru.melsarel.brs2.feature_open_product_account.presentation.state.ProductState
import ru.melsarel.brs2.feature_open_product_account.presentation.view_model.CurrentAccountDetailViewModel
import ru.melsarel.brs2.feature_open_product_account.presentation.view_model.SavingAccountDetailViewModel
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.api.ProductsCache
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.balance_cache.BalanceCacheModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.accounts.request.RequestCreateAccount
import ru.melsarel.brs2.rest_api.model.general_DTO.ConfirmType
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.ui_base.state.ScreenState

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CurrentAccountDetailViewModelTest {

    /**
     * The file is never created on disk; it is only passed through the repository and compared by
     * equality in the expected event.
     */
    private val pdf = File("application.pdf")

    /** Requests for a new account that reached the bank, in order. */
    private val created = CopyOnWriteArrayList<Any>()

    /**
     * The bank answers the tariff plan, the new account's application and its PDF, and for a saving
     * account its terms, one source with 50 000 RUB and the opening requests; nothing else is asked here.
     */
    private val repository = Proxy.newProxyInstance(
        OpenProductAccountRepository::class.java.classLoader, arrayOf(OpenProductAccountRepository::class.java)
    ) { _, method, args ->
        when (method.name) {
            "getAccountDetailInfo" -> RequestResult.Success(
                SavingAccountModel("Saving", ImageModel(), "", rub(0.0), 0.0, "", "", "", "", emptyList())
            )
            "fetchSourceProductList" -> RequestResult.Success(listOf(source))
            "getSourceProductBalanceList" -> RequestResult.Success(rub(50_000.0))
            "createSavingAccount" -> RequestResult.Success(SavingAccountCreateModel(actionId = 8L)).also { created += args[0] }
            "fetchSavingAccountPdfDocument" -> RequestResult.Success(pdf)
            "createAccount" -> RequestResult.Success(Otp(5, "", ConfirmType.SMS)).also { created += args[0] }
            "getCurrentAccountDetailInfo" -> RequestResult.Success(
                CurrentAccountModel("Base", CurrencyIsoCode.RUB, false, "", CurrentAccountAgreementInfo("I agree", false, emptyList()), ImageModel())
            )
            "openNewAccountCreate" -> RequestResult.Success(CurrentAccountCreateModel(actionId = 7L, documentId = 9L))
            "getDocumentPdf" -> RequestResult.Success(pdf)
            else -> error("unexpected ${method.name}")
        }
    } as OpenProductAccountRepository

    private fun rub(amount: Double) = ProductBalance(amount, CurrencyIsoCode.RUB)

    /**
     * The only source product: a RUB account with contractId 4 and no card.
     * getSourceProductBalanceList reports 50 000 RUB for it.
     */
    private val source = ProductModel.Product(
        productId = ProductId(contractId = 4, cardId = null, productType = ProductType.ACCOUNT),
        label = "Account", image = ImageModel(), productType = null, productNumber = null,
        accountNumber = "40817810000000000004", contractNumber = null, paymentSystem = null,
        currencyIsoCode = CurrencyIsoCode.RUB, favorite = false, isAdditionalCard = false
    )

    /**
     * Builds a proxy of any interface that throws on every call, for dependencies the exercised
     * path must not touch.
     */
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, method, _ -> error("unexpected ${method.name}") } as T

    /**
     * Polls every 10 ms for up to 20 s, idling the main looper each round. On timeout it returns
     * quietly, so the following assertion reports what state was reached.
     */
    private fun awaitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun openingACurrentAccountAsksToSignItsApplication() {
        // Navigation and the products cache are throwing proxies, so this flow must neither
        // navigate nor touch the product cache.
        val viewModel = CurrentAccountDetailViewModel(
            unused<OpenProductAccountNavDependencies>(),
            CurrentAccountDetailUseCase(repository),
            OpenCurrentAccountCreateUseCase(repository),
            RecycleClientProductRequestUseCase(unused<ProductsCache>())
        )

        // The test waits right after this assignment for the detail state to become Success, and
        // that state must be reached before openAccount is called.
        viewModel.accountParams = CurrentAccountParams(productConditionId = 3, currency = CurrencyIsoCode.RUB)
        awaitUntil { viewModel.getAccountState().value is OpenCurrentAccountState.Success }
        viewModel.openAccount()
        // The event is read from eventsState's replay cache, so it can still be checked after
        // being emitted with no collector attached.
        awaitUntil { viewModel.eventsState.replayCache.isNotEmpty() }

        assertTrue(viewModel.getOpenAccountState().value is OpenNewAccountCreateState.Success)
        // The event joins the pdf from getDocumentPdf with actionId 7 and documentId 9 from
        // openNewAccountCreate.
        assertEquals(
            CurrentAccountDetailEvents.SignDocumentOtpVerification(pdf, actionId = 7L, documentId = 9L),
            viewModel.eventsState.replayCache.single().getValue()
        )
    }

    @Test
    fun resendingTheOtpOpensTheSavingAccountWithTheEnteredAmount() {
        // Only getBalancesFlow is answered, with a flow that emits nothing; any other balance call
        // throws.
        val balanceCache = Proxy.newProxyInstance(BalanceCache::class.java.classLoader, arrayOf(BalanceCache::class.java)) { _, method, _ ->
            if (method.name == "getBalancesFlow") emptyFlow<List<BalanceCacheModel?>>() else error("unexpected ${method.name}")
        } as BalanceCache
        val viewModel = SavingAccountDetailViewModel(
            SavingAccountDetailUseCase(repository), ProductListUseCase(repository), CreateAccountUseCase(repository),
            OpenSavingAccountCreateUseCase(repository), GetTariffUseCase(repository),
            RecycleClientProductRequestUseCase(unused<ProductsCache>()), unused<OpenProductAccountNavDependencies>(), balanceCache
        )
        // Both calls use the same id 6. The wait below needs the saving account details and a
        // non-null source product model before the amount is set.
        viewModel.openAccount(6, "RUB")
        viewModel.getProductSourceList(6)
        awaitUntil { viewModel.accountState.value is ScreenState.Success && (viewModel.productState.value as? ProductState.Success)?.model != null }

        // 1 000 RUB is deliberately far below the source's 50 000 RUB balance, so the assertion
        // can tell the two amounts apart.
        viewModel.setAmount(rub(1_000.0))
        viewModel.onOpenAccountButtonClicked(6)
        // The first entry in created is the request from the button click; the resend must add a
        // second.
        awaitUntil { created.size == 1 }
        // Both callbacks are empty because the test checks the outgoing request, not what the
        // screen does next.
        viewModel.onResendOtp({}, {})
        awaitUntil { created.size == 2 }

        // The resend asks for the same 1 000 RUB the user entered, not the source's whole 50 000 RUB.
        assertEquals(AccountFundsDTO(1_000.0, "RUB"), (created[1] as RequestCreateAccount).amount)
    }
}
