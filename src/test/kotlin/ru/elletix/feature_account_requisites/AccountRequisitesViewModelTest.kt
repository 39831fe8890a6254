/*
 * Builds AccountRequisitesViewModel with a repository that returns one fixed RequestResult and a
 * navigation proxy that throws on any call, then checks state and events after a load. State is
 * read straight after getAccountRequisites with no looper idling, so both tests rely on the load
 * having finished by the time that call returns.
 */
package ru.elletix.feature_account_requisites

import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.elletix.feature_account_requisites.feature.domain.AccountRequisitesRepository
import ru.elletix.feature_account_requisites.feature.model.AccountRequisitesModel
import ru.elletix.feature_account_requisites.feature.model.ui.UiEvents
import ru.elletix.feature_account_requisites.feature.navigation.AccountRequisitesNavDependencies
import ru.elletix.feature_account_requisites.feature.presenter.AccountRequisitesViewModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.help_data.TextData

/** Account requisites: the requisites list, the QR code and the share events come from the answer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccountRequisitesViewModelTest {

    /**
     * Any navigation call throws, so a load or share that navigates fails the test.
     */
    private val navigation = Proxy.newProxyInstance(
        AccountRequisitesNavDependencies::class.java.classLoader, arrayOf(AccountRequisitesNavDependencies::class.java)
    ) { _, method, _ -> error("unexpected call ${method.name}") } as AccountRequisitesNavDependencies

    private fun viewModel(answer: RequestResult<AccountRequisitesModel>) = AccountRequisitesViewModel(
        navigation,
        object : AccountRequisitesRepository {
            // contractId is ignored, and every load gets the same answer.
            override suspend fun getAccountRequisites(contractId: Int) = answer
        }
    )

    /**
     * Only the account, recipient, bank, BIC and correspondent account are set. Every other
     * optional field is null.
     */
    private val requisites = AccountRequisitesModel(
        currency = "RUB", recipientFullName = "Ivan Petrov", accountNumber = "40817810000000000001",
        bankName = "Bank", bic = "044525000", inn = null, correspondentAccount = "30101810000000000000",
        kpp = null, contractNumber = null, beneficiaryBankSwift = null, intermediaryAccountNumber = null,
        correspondentBankName = null, intermediaryBankSWIFT = null
    )

    @Test
    fun loadedRequisitesGiveTheListAndAQrCodeToShare() {
        val viewModel = viewModel(RequestResult.Success(requisites))

        viewModel.getAccountRequisites(2)

        val state = viewModel.uiState.value
        assertFalse(state.isLoading)
        // account, receiver and bank always; BIC and correspondent account because they are present
        assertEquals(5, state.list.size)
        // The BIC row carries the bare number wrapped in TextData.set.
        assertTrue(state.list.any { it.second == TextData.set("044525000") })
        assertNotNull(state.qrCode)
        viewModel.clickedShareQr()
        val event = viewModel.eventState.value.getValue() as UiEvents.ShareQr
        // The share file name is "qr_brs_" followed by the account number and ".png".
        assertEquals(TextData.set("qr_brs_40817810000000000001.png"), event.qrName)
    }

    @Test
    fun failedRequestShowsADialogAndSharesNothing() {
        val viewModel = viewModel(RequestResult.Failure())

        viewModel.getAccountRequisites(2)

        // A failed load surfaces as a Dialog event.
        assertTrue(viewModel.eventState.value.getValue() is UiEvents.Dialog)
        viewModel.clickedShareText()
        // Null here means that sharing text after a failed load emitted no event.
        assertEquals(null, viewModel.eventState.value.getValue())
    }
}
