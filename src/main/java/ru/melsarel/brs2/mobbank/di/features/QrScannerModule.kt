/*
 * Wires the QR scanner feature into the app's Dagger graph. provideQrScannerApi needs
 * QrScannerDependencies, which provideQrScannerDependencies builds from the network API, the
 * application context and the navigation object made by providesQrScannerNavDependencies. That
 * navigation object turns each destination the scanner can lead to into a Screen taken from
 * another feature's starter. Each feature API is fetched from its Provider only when that screen
 * is requested. Several payment destinations are also told they were opened from a QR code.
 */
package ru.melsarel.brs2.mobbank.di.features

import android.content.Context
import com.example.feature_payment_by_accruals.api.PaymentByAccrualsApi
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Provider
import ru.elletix.feature_transfer_to_budget.api.TransferToBudgetApi
import ru.elletix.mobbank.feature_transfer_to_juridical_person.api.TransferToJuridicalPersonApi
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.ExternalUrlNetwork
import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.featureMain.navigation.StartingLoadParamsForMainScreen
import ru.melsarel.brs2.feature_dynamic_payments_api.DynamicPaymentsApi
import ru.melsarel.brs2.feature_payments.api.PaymentsApi
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi
import ru.melsarel.brs2.feature_qr_code_payments_api.QrPaymentsApi
import ru.melsarel.brs2.feature_qr_code_scanner.di.QrScannerComponentHolder
import ru.melsarel.brs2.feature_qr_code_scanner.di.QrScannerDependencies
import ru.melsarel.brs2.feature_qr_code_scanner.navigation.QrScannerNavDependencies
import ru.melsarel.brs2.feature_qr_code_scanner_api.QrScannerApi
import ru.melsarel.brs2.feature_standard_payment.api.StandardPaymentApi
import ru.melsarel.brs2.feature_transfer_by_requisites.api.TransferByRequisitesApi
import ru.melsarel.brs2.mobbank.App
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider
import ru.melsarel.brs2.module_injector.setDependenciesIsNull
import ru.melsarel.brs2.utils.general_models.data.TransferByRequisitesReiterationModel
import ru.melsarel.brs2.utils.general_models.data.TransferToBudgetReiterationModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrCodeTransferInfo
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrTransferInfoModelV2

@Module
class QrScannerModule {

    /**
     * The dependencies are handed to QrScannerComponentHolder before get() reads the component
     * from it. Calling get() first would read the holder before it has been given these
     * dependencies.
     */
    @Provides
    fun provideQrScannerApi(
        qrScannerDependencies: QrScannerDependencies,
    ): QrScannerApi {
        val qrScannerComponentHolder = QrScannerComponentHolder
        qrScannerComponentHolder.setDependenciesIsNull(qrScannerDependencies)

        return qrScannerComponentHolder.get()
    }

    @Provides
    fun provideQrScannerDependencies(
        networkApi: NetworkApi,
        qrScannerNavDependencies: QrScannerNavDependencies,
        context: Context
    ): QrScannerDependencies {
        // Each member is worked out on every call rather than once when this object is provided,
        // so the network objects come from networkApi each time they are asked for.
        return object : QrScannerDependencies {
            override fun navigation(): QrScannerNavDependencies = qrScannerNavDependencies
            override fun externalUrlNetwork(): ExternalUrlNetwork = networkApi.externalUrlApi()
            override fun bankRestApi(): BankNetwork = networkApi.bankRestApi()
            /**
             * This only works when the injected Context is the App instance; any other Context
             * makes the cast throw ClassCastException when the directory is requested.
             */
            override fun tempDataDir(): File = (context as App).getTempDataDir()
        }
    }

