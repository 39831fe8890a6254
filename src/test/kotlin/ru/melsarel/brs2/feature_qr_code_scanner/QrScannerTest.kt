/*
 * Tests the QR scanner's view model and its parsing use cases. The fake repository records every
 * text sent to the version-two lookup and answers it through a per-test function. The navigation
 * dependencies return keyed screens whose fragments are never built; the requisites-transfer
 * factory also keeps its model and opens a latch. One test follows a decoded requisites text from
 * checkIsMultiQr through the lookup to the transfer screen, one checks that a zero UIN is refused
 * before any request, one feeds a field map straight into TransferDataFromCodeUseCase, and one
 * runs GetQrInfoUseCase over mixed successes and failures.
 */
package ru.melsarel.brs2.feature_qr_code_scanner

import android.app.Application
import android.os.Looper
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.melsarel.brs2.feature_qr_code_scanner.domain.ConfirmForeignPurchaseRefundUseCase
import ru.melsarel.brs2.feature_qr_code_scanner.domain.CreateForeignPurchaseRefundUseCase
import ru.melsarel.brs2.feature_qr_code_scanner.domain.GetOperationDocumentUseCase
import ru.melsarel.brs2.feature_qr_code_scanner.domain.GetQrInfoUseCase
import ru.melsarel.brs2.feature_qr_code_scanner.domain.GetTransferToBudgetModelFromCodeUseCase
import ru.melsarel.brs2.feature_qr_code_scanner.domain.QrScannerRepository
import ru.melsarel.brs2.feature_qr_code_scanner.domain.TransferDataFromCodeUseCase
import ru.melsarel.brs2.feature_qr_code_scanner.domain.TransferDataFromCodeV2UseCase
import ru.melsarel.brs2.feature_qr_code_scanner.navigation.QrScannerNavDependencies
import ru.melsarel.brs2.feature_qr_code_scanner.presenter.QrScannerViewModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.fast_payment.request.RequestCreateForeignPurchaseRefund
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.general_models.data.TransferByRequisitesReiterationModel
import ru.melsarel.brs2.utils.general_models.data.TransferToBudgetReiterationModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrCodeTransferInfo
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrPayloadType
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrTransferInfoModelV2
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrTransferType
import ru.melsarel.brs2.utils.general_models.models.qr_payments.SupplierDetailsModel

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QrScannerTest {

    // the text a shared image's QR code decodes to (ГОСТ Р 56042 payment requisites)
    private val decoded = "ST00012|Name=ООО «Ромашка»|PersonalAcc=40702810900000012345|BankName=АО Банк|" +
        "BIC=044525225|CorrespAcc=30101810400000000225|PayeeINN=7701234567|Sum=150050|Purpose=Оплата по счёту 17"

    private val commands = mutableListOf<Command>()
    private val cicerone = Cicerone.create().also {
        it.getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) { this@QrScannerTest.commands += commands }
        })
    }
    /**
     * Opened once the requisites screen is built; the test waits on it after idling the main
     * looper rather than relying on idling alone to finish that path.
     */
    private val opened = CountDownLatch(1)
    private var requisites: TransferByRequisitesReiterationModel? = null

    /**
     * Only the key matters to these tests, so the fragment factory just throws if ever used.
     */
    private fun screen(key: String) = FragmentScreen(key) { error("unused") }

    private val nav = object : QrScannerNavDependencies {
        override val globalRouter = cicerone.router
        override fun TransferByRequisites(transferModel: TransferByRequisitesReiterationModel?): Screen =
            screen("TransferByRequisites").also { requisites = transferModel; opened.countDown() }
        override fun MainScreen() = screen("Main")
        override fun QrPaymentsScreen(qrPayload: String, qrInfo: QrCodeTransferInfo) = screen("QrPayments")
        override fun PaymentsSearchByUinScreen() = screen("SearchByUin")
        override fun DynamicPaymentsScreen(payerId: Int, categoryId: Int, isPreFillingActive: Boolean, paylogicFields: Map<String, String?>?, amount: ProductBalance?) = screen("Dynamic")
        override fun StandardPaymentsScreen(payerId: Int, categoryId: Int, amount: ProductBalance?, paylogicFields: Map<String, String>?) = screen("Standard")
        override fun PdfViewerScreen(pdfFile: File) = screen("Pdf")
        override fun ForeignFastPaymentPurchaseScreen(qrInfo: QrTransferInfoModelV2) = screen("Foreign")
        override fun TransferToJuridicalPersonByQrScreen(transferModel: TransferByRequisitesReiterationModel?) = screen("JuridicalByQr")
        override fun TransferToBudgetScreen(reiterationData: TransferToBudgetReiterationModel) = screen("Budget")
        override fun C2gScreen(qrInfo: QrTransferInfoModelV2) = screen("C2g")
        override fun C2gScreen(uin: String) = screen("C2gUin")
        override fun TransferToJuridicalPersonScreen(transferModel: TransferByRequisitesReiterationModel?) = screen("Juridical")
    }

    /**
     * Every text sent to the lookup, in call order.
     */
    private val asked = mutableListOf<String>()

    /**
     * Inner so that lookups can add to the test's asked list.
     */
    private inner class Repo(val reply: (String) -> RequestResult<List<QrTransferInfoModelV2>>) : QrScannerRepository {
        override suspend fun getQrcodeTransferInfo(qrPayloadType: QrPayloadType, qrPayload: String): RequestResult<QrCodeTransferInfo> = error("unused")
        // reply runs before the text is recorded, so a reply that throws leaves asked unchanged.
        override suspend fun getQrCodeTransferInfoV2(qrText: String) = reply(qrText).also { asked += qrText }
        override suspend fun getOperationDocument(id: Long): RequestResult<File> = error("unused")
        override suspend fun getMultiQrLink(url: String): RequestResult<String> = error("unused")
        override suspend fun createForeignPurchaseRefund(request: RequestCreateForeignPurchaseRefund): RequestResult<Int> = error("unused")
        override suspend fun confirmForeignPurchaseRefund(operationId: Int): RequestResult<Unit> = error("unused")
    }

    /** the server's answer: the requisites split into fields, as for a by-details transfer */
    private fun byDetails(text: String) = QrTransferInfoModelV2(
        QrTransferType.TRANSFER_BY_DETAILS, 0, 0, null, "ООО «Ромашка»", "", null, "", "", 0, text, "",
        text.substringAfter("|").split("|").map { SupplierDetailsModel(it.substringBefore("="), "", it.substringAfter("=")) },
        null, null, null, null, null, null, null, null, "АО Банк"
    )

    /**
     * The repository-backed use cases share the same fake, while the three code-parsing use cases
     * take no repository.
     */
    private fun viewModel(repo: QrScannerRepository) = QrScannerViewModel(
        repo, nav, TransferDataFromCodeUseCase(), TransferDataFromCodeV2UseCase(), GetTransferToBudgetModelFromCodeUseCase(),
        CreateForeignPurchaseRefundUseCase(repo), ConfirmForeignPurchaseRefundUseCase(repo), GetOperationDocumentUseCase(repo), GetQrInfoUseCase(repo)
    )

    @Test
    fun requisitesCodeFromSharedImageOpensTransferByRequisites() {
        // The lookup answers any text with one by-details info whose supplier fields come from
        // that text.
        val vm = viewModel(Repo { RequestResult.Success(listOf(byDetails(it))) })
        vm.checkIsMultiQr(listOf(decoded))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(opened.await(20, TimeUnit.SECONDS))
        // The whole decoded text is sent for lookup, once.
        assertEquals(listOf(decoded), asked)
        val model = requisites!!
        // The angle quotes around the payee's name are expected back as plain double quotes.
        assertEquals("ООО \"Ромашка\"", model.fio)
        assertEquals("40702810900000012345", model.numberAccount)
        assertEquals("7701234567", model.inn)
        assertEquals("044525225", model.bank!!.bik)
        // Sum=150050 in the code is expected as 1500.50, so the sum is read in hundredths.
        assertEquals(1500.50, model.amountMoney!!.amount, 0.001)
        assertEquals("Оплата по счёту 17", model.descriptionPayment)
    }

    @Test
    fun uinOfZeroShowsNotRecognisedDialogWithoutRequest() {
        // A reply that throws makes any lookup fail the test.
        val vm = viewModel(Repo { error("no request expected") })
        @Suppress("DEPRECATION")
        vm.parseQrCode("ST00012|UIN=0|Sum=100")
        // The dialog event is expected to carry true.
        assertEquals(true, vm.showDialog.value.getValue())
        // Neither a lookup nor a navigation command may have happened.
        assertTrue(asked.isEmpty() && commands.isEmpty())
    }

    @Test
    fun purposeCollectsPersonalAccountPayerAndPeriod() {
        val fields = "ST00012|Name=УК Дом|PersonalAcc=40702810000000000001|Purpose=Квартплата|PersAcc=123|" +
            "LastName=Иванов|FirstName=Иван|MiddleName=Иванович|PayerAddress=ул. Ленина, 1|PaymPeriod=052024|Amount=99900"
        // Drops the ST00012 header, then maps each field name, upper-cased, to its value.
        val map = fields.substringAfter("|").split("|").associate { it.substringBefore("=").uppercase() to it.substringAfter("=") }
        val model = TransferDataFromCodeUseCase().run(map)
        // The purpose joins with "; " the Purpose field, the personal account after "л/с: ", the
        // three name parts separated by spaces, the payer address and the period after "Период: ";
        // Amount=99900 becomes 999.0.
        assertEquals("Квартплата; л/с: 123; Иванов Иван Иванович; ул. Ленина, 1; Период: 052024", model.descriptionPayment)
        assertEquals(999.0, model.amountMoney!!.amount, 0.001)
        // fetchPeriod splits the six-digit PaymPeriod into its first two digits as the month and
        // its last two as the year, under the keys shown.
        assertEquals(mapOf("a3_month_4_1" to "05", "a3_year_5_1" to "24"), TransferDataFromCodeUseCase().fetchPeriod(map))
    }

    @Test
    fun oneFailedLookupOfSeveralCodesIsDropped() = runBlocking {
        // Only the text "bad" is refused, with a server message; any other text gets a by-details
        // info built from it.
        val repo = Repo { if (it == "bad") RequestResult.Failure(ApiException("Отсканируйте другой QR-код")) else RequestResult.Success(listOf(byDetails(it))) }
        val result = GetQrInfoUseCase(repo).run(listOf("bad", decoded))
        // The failed code is dropped and the good one kept, identified by payloadQrc, which holds
        // the looked-up text.
        assertEquals(listOf(decoded), (result as RequestResult.Success).data.map { it.payloadQrc })
        // When every lookup fails, the result is a Failure rather than an empty success.
        assertTrue(GetQrInfoUseCase(repo).run(listOf("bad")) is RequestResult.Failure)
    }
}
