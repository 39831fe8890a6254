/*
 * Tests CreditHistoryViewModel loading its digest, along with the enable rule of the purchase
 * button. The repository proxy answers getCreditHistoryDigest with the given result and every
 * other method with a Failure, and all three use cases share it; the navigation proxy returns null
 * from every method. loaded calls init, then alternates running the main looper with short sleeps
 * until the event state changes, because the digest result arrives asynchronously and ends in an
 * event.
 */
package ru.elletix.feature_credit_history

import android.app.Application
import android.os.Looper
import java.io.File
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.elletix.feature_credit_history.feature.domain.CreditHistoryRepository
import ru.elletix.feature_credit_history.feature.domain.GetCreditHistoryDigestUseCase
import ru.elletix.feature_credit_history.feature.domain.GetCreditHistoryReportUseCase
import ru.elletix.feature_credit_history.feature.domain.GetProductShowcaseUseCase
import ru.elletix.feature_credit_history.feature.model.response.CreditHistoryDigestModel
import ru.elletix.feature_credit_history.feature.model.ui.CreditHistoryPaymentUiModel
import ru.elletix.feature_credit_history.feature.model.ui.CreditHistoryUiModel
import ru.elletix.feature_credit_history.feature.model.ui.UiEvents
import ru.elletix.feature_credit_history.feature.navigation.CreditHistoryNavDependencies
import ru.elletix.feature_credit_history.feature.presenter.CreditHistoryViewModel
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.help_function.FileHelp

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreditHistoryViewModelTest {

    /**
     * Only the fields the tests read matter: scoreResult 712 and newReportStatusInfo, whose text
     * becomes the dialog message. The blank strings just fill required parameters.
     */
    private val digest = CreditHistoryDigestModel(
        personalAgreement = true, trafficLight = "G", trafficLightCaption = "", learnFreeTitle = "",
        learnFreeButtonText = "", bkiAgreementLink = "", bkiAgreementTitle = "", buyOfferVisible = false,
        buyTitle = "", buyButtonText = "", buyOfferLink = "", freeReportText = "", lastReportAvailable = true,
        lastReportDate = "2026-12-01", lastReportId = 7, scoreResult = 712, scoreMaxValue = 999,
        scoreCaption = "", newReportStatusInfo = "Отчёт готовится",
    )

    /** Repository answering every call with the given digest result; other calls fail. */
    private fun repository(digestResult: RequestResult<CreditHistoryDigestModel>) = Proxy.newProxyInstance(
        CreditHistoryRepository::class.java.classLoader, arrayOf(CreditHistoryRepository::class.java)
    ) { _, method, _ ->
        if (method.name == "getCreditHistoryDigest") digestResult else RequestResult.Failure<Any>()
    } as CreditHistoryRepository

    /**
     * Returning null lets navigation calls pass silently. A proxied method with a primitive return
     * type would throw on that null.
     */
    private val navigation = Proxy.newProxyInstance(
        CreditHistoryNavDependencies::class.java.classLoader, arrayOf(CreditHistoryNavDependencies::class.java)
    ) { _, _, _ -> null } as CreditHistoryNavDependencies

    private fun loaded(digestResult: RequestResult<CreditHistoryDigestModel>): CreditHistoryViewModel {
        val repository = repository(digestResult)
        val viewModel = CreditHistoryViewModel(
            navigation, GetCreditHistoryDigestUseCase(repository), GetCreditHistoryReportUseCase(repository),
            GetProductShowcaseUseCase(repository), FileHelp(File(System.getProperty("java.io.tmpdir"))),
        )
        // The initial event value is kept so the loop can tell by identity when a new one replaces
        // it, even an equal one.
        val noEvent = viewModel.getEventState().value
        viewModel.init()
        // The loop runs at most 1000 rounds of about 20 ms each, roughly 20 seconds. If no event
        // appears, the view model is returned anyway and the asserts fail.
        repeat(1000) {
            // Runs the tasks posted to the main looper. The sleep that follows gives background
            // work time to post more.
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.getEventState().value !== noEvent) return viewModel
            Thread.sleep(20)
        }
        return viewModel
    }

    @Test
    fun creditHistoryReportShowsTheScoreAndTheReportStatus() {
        val viewModel = loaded(RequestResult.Success(digest))

        val state: CreditHistoryUiModel = viewModel.getUiState().value
        assertEquals(712, state.digestModel?.scoreResult)
        assertFalse(state.isLoading)
        // On success the dialog shows the digest's report status text.
        val dialog = viewModel.getEventState().value.getValue() as UiEvents.Dialog
        assertEquals(TextData.set("Отчёт готовится"), dialog.dialog.message)
    }

    @Test
    fun digestFailureShowsTheServerMessageAndNoReport() {
        // The ApiException message becomes the dialog text, and no digest is stored.
        val viewModel = loaded(RequestResult.Failure(ApiException("Сервис недоступен")))

        assertNull(viewModel.getUiState().value.digestModel)
        val dialog = viewModel.getEventState().value.getValue() as UiEvents.Dialog
        assertEquals(TextData.set("Сервис недоступен"), dialog.dialog.message)
    }

    @Test
    fun purchaseButtonNeedsANonZeroAmountWithoutABalanceError() {
        val source = ProductModel.TargetExternalCard()
        // This pays 350 RUB from an external card with no balance error. Each copy below removes
        // one of these conditions.
        val paying = CreditHistoryPaymentUiModel(amount = ProductBalance(350.0, CurrencyIsoCode.RUB), selectedSourceProduct = source)

        assertTrue(paying.isTransferButtonEnabled())
        assertFalse(paying.copy(balanceCheck = TextData.set("нет средств")).isTransferButtonEnabled())
        // A zero amount disables the button even with a source chosen.
        assertFalse(paying.copy(amount = ProductBalance.ZERO).isTransferButtonEnabled())
    }
}