    /**
     * Every feature API is injected as a Provider, so none is resolved while this object is built.
     * Provider.get() is called inside each screen method, only when the scanner asks for that
     * destination.
     */
    @Provides
    fun providesQrScannerNavDependencies(
        router: Router,
        mainNavCommandProvider: MainNavCommandProvider,
        qrPaymentsApi: Provider<QrPaymentsApi>,
        paymentByAccrualsApi: Provider<PaymentByAccrualsApi>,
        transferToJuridicalPersonApi: Provider<TransferToJuridicalPersonApi>,
        standardPaymentApi: Provider<StandardPaymentApi>,
        transferByRequisitesApi: Provider<TransferByRequisitesApi>,
        dynamicPaymentsApi: Provider<DynamicPaymentsApi>,
        transferToBudgetApi: Provider<TransferToBudgetApi>,
        paymentsApi: Provider<PaymentsApi>,
        pdfViewerApi: Provider<PdfViewerApi>
    ): QrScannerNavDependencies = object : QrScannerNavDependencies {
        // The scanner navigates with the app's global Cicerone router.
        override val globalRouter = router
        // Unlike several destinations below, this passes no QR flag, only the optional reiteration
        // data.
        override fun TransferByRequisites(transferModel: TransferByRequisitesReiterationModel?) =
            transferByRequisitesApi
                .get()
                .starter()
                .TransferByRequisitesScreen(
                    reiterationData = transferModel
                )

        // This QR-specific screen gets the same nullable model and no extra flag. The screen below
        // reaches the general juridical-person screen and marks it with transferToJpByQr instead.
        override fun TransferToJuridicalPersonByQrScreen(transferModel: TransferByRequisitesReiterationModel?) =
            transferToJuridicalPersonApi
                .get()
                .starter()
                .TransferToJuridicalPersonByQrScreen(
                    reiterationData = transferModel
                )

        // This is the one destination that marks its origin with transferToJpByQr = true rather
        // than a fromQR argument.
        override fun TransferToJuridicalPersonScreen(transferModel: TransferByRequisitesReiterationModel?): Screen {
            return transferToJuridicalPersonApi
                .get()
                .starter()
                .TransferToJuridicalPersonScreen(
                    reiterationData = transferModel,
                    transferToJpByQr = true,
                )
        }

        // Paying by a bare UIN tells the accruals screen it came from a QR code; the QR-info
        // overload below passes no such flag.
        override fun C2gScreen(uin: String): Screen = paymentByAccrualsApi
            .get()
            .starter()
            .C2GScreen(
                uin = uin,
                fromQR = true
            )

        // The parsed QR info goes straight to the accruals screen with no fromQR argument.
        override fun C2gScreen(qrInfo: QrTransferInfoModelV2): Screen = paymentByAccrualsApi
            .get()
            .starter()
            .C2GScreen(
                qrInfo = qrInfo
            )

        // Foreign fast-payment purchases and QrPaymentsScreen below both come from the same
        // qrPaymentsApi starter.
        override fun ForeignFastPaymentPurchaseScreen(qrInfo: QrTransferInfoModelV2): Screen =
            qrPaymentsApi.get().starter().ForeignFastPaymentPurchaseScreen(qrInfo)

        // A null amount is forwarded as is.
        override fun StandardPaymentsScreen(
            payerId: Int,
            categoryId: Int,
            amount: ProductBalance?,
            paylogicFields: Map<String, String>?
        ) = standardPaymentApi
            .get()
            .starter()
            .StandardPaymentsScreen(
                payerId = payerId,
                categoryId = categoryId,
                amount = amount,
                paylogicFields = paylogicFields,
                fromQR = true
            )

        // reiterationData is non-null here, unlike the nullable reiteration models of the transfer
        // screens above.
        override fun TransferToBudgetScreen(reiterationData: TransferToBudgetReiterationModel) =
            transferToBudgetApi.get().starter().TransferToBudgetScreen(
                reiterationData = reiterationData,
                fromQR = true
            )

        // The raw payload string and its parsed info are both forwarded, in that order.
        override fun QrPaymentsScreen(qrPayload: String, qrInfo: QrCodeTransferInfo) =
            qrPaymentsApi
            .get()
            .starter().QrPaymentsScreen(qrPayload, qrInfo)

        // This opens a plain UIN search with no arguments and no QR flag.
        override fun PaymentsSearchByUinScreen() =
            paymentsApi
                .get()
                .starter()
                .PaymentsSearchByUinScreen()

        // The scanned PDF opens with sharing allowed.
        override fun PdfViewerScreen(pdfFile: File): Screen =
            pdfViewerApi
                .get()
                .starter()
                .PdfViewerScreen(
                    pdfFile = pdfFile,
                    canBeShared = true
                )

        // payerId is passed on under the name payeeId. The paylogic map is narrowed from nullable
        // to non-null values. For example, {"a" to "1", "b" to null} becomes {"a" to "1"}, and a
        // null map stays null through the safe calls. The !! cannot throw, because the filter has
        // already removed every null value.
        override fun DynamicPaymentsScreen(
            payerId: Int,
            categoryId: Int,
            isPreFillingActive: Boolean,
            paylogicFields: Map<String, String?>?,
            amount: ProductBalance?
        ) = dynamicPaymentsApi
            .get()
            .starter()
            .DynamicPaymentsScreen(
                payeeId = payerId,
                categoryId = categoryId,
                isPreFillingActive = isPreFillingActive,
                // fields without a value are not prefilled
                paylogicFields = paylogicFields?.filterValues { it != null }?.mapValues { it.value!! },
                amount = amount,
                fromQR = true
            )

        // Returning to main always starts it with the MAIN_PRODUCTS load parameter.
        override fun MainScreen(): Screen =
            mainNavCommandProvider.MainScreen(StartingLoadParamsForMainScreen.MAIN_PRODUCTS)

    }
}
