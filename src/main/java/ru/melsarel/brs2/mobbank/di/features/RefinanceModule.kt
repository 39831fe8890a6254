/*
 * Wires the refinance feature into the Dagger graph through a chain of three bindings. The
 * navigation binding maps screen hooks onto the global router and other features' starters. The
 * dependencies binding wraps that navigation with the network, OTP, payments, utils, NFC and
 * database APIs. The API binding hands those dependencies to the component holder and returns its
 * API, so asking for RefinanceApi builds the whole chain. Every API except NetworkApi arrives as a
 * Provider, so it is resolved only when the feature calls the matching method.
 */
package ru.melsarel.brs2.mobbank.di.features

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Provider
import ru.elletix.feature_refinance.api.RefinanceApi
import ru.elletix.feature_refinance.feature.di.RefinanceComponentHolder
import ru.elletix.feature_refinance.feature.di.RefinanceDependencies
import ru.elletix.feature_refinance.feature.navigation.RefinanceNavDependencies
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.DatabaseApi
import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.core_nfc_api.NfcApi
import ru.melsarel.brs2.core_nfc_api.NfcReader
import ru.melsarel.brs2.featureMain.navigation.StartingLoadParamsForMainScreen
import ru.melsarel.brs2.featureMainApi.MainApi
import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider
import ru.melsarel.brs2.module_injector.setDependenciesIsNull
import ru.melsarel.brs2.utils.api.UtilsApi
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.help_function.FileHelp

@Module
class RefinanceModule {

    /**
     * The method has no scope annotation, so each request for RefinanceApi builds a fresh
     * dependencies object and offers it to the holder.
     */
    @Provides
    fun provideRefinanceApi(dependencies: RefinanceDependencies): RefinanceApi {
        // The dependencies go to the holder through setDependenciesIsNull before get() is called,
        // so the holder is offered them before it is asked for the API.
        RefinanceComponentHolder.setDependenciesIsNull(dependencies)
        return RefinanceComponentHolder.get()
    }

    @Provides
    fun provideRefinanceDependencies(
        networkApi: NetworkApi,
        navigation: RefinanceNavDependencies,
        otpVerificationApi: Provider<OtpVerificationApi>,
        paymentsHelpApi: Provider<PaymentHelpApi>,
        utilsApi: Provider<UtilsApi>,
        nfcApi: Provider<NfcApi>,
        db: Provider<DatabaseApi>,
    ): RefinanceDependencies {
        // bankRestApi() asks NetworkApi again on every call instead of caching the result.
        // navigation is captured once, when this object is built. Each Provider-backed getter
        // calls get() only when it is invoked.
        return object : RefinanceDependencies {
            override fun bankRestApi(): BankNetwork = networkApi.bankRestApi()

            override val navigation: RefinanceNavDependencies = navigation

            override fun otpVerification(): OtpVerificationApi = otpVerificationApi.get()

            override fun paymentsHelp(): PaymentHelpApi = paymentsHelpApi.get()

            /**
             * The file, NFC and prefs helpers are read from their owning API on each call: the
             * Provider supplies UtilsApi, NfcApi or DatabaseApi, and the helper comes from that.
             */
            override fun fileHelp(): FileHelp = utilsApi.get().fileHelp()

            override fun nfcReader(): NfcReader = nfcApi.get().nfcReader()

            override fun prefsManager(): PrefsManager = db.get().prefsManager()
        }
    }

    @Provides
    fun provideRefinanceNavDependencies(
        router: Router,
        mainScreenApi: Provider<MainApi>,
        pdfViewerApi: Provider<PdfViewerApi>,
        paymentHelpApi: Provider<PaymentHelpApi>,
        otpVerificationApi: Provider<OtpVerificationApi>,
        mainNavCommandProvider: MainNavCommandProvider
    ): RefinanceNavDependencies {
        // Each navigation hook the feature needs is routed to the starter of the feature that owns
        // that screen, and globalRouter is the app router as injected.
        return object : RefinanceNavDependencies {
            override val globalRouter: Router = router

            override fun MainScreen(): Screen = mainScreenApi.get().starter().MainScreen()

            /**
             * Every argument is forwarded unchanged, and pdfUrl and pdfFile may both be null, so
             * any choice between them is left to the PDF viewer starter.
             */
            override fun PdfAgreementScreen(
                requestKey: String,
                resultKey: String,
                pdfUrl: String?,
                pdfFile: File?,
                canBeShared: Boolean,
                title: TextData?,
            ): Screen = pdfViewerApi.get().starter().PdfAgreementScreen(
                requestKey = requestKey,
                resultKey = resultKey,
                pdfUrl = pdfUrl,
                pdfFile = pdfFile,
                canBeShared = canBeShared,
                title = title,
            )

            override fun ProductListBottomSheetScreen(
                products: List<ProductModel>,
                selectedSource: ProductModel?,
                resultListener: (String, String) -> Unit
            ): BottomSheetScreen {
                // The two-string resultListener is passed straight through, so results from the
                // sheet reach the refinance caller directly.
                return paymentHelpApi.get().starter().ProductListBottomSheetScreen(
                    products = products,
                    selectedSource = selectedSource,
                    resultListener = resultListener
                )
            }

            override fun DocumentOtpVerificationScreen(
                documentType: SignDocumentType,
                title: TextData,
                agreeButton: TextData
            ): Screen {
                // The feature's agreeButton text becomes the OTP starter's buttonName argument.
                return otpVerificationApi.get().starter().DocumentOtpVerificationScreen(
                    documentType = documentType,
                    title = title,
                    buttonName = agreeButton,
                )
            }

            /**
             * Unlike MainScreen(), which goes through MainApi's starter, this route uses
             * MainNavCommandProvider with StartingLoadParamsForMainScreen.ALL.
             */
            override fun MainScreenWithClearUiData(): Screen = mainNavCommandProvider.MainScreen(StartingLoadParamsForMainScreen.ALL)
        }
    }
}
