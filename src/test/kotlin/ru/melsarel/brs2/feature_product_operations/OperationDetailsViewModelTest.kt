/*
 * Tests how OperationDetailsViewModel turns a ProductOperation into detail rows and events. Its
 * use case, repository and navigation are proxies that throw on any call, so init must build the
 * rows from the operation alone. The rows begin with the done date and the operation type.
 * Recipient requisites add four more rows, and a null operation leads to a dialog event.
 */
package ru.melsarel.brs2.feature_product_operations

import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.melsarel.brs2.feature_product_operations.domain.CardInfoRepository
import ru.melsarel.brs2.feature_product_operations.domain.GetReportFraudFormUseCase
import ru.melsarel.brs2.feature_product_operations.model.operations.ProductOperation
import ru.melsarel.brs2.feature_product_operations.model.operations.RequisitesModel
import ru.melsarel.brs2.feature_product_operations.model.states.UiEvents
import ru.melsarel.brs2.feature_product_operations.navigation.OperationsNavDependencies
import ru.melsarel.brs2.feature_product_operations.presenter.OperationDetailsViewModel
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.help_data.TextData

/** Operation details: the screen lists only the requisites the operation carries. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OperationDetailsViewModelTest {

    /**
     * Each call makes a new proxy whose every method throws.
     */
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, method, _ -> error("unexpected call ${method.name}") } as T

    /**
     * JUnit creates the class anew for each test, so each test gets a fresh view model.
     */
    private val viewModel = OperationDetailsViewModel(
        GetReportFraudFormUseCase(unused<CardInfoRepository>()),
        unused<CardInfoRepository>(),
        unused<OperationsNavDependencies>()
    )

    /**
     * Only the recipient varies; every other field is fixed.
     */
    private fun operation(recipient: RequisitesModel?) = ProductOperation(
        date = "2026-12-01", time = "10:00", image = ImageModel(), name = "Transfer", mcc = "Transfers",
        status = false, amount = -500.0, currency = CurrencyIsoCode.RUB, productType = ProductType.CARD,
        petitionId = null, actionId = null, printDocumentType = null, cardId = 1, contractId = 2,
        transactionId = "t1", rrnUid = "", types = emptyList(), operationDate = "1 December 2026, 10:00",
        debitAmount = null, hasReceipt = false, sharable = true, recipient = recipient, sender = null,
        isSbp = false, isReportFraudAvailable = false
    )

    @Test
    fun detailRowsFollowTheRequisitesOfTheOperation() {
        // These four values become the last four rows in this order, and the last row's value is
        // the fourth one.
        val recipient = RequisitesModel(
            TextData.set("Bank"), TextData.set("044525000"), TextData.set("Ivan"), TextData.set("40817810000000000001")
        )
        viewModel.init(operation(recipient))

        val rows = viewModel.uiState.value.detailInfoList
        // Six rows: the date and the type first, then the four recipient rows.
        assertEquals(
            listOf(
                R.string.operation_done_date, R.string.operation_type, R.string.recipient_bank_name,
                R.string.recipient_bank_bic, R.string.receiver, R.string.recipient_account_number
            ).map { TextData.set(it) },
            rows.map { it.title }
        )
        assertEquals(TextData.set("40817810000000000001"), rows.last().value)
    }

    @Test
    fun withoutRecipientOnlyDateAndTypeAreShown() {
        viewModel.init(operation(null))

        // With no recipient only the date and type rows remain, two in all.
        assertEquals(2, viewModel.uiState.value.detailInfoList.size)
    }

    @Test
    fun missingOperationShowsAnErrorDialog() {
        viewModel.init(null)

        // A null operation must set a Dialog event, which can be read right after init.
        assertTrue(viewModel.eventState.value.getValue() is UiEvents.Dialog)
    }
}
