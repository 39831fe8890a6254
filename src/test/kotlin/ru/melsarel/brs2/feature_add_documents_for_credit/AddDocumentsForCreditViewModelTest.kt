/*
 * Checks the credit document upload view model with real use cases between two reflection proxies,
 * one for the repository and one for navigation. Each test builds a view model for a chosen config
 * result, calls initData with a credit order, waits through settle() and reads uiState. The tests
 * cover the loaded state, the fallback config on failure, the missing order and sending with no
 * documents.
 */
package ru.melsarel.brs2.feature_add_documents_for_credit

import android.app.Application
import android.os.Looper
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.domain.AddDocumentUseCase
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.domain.AddDocumentsForCreditRepository
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.domain.ConfirmAddDocumentUseCase
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.domain.CreateAddDocumentUseCase
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.domain.DocumentConfigUseCase
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.domain.RevokeAllDocumentsUseCase
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.domain.RevokeDocumentUseCase
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.domain.UserActivityAddDocumentUseCase
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.model.DocumentConfigModel
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.navigation.AddDocumentsForCreditNavDependencies
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.presenter.AddDocumentsForCreditViewModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.data.CreditOrderDocument
import ru.melsarel.brs2.utils.general_models.data.CreditOrderRegisteredModel
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.StatusProduct
import ru.melsarel.brs2.utils.toTextData

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddDocumentsForCreditViewModelTest {

    /** Every revoke and event call succeeds; the credit's document limits come from [config]. */
    private fun viewModel(config: RequestResult<DocumentConfigModel>): AddDocumentsForCreditViewModel {
        // Config calls get the result passed in; every other method, whatever it returns, gets
        // Success(Unit).
        val repository = Proxy.newProxyInstance(
            AddDocumentsForCreditRepository::class.java.classLoader, arrayOf(AddDocumentsForCreditRepository::class.java)
        ) { _, method, _ ->
            if (method.name == "getAddDocumentConfigForCredit") config else RequestResult.Success(Unit)
        } as AddDocumentsForCreditRepository
        val navigation = Proxy.newProxyInstance(
            AddDocumentsForCreditNavDependencies::class.java.classLoader, arrayOf(AddDocumentsForCreditNavDependencies::class.java)
        ) { _, _, _ -> null } as AddDocumentsForCreditNavDependencies
        return AddDocumentsForCreditViewModel(
            navigation, DocumentConfigUseCase(repository), AddDocumentUseCase(repository), RevokeDocumentUseCase(repository),
            CreateAddDocumentUseCase(repository), ConfirmAddDocumentUseCase(repository),
            RevokeAllDocumentsUseCase(repository), UserActivityAddDocumentUseCase(repository),
        )
    }

    /**
     * Order 42 with one required document; the first test expects both to be copied into the state
     * unchanged.
     */
    private val order = CreditOrderRegisteredModel(
        orderId = 42, image = ImageModel(), label = "Кредит", status = StatusProduct.ACTIVE, statusText = null,
        subStatusText = null, statusColor = null, creditAmount = ProductBalance(300_000.0, CurrencyIsoCode.RUB),
        creditPeriod = 36, additionalConditionsDisclaimer = null,
        documents = listOf(CreditOrderDocument(5, "Справка о доходах".toTextData(), null)),
    )

    /**
     * Polls up to 1000 times with a 20 ms pause, idling the main looper each round, and stops as
     * soon as isLoading is false. If loading never ends, it returns after about 20 seconds and the
     * assertions fail instead.
     */
    private fun AddDocumentsForCreditViewModel.settle() = repeat(1000) {
        shadowOf(Looper.getMainLooper()).idle()
        if (!uiState.value.isLoading) return
        Thread.sleep(20)
    }

    @Test
    fun documentsForACreditLoadTheOrderAndItsSizeLimits() {
        // The first config value, 15.0, is the one read back as allFilesMaxSizeMB.
        val viewModel = viewModel(RequestResult.Success(DocumentConfigModel(15.0, 1.8, 2000)))

        viewModel.initData(order, null)
        viewModel.settle()

        val state = viewModel.uiState.value
        assertEquals(42, state.orderId)
        assertEquals(order.documents, state.creditOrderDocuments)
        // A delta of 0.0 makes the comparison exact.
        assertEquals(15.0, state.documentConfig!!.allFilesMaxSizeMB, 0.0)
        assertNull(state.globalError)
    }

    @Test
    fun limitsFallBackToTheDefaultsWhenTheConfigFails() {
        // A failed config load should leave DocumentConfigModel.DEFAULT in the state rather than
        // null.
        val viewModel = viewModel(RequestResult.Failure())

        viewModel.initData(order, null)
        viewModel.settle()

        assertEquals(DocumentConfigModel.DEFAULT, viewModel.uiState.value.documentConfig)
    }

    @Test
    fun withoutAnOrderTheScreenShowsAnErrorAndLoadsNothing() {
        val viewModel = viewModel(RequestResult.Success(DocumentConfigModel(15.0, 1.8, 2000)))

        // No settle() here: the error, the cleared loading flag and the absent config must already
        // be in the state when initData returns.
        viewModel.initData(null, null)

        assertNotNull(viewModel.uiState.value.globalError)
        assertFalse(viewModel.uiState.value.isLoading)
        assertNull(viewModel.uiState.value.documentConfig)
    }

    @Test
    fun sendingWithNoUploadedDocumentEndsTheSending() {
        val viewModel = viewModel(RequestResult.Success(DocumentConfigModel(15.0, 1.8, 2000)))
        // An order without documents means nothing is uploaded before sending.
        viewModel.initData(order.copy(documents = emptyList()), null)
        viewModel.settle()

        // The flag is checked right after the call, so sending must end within sendDocuments
        // itself.
        viewModel.sendDocuments()

        assertFalse(viewModel.uiState.value.isSending)
    }
}
