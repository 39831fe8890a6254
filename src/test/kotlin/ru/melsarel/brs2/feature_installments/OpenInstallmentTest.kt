/*
 * Checks OpenInstallmentViewModel for paying a card operation in installments. A repository proxy
 * serves a prepared form and records each open request, and a navigation proxy rejects every call.
 * In the success path, the first term is preselected and checkout stays disabled until the service
 * agreement is accepted. The chosen term then goes out in the open request, and an OTP event
 * follows. In the failure path, an error dialog that leaves the screen is raised and no open
 * request is sent.
 */
package ru.melsarel.brs2.feature_installments

import android.os.Looper
import java.io.File
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.melsarel.brs2.feature_installments.feature.domain.InstallmentsRepository
import ru.melsarel.brs2.feature_installments.feature.model.open_installment.OpenInstallmentData
import ru.melsarel.brs2.feature_installments.feature.model.open_installment.OpenInstallmentFormModel
import ru.melsarel.brs2.feature_installments.feature.model.open_installment.InstallmentTermModel
import ru.melsarel.brs2.feature_installments.feature.model.state.open_installment.OpenInstallmentEvents
import ru.melsarel.brs2.feature_installments.feature.navigation.InstallmentsNavDependencies
import ru.melsarel.brs2.feature_installments.feature.presenter.OpenInstallmentViewModel
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.general_DTO.ConfirmType
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.FieldWrapperModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.help_function.FileHelp

/** Paying a card operation by installments: terms from the form, agreement gate, OTP request. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OpenInstallmentTest {

    /**
     * Collects every OpenInstallmentData the view model sends, for comparison after checkout.
     */
    private val sent = mutableListOf<OpenInstallmentData>()
    private val otp = Otp(3, "1", ConfirmType.SMS)
    private val card = ProductId(contractId = 9, cardId = 90, productType = ProductType.CARD)

    /**
     * Only the month count varies. 99 and 1000 roubles and 4L are the same for every term, so the
     * 4L turns up in the sent data whatever term is chosen.
     */
    private fun term(months: Int) = InstallmentTermModel(
        months, ProductBalance(99.0, CurrencyIsoCode.RUB), 4L, ProductBalance(1000.0, CurrencyIsoCode.RUB)
    )

    /**
     * Two terms, 3 and 6 months. The agreements needed to enable checkout are driven by the
     * checkbox call in the test.
     */
    private val form = OpenInstallmentFormModel(
        description = TextData.set("Purchase"), image = null, terms = listOf(term(3), term(6)),
        individualAgreement = null, individualAgreements = emptyList(),
        agreementInstallmentService = FieldWrapperModel(null, true), installmentAgreements = emptyList(),
        individualAgreementDocument = null, isCashInstallment = false
    )

    private fun viewModel(formAnswer: RequestResult<OpenInstallmentFormModel>) = OpenInstallmentViewModel(
        Proxy.newProxyInstance(
            InstallmentsRepository::class.java.classLoader, arrayOf(InstallmentsRepository::class.java)
        ) { _, method, args ->
            when (method.name) {
                "getOpenInstallmentForm" -> formAnswer
                "createOpenInstallment" -> RequestResult.Success(otp).also { sent += args[0] as OpenInstallmentData }
                else -> error("unexpected call ${method.name}")
            }
        } as InstallmentsRepository,
        FileHelp(File("build")),
        Proxy.newProxyInstance(
            InstallmentsNavDependencies::class.java.classLoader, arrayOf(InstallmentsNavDependencies::class.java)
        ) { _, method, _ -> error("unexpected call ${method.name}") } as InstallmentsNavDependencies
    )

    @Test
    fun chosenTermIsSentOnceTheServiceAgreementIsAccepted() {
        val viewModel = viewModel(RequestResult.Success(form))
        viewModel.init(transactionId = 77L, productId = card)
        shadowOf(Looper.getMainLooper()).idle()
        // With no choice made, the form's first term (3 months) is selected.
        assertEquals(term(3), viewModel.uiState.value.selectedTerm)
        assertFalse("the service agreement is required", viewModel.uiState.value.isButtonCheckoutEnabled())

        // Switching to 6 months and accepting the agreement must both happen before checkout
        // becomes enabled.
        viewModel.setCheckedTerm(term(6))
        viewModel.checkAgreementInstallmentService(true)
        assertTrue(viewModel.uiState.value.isButtonCheckoutEnabled())
        viewModel.onCheckoutButtonClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one request, for card 9/90 and operation 77 with the 6-month term and its 4L
        // value.
        assertEquals(OpenInstallmentData(card, 77L, 6, 4L, false, true), sent.single())
        val event = viewModel.eventState.value.getValue() as OpenInstallmentEvents.OtpData
        assertEquals(NetworkOTP.OPEN_INSTALLMENT, event.url)
    }

    @Test
    fun missingOperationShowsAnErrorThatLeavesTheScreen() {
        val viewModel = viewModel(RequestResult.Failure())
        // No looper drain: the Dialog event is expected to be present as soon as init returns
        // after the form request fails.
        viewModel.init(transactionId = -1L, productId = card)

        val event = viewModel.eventState.value.getValue() as OpenInstallmentEvents.Dialog
        assertTrue(event.exitAfterCancel)
        // The failed form load must not lead to any open request.
        assertTrue(sent.isEmpty())
    }
}
