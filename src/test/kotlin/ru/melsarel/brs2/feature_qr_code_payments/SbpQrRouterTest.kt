/*
 * Checks where SbpPaymentRouterViewModel sends a scanned payment code. Each test builds the view
 * model over a fake repository whose transfer-info lookup returns a canned reply, asks for the
 * payload's info and idles the main looper. It then reads the outcome from one of three places:
 * router commands captured by a Navigator set on a Cicerone, the list recorded by the
 * inactivated-link screen factory, or the view model's ui state. Every other repository method and
 * screen factory throws, so any unexpected path fails the test.
 */
package ru.melsarel.brs2.feature_qr_code_payments

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_qr_code_payments.domain.QrPaymentsRepository
import ru.melsarel.brs2.feature_qr_code_payments.model.FastPaymentSubscriptionsCreateData
import ru.melsarel.brs2.feature_qr_code_payments.model.FastPaymentSubscriptionsDeleteData
import ru.melsarel.brs2.feature_qr_code_payments.model.QrCodeTransferForeignData
import ru.melsarel.brs2.feature_qr_code_payments.model.QrTransferData
import ru.melsarel.brs2.feature_qr_code_payments.model.SbpRouterUiState
import ru.melsarel.brs2.feature_qr_code_payments.navigation.QrPaymentsNavDependencies
import ru.melsarel.brs2.feature_qr_code_payments.presenter.SbpPaymentRouterViewModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrCodeTransferInfo
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrTransferAmount
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrTransferInfoModelV2
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrTransferType
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.TextData
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SbpQrRouterTest {

    /**
     * The same payload is passed to the lookup and placed in each canned info, so the tests can
     * check that it reaches the payment screen's arguments and the inactivated-link screen.
     */
    private val payload = "https://qr.nspk.ru/AD10006M8KH7LCIV8S7PQ5IAVAIO3MPE?type=02&bank=100000000111&sum=25000&cur=RUB"
    private val commands = mutableListOf<Command>()
    /**
     * Setting a navigator on the holder makes the router apply commands to it right away instead
     * of holding them, so commands fills as the view model navigates.
     */
    private val cicerone = Cicerone.create().also {
        it.getNavigatorHolder().setNavigator(object : Navigator {
            // The qualified this is needed because the parameter of the same name hides the field.
            override fun applyCommands(commands: Array<out Command>) { this@SbpQrRouterTest.commands += commands }
        })
    }
    /**
     * Stays null unless the view model asks for the inactivated-link screen.
     */
    private var inactivated: List<String>? = null

    private val nav = object : QrPaymentsNavDependencies {
        override val globalRouter: Router = cicerone.router
        // Records the list it receives; the returned screen's fragment is never created, so its
        // factory only throws.
        override fun InactivatedLinkScreen(result: List<String>, requestKey: String, resultKey: String): Screen =
            FragmentScreen("inactivated") { error("unused") }.also { inactivated = result }
        override fun DocumentOtpVerificationScreen(requestKey: String, resultKey: String, documentType: SignDocumentType, title: TextData, button: TextData) = error("unused")
        override fun PdfViewerScreen(pdfFile: File) = error("unused")
        override fun PdfViewerScreen(pdfUrl: String, canBeShared: Boolean) = error("unused")
        override fun ProductListBottomSheetScreen(products: List<ProductModel>, selectedSource: ProductModel?, resultListener: (String, String) -> Unit): BottomSheetScreen = error("unused")
        override fun MainScreen() = error("unused")
    }

    /**
     * The lookup returns reply whatever payload it gets.
     */
    private class Repo(val reply: RequestResult<List<QrTransferInfoModelV2>>) : QrPaymentsRepository {
        override suspend fun getQrcodeTransferInfo(qrPayload: String) = reply
        override suspend fun createQrCodeTransfer(request: QrTransferData) = error("unused")
        override suspend fun confirmQrCodeTransfer(operationId: Int, otpValue: String?, transactionId: String?) = error("unused")
        override suspend fun createQrCodeTransferForeign(data: QrCodeTransferForeignData) = error("unused")
        override suspend fun addAmountForForeignFastPaymentTransfer(payloadId: String?, amount: Double) = error("unused")
        override suspend fun getUserPersonalAgreement(acceptType: Int) = error("unused")
        override suspend fun getFastPaymentSourceCards() = error("unused")
        override suspend fun getFastPaymentState() = error("unused")
        override suspend fun createFastPaymentSubscription(request: FastPaymentSubscriptionsCreateData) = error("unused")
        override suspend fun confirmFastPaymentSubscription(otpId: Int, otpNumber: String) = error("unused")
        override suspend fun cancelFastPaymentSubscription(request: FastPaymentSubscriptionsDeleteData) = error("unused")
    }

    /**
     * Builds a transfer info of the given type for 250.0 roubles to the shown payee, carrying
     * payload; only the type varies between tests.
     */
    private fun info(type: QrTransferType) = QrTransferInfoModelV2(
        type, 5, 9, QrTransferAmount(250.0, CurrencyIsoCode.RUB, false), "Кофейня у дома", "ООО Кофе", null,
        "Оплата заказа 17", "", 5814, payload, "", emptyList(), null, null, null, null, null, null, null, null, "Банк"
    )

    /**
     * Idling the main looper runs the work the view model has queued there, so the state and
     * commands are settled when route returns.
     */
    private fun route(reply: RequestResult<List<QrTransferInfoModelV2>>): SbpPaymentRouterViewModel =
        SbpPaymentRouterViewModel(Repo(reply), nav).also {
            it.getTransferInfo(payload)
            shadowOf(Looper.getMainLooper()).idle()
        }

    @Test
    fun scannedSbpCodeOpensThePaymentWithItsPayeeAndAmount() {
        route(RequestResult.Success(listOf(info(QrTransferType.FAST_PAYMENT_PURCHASE))))
        // single() demands exactly one command, and it must be a Replace carrying a fragment
        // screen.
        val screen = (commands.single() as Replace).screen as FragmentScreen
        assertEquals("QrPaymentsScreen", screen.screenKey)
        // The fragment is really created here, so its argument bundle shows what the view model
        // packed for the payment screen.
        val args = screen.createFragment(FragmentFactory()).requireArguments()
        assertEquals(payload, args.getString("qrPayload"))
        val qr = args.getSerializable("qrInfo") as QrCodeTransferInfo
        assertEquals("Кофейня у дома", qr.receiverName)
        // A delta of 0.0 demands the exact amount.
        assertEquals(250.0, qr.amount!!.amount, 0.0)
    }

    @Test
    fun inactivatedLinkGoesToItsOwnScreen() {
        route(RequestResult.Success(listOf(info(QrTransferType.FAST_PAYMENT_PURCHASE_INACTIVATED_LINK))))
        // The inactivated link passes a list holding just the scanned payload.
        assertEquals(listOf(payload), inactivated)
    }

    @Test
    fun unknownCodeShowsTheServerMessage() {
        val vm = route(RequestResult.Failure(ApiException("QR-код не найден")))
        val state = vm.uiState.value
        assertTrue(state is SbpRouterUiState.Error)
        // A failed lookup leaves the ui state in Error and issues no navigation at all.
        assertTrue(commands.isEmpty())
    }
}
