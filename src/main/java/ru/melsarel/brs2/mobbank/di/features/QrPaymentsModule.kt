/*
 * Wires the QR payments feature into the app's Dagger graph. A navigation object turns screen
 * requests into calls on other feature APIs and the main navigation provider. A dependencies
 * object exposes networking, the payments cache, OTP verification and the agreement use case. The
 * dependencies object receives the navigation object, and the QR payments API provider in turn
 * receives the dependencies. Other features' APIs arrive as Provider wrappers, so each is fetched
 * with get() only when a screen or accessor actually needs it.
 */
package ru.melsarel.brs2.mobbank.di.features

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Provider
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.common_functionality.domain.CreateFastPaymentPersonalDataAgreementUseCase
import ru.melsarel.brs2.common_functionality_api.CommonFunctionalityApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi
import ru.melsarel.brs2.feature_qr_code_payments.di.QrPaymentsComponentHolder
import ru.melsarel.brs2.feature_qr_code_payments.di.QrPaymentsDependencies
import ru.melsarel.brs2.feature_qr_code_payments.navigation.QrPaymentsNavDependencies
import ru.melsarel.brs2.feature_qr_code_payments_api.QrPaymentsApi
import ru.melsarel.brs2.feature_qr_code_scanner_api.QrScannerApi
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider
import ru.melsarel.brs2.module_injector.setDependenciesIsNull
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.TextData

@Module
class QrPaymentsModule {


    /**
     * No scope annotation is present, so Dagger builds a fresh anonymous object each time this
     * binding is requested.
     */
    @Provides
    fun providesQrPaymentsNavDependencies(
        router: Router,
        pdfViewerApi: Provider<PdfViewerApi>,
        mainNavCommandProvider: MainNavCommandProvider,
        paymentHelpApi: Provider<PaymentHelpApi>,
        otpVerificationApi: Provider<OtpVerificationApi>,
        qrScannerApi: Provider<QrScannerApi>,
    ): QrPaymentsNavDependencies {
        return object : QrPaymentsNavDependencies {
            /**
             * The getter always returns the router captured from the enclosing function's
             * parameter.
             */
            override val globalRouter: Router get() = router

            override fun PdfViewerScreen(pdfFile: File): Screen {
                // The file overload passes a fixed true as the second argument, while the URL
                // overload below forwards the caller's canBeShared.
                return pdfViewerApi.get().starter().PdfViewerScreen(pdfFile, true)
            }

            override fun PdfViewerScreen(pdfUrl: String, canBeShared: Boolean): Screen {
                return pdfViewerApi.get().starter().PdfViewerScreen(pdfUrl, canBeShared)
            }

            override fun ProductListBottomSheetScreen(
                products: List<ProductModel>,
                selectedSource: ProductModel?,
                resultListener: (String, String) -> Unit,
            ): BottomSheetScreen {
                // The result listener is forwarded unchanged, so whatever the product list reports
                // goes straight to the QR payments caller.
                return paymentHelpApi.get().starter().ProductListBottomSheetScreen(
                    products, selectedSource, resultListener
                )
            }

            override fun MainScreen(): Screen {
                return mainNavCommandProvider.MainScreen()
            }

            override fun DocumentOtpVerificationScreen(
                requestKey: String,
                resultKey: String,
                documentType: SignDocumentType,
                title: TextData,
                button: TextData,
            ): Screen {
                return otpVerificationApi.get().starter().DocumentOtpVerificationScreen(
                    requestKey, resultKey, documentType, title, button
                )
            }

            override fun InactivatedLinkScreen(
                result: List<String>,
                requestKey: String,
                resultKey: String,
            ): Screen {
                return qrScannerApi.get().starter().InactivatedLinkScreen(
                    result, requestKey, resultKey
                )
            }
        }
    }


    /**
     * Also unscoped; its navigation() result is the single QrPaymentsNavDependencies instance
     * injected here.
     */
    @Provides
    fun provideQrPaymentsDependencies(
        networkApi: NetworkApi,
        paymentHelpApi: Provider<PaymentHelpApi>,
        otpVerificationApi: Provider<OtpVerificationApi>,
        qrPaymentsNavDependencies: QrPaymentsNavDependencies,
        commonFunctionalityApi: Provider<CommonFunctionalityApi>,
    ): QrPaymentsDependencies {
        return object : QrPaymentsDependencies {
            override fun bankRestApi(): BankNetwork {
                return networkApi.bankRestApi()
            }

            /**
             * Initialised once when this object is created, so paymentHelpApi.get() runs
             * immediately here, whereas paymentsHelp() below calls get() on every invocation.
             */
            private val paymentsCache: PaymentsCache = paymentHelpApi.get().paymentsCache

            override fun getPaymentsCache(): PaymentsCache = paymentsCache

            override fun navigation(): QrPaymentsNavDependencies {
                return qrPaymentsNavDependencies
            }

            override fun paymentsHelp(): PaymentHelpApi {
                return paymentHelpApi.get()
            }

            override fun otpVerificationApi(): OtpVerificationApi {
                return otpVerificationApi.get()
            }

            /**
             * The use case is requested from the common functionality API on every call, and this
             * object keeps no reference to it.
             */
            override fun createFastPaymentPersonalDataAgreementUseCase(): CreateFastPaymentPersonalDataAgreementUseCase {
                return commonFunctionalityApi.get().createFastPaymentPersonalDataAgreementUseCase()
            }
        }
    }

    @Provides
    fun provideQrPaymentsApi(
        qrPaymentsDependencies: QrPaymentsDependencies,
    ): QrPaymentsApi {
        // QrPaymentsComponentHolder is referenced as an object, so this local only aliases the
        // shared holder.
        val qrPaymentsComponentHolder = QrPaymentsComponentHolder
        // The dependencies are handed to the holder before get() is called, so the API returned on
        // the next line is obtained only after the holder has received them.
        qrPaymentsComponentHolder.setDependenciesIsNull(qrPaymentsDependencies)
        return qrPaymentsComponentHolder.get()
    }
}
