/*
 * Checks the offline debit card order view model under Robolectric. A repository proxy answers the
 * form load with formReply and answers an order by storing the request and returning an OTP with
 * id 7. It throws on any other method. The navigation proxy throws on every call, so a test fails
 * if the screen navigates. The viewModel helper creates the view model, starts it with product 93
 * and runs the main looper, so every test begins with the form load finished. Tests then pick an
 * office and press confirm.
 */
package ru.melsarel.brs2.feature_issue_card

import android.app.Application
import android.os.Looper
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
import ru.melsarel.brs2.feature_issue_card.domain.IssueCardRepository
import ru.melsarel.brs2.feature_issue_card.model.AdditionalProductDataModel
import ru.melsarel.brs2.feature_issue_card.model.IndividualDesignParamsModel
import ru.melsarel.brs2.feature_issue_card.model.UiEvents
import ru.melsarel.brs2.feature_issue_card.model.issue_debit_card_offline.CreateIssueDebitCardOfflineModel
import ru.melsarel.brs2.feature_issue_card.model.issue_debit_card_offline.IssueDebitCardOfflineFormModel
import ru.melsarel.brs2.feature_issue_card.navigation.IssueCardNavDependencies
import ru.melsarel.brs2.feature_issue_card.presenter.issue_debit_card_offline.IssueDebitCardOfflineViewModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.general_DTO.ConfirmType
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.PaymentSystem
import ru.melsarel.brs2.utils.general_models.models.address.FilialBranch
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IssueDebitCardOfflineViewModelTest {

    /**
     * The form offers exactly one currency and one payment system, so the request is expected to
     * carry MasterCard and this email.
     */
    private val form = IssueDebitCardOfflineFormModel(
        title = "Debit card", additionalProductData = AdditionalProductDataModel(null, emptyList()),
        imageUrls = emptyList(), currencies = listOf(CurrencyIsoCode.RUB),
        paymentSystems = listOf(PaymentSystem.MasterCard), limits = null, isCreditCard = false,
        individualDesignParams = IndividualDesignParamsModel(false, false), region = null, city = null,
        email = "client@example.org", coBrandParamType = null, tariffPlanName = null, tariffPlanLink = null,
        termsLinkName = null, termsLink = null, availableInsuranceProgramList = null, mobilePhone = null,
        hintOperationAlerts = null, descriptionOperationAlerts = null
    )

    /**
     * The office's id is 42, and the request must carry it as filialId 42L.
     */
    private val office = FilialBranch(
        id = 42, frontId = 4200, label = "Office", lat = 0.0, lng = 0.0, locDetail = null,
        isImperia = false, isWorksOnWeekend = false, address = "Main st. 1", city = "City",
        region = "Region", metro = null, phone = null, branchSchedule = null
    )

    /** Requests the screen sent to create the card order. */
    private val sentRequests = mutableListOf<CreateIssueDebitCardOfflineModel>()
    /**
     * A test can set this before calling viewModel() to make the form load fail.
     */
    private var formReply: RequestResult<IssueDebitCardOfflineFormModel> = RequestResult.Success(form)

    /** Answers the two calls this screen makes: the order form and the order itself. */
    private val repository = Proxy.newProxyInstance(
        IssueCardRepository::class.java.classLoader, arrayOf(IssueCardRepository::class.java)
    ) { _, method, args ->
        when (method.name) {
            "getDebitOfflineCardForm" -> formReply
            "createIssueDebitCardOffline" -> {
                // The first argument is the order request, which is stored so its fields can be
                // checked.
                sentRequests += args[0] as CreateIssueDebitCardOfflineModel
                // OTP id 7 must come back in the ShowOtp event.
                RequestResult.Success(Otp(7, "1234", ConfirmType.SMS))
            }
            else -> throw UnsupportedOperationException(method.name)
        }
    } as IssueCardRepository

    private val navigation = Proxy.newProxyInstance(
        IssueCardNavDependencies::class.java.classLoader, arrayOf(IssueCardNavDependencies::class.java)
    ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as IssueCardNavDependencies

    /**
     * init starts the form load, and running the main looper lets it finish before the test goes
     * on.
     */
    private fun viewModel() = IssueDebitCardOfflineViewModel(navigation, repository).apply {
        init(displayProductId = 93)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun debitCardIsOrderedForTheChosenOffice() {
        val viewModel = viewModel()
        // An office has to be set before confirming, or no order is sent.
        viewModel.setFilial(office)
        viewModel.clickConfirmButton()
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one order must be sent. It joins the product from init, the chosen office and
        // the form's payment system and email.
        val request = sentRequests.single()
        assertEquals(93, request.displayProductId)
        assertEquals(42L, request.filialId)
        assertEquals(PaymentSystem.MasterCard, request.paymentSystem)
        assertEquals("client@example.org", request.email)
        val event = viewModel.eventState.value.getValue() as UiEvents.ShowOtp
        assertEquals(7, event.otpData.otp.otpId)
    }

    @Test
    fun noOrderIsSentUntilAnOfficeIsChosen() {
        val viewModel = viewModel()
        // Confirming without an office sends nothing, marks the office field with an error and
        // leaves the address empty.
        viewModel.clickConfirmButton()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(sentRequests.isEmpty())
        assertTrue(viewModel.getUiState().value.filialError)
        assertNull(viewModel.getUiState().value.filialAddress)
    }

    @Test
    fun confirmWithoutALoadedFormStopsTheSpinnerWithAnError() {
        // The form load fails, so confirming has no form to build an order from.
        formReply = RequestResult.Failure()
        val viewModel = viewModel()
        // This keeps the event posted by the failed load. The identity check below then shows that
        // confirming posted a new event.
        val loadError = viewModel.eventState.value
        viewModel.setFilial(office)
        viewModel.clickConfirmButton()
        shadowOf(Looper.getMainLooper()).idle()

        // The upload flag must be cleared, so the spinner does not keep running after the failure.
        assertFalse(viewModel.getUiState().value.isUploadingIssue)
        assertTrue(viewModel.eventState.value !== loadError)
    }
}
