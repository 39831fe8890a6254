package ru.melsarel.brs2.feature_open_product_account

import android.app.Application
import android.os.Looper
import java.io.File
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.melsarel.brs2.feature_open_product_account.domain.CurrentAccountDetailUseCase
import ru.melsarel.brs2.feature_open_product_account.domain.OpenCurrentAccountCreateUseCase
import ru.melsarel.brs2.feature_open_product_account.domain.OpenProductAccountRepository
import ru.melsarel.brs2.feature_open_product_account.domain.RecycleClientProductRequestUseCase
import ru.melsarel.brs2.feature_open_product_account.domain.model.CurrentAccountAgreementInfo
import ru.melsarel.brs2.feature_open_product_account.domain.model.CurrentAccountCreateModel
import ru.melsarel.brs2.feature_open_product_account.domain.model.CurrentAccountModel
import ru.melsarel.brs2.feature_open_product_account.domain.model.params.CurrentAccountParams
import ru.melsarel.brs2.feature_open_product_account.navigation.OpenProductAccountNavDependencies
import ru.melsarel.brs2.feature_open_product_account.presentation.state.CurrentAccountDetailEvents
import ru.melsarel.brs2.feature_open_product_account.presentation.state.OpenCurrentAccountState
import ru.melsarel.brs2.feature_open_product_account.presentation.state.OpenNewAccountCreateState
import ru.melsarel.brs2.feature_open_product_account.presentation.view_model.CurrentAccountDetailViewModel
import ru.melsarel.brs2.feature_payments_help.api.ProductsCache
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ImageModel

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CurrentAccountDetailViewModelTest {

    private val pdf = File("application.pdf")

    /** The bank answers the tariff plan, the new account's application and its PDF; nothing else is asked here. */
    private val repository = Proxy.newProxyInstance(
        OpenProductAccountRepository::class.java.classLoader, arrayOf(OpenProductAccountRepository::class.java)
    ) { _, method, _ ->
        when (method.name) {
            "getCurrentAccountDetailInfo" -> RequestResult.Success(
                CurrentAccountModel("Base", CurrencyIsoCode.RUB, false, "", CurrentAccountAgreementInfo("I agree", false, emptyList()), ImageModel())
            )
            "openNewAccountCreate" -> RequestResult.Success(CurrentAccountCreateModel(actionId = 7L, documentId = 9L))
            "getDocumentPdf" -> RequestResult.Success(pdf)
            else -> error("unexpected ${method.name}")
        }
    } as OpenProductAccountRepository

    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, method, _ -> error("unexpected ${method.name}") } as T

    private fun awaitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun openingACurrentAccountAsksToSignItsApplication() {
        val viewModel = CurrentAccountDetailViewModel(
            unused<OpenProductAccountNavDependencies>(),
            CurrentAccountDetailUseCase(repository),
            OpenCurrentAccountCreateUseCase(repository),
            RecycleClientProductRequestUseCase(unused<ProductsCache>())
        )

        viewModel.accountParams = CurrentAccountParams(productConditionId = 3, currency = CurrencyIsoCode.RUB)
        awaitUntil { viewModel.getAccountState().value is OpenCurrentAccountState.Success }
        viewModel.openAccount()
        awaitUntil { viewModel.eventsState.replayCache.isNotEmpty() }

        assertTrue(viewModel.getOpenAccountState().value is OpenNewAccountCreateState.Success)
        assertEquals(
            CurrentAccountDetailEvents.SignDocumentOtpVerification(pdf, actionId = 7L, documentId = 9L),
            viewModel.eventsState.replayCache.single().getValue()
        )
    }
}
