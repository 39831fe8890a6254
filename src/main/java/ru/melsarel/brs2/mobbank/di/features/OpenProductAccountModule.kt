/*
 * Wires the open-product-account feature into the app's Dagger graph.
 * provideNavigationDependencies builds the screen factories the feature navigates with.
 * provideDependencies bundles those factories with network, OTP, passport-check and payment-help
 * access. provideApi hands that bundle to OpenProductAccountComponentHolder and returns the
 * holder's api. Most collaborators arrive as a Provider and are fetched with get() only when the
 * matching member is called, so building these objects does not need those feature apis to be
 * ready yet.
 */
package ru.melsarel.brs2.mobbank.di.features

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import ru.elletix.mobbank.feature_check_user_passport.api.CheckPassportViewModelApi
import ru.elletix.mobbank.feature_check_user_passport.api.CheckUserPassportApi
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.featureMain.navigation.StartingLoadParamsForMainScreen
import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_open_product_account.di.OpenProductAccountComponentHolder
import ru.melsarel.brs2.feature_open_product_account.di.OpenProductAccountDependencies
import ru.melsarel.brs2.feature_open_product_account.navigation.OpenProductAccountNavDependencies
import ru.melsarel.brs2.feature_open_product_account_api.OpenProductAccountApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider
import ru.melsarel.brs2.module_injector.setDependenciesIsNull
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.TextData

@Module
class OpenProductAccountModule {
    /**
     * apply runs setDependenciesIsNull on the holder first, so the dependencies reach the holder
     * before get() asks it for the api.
     */
    @Provides
    fun provideApi(dependencies: OpenProductAccountDependencies): OpenProductAccountApi =
        OpenProductAccountComponentHolder
            .apply { setDependenciesIsNull(dependencies) }
            .get()

    @Provides
    fun provideDependencies(
        networkApi: NetworkApi,
        otpVerificationApi: Provider<OtpVerificationApi>,
        navDependencies: OpenProductAccountNavDependencies,
        checkPassportApi: Provider<CheckUserPassportApi>,
        paymentHelpApi: Provider<PaymentHelpApi>,
    ): OpenProductAccountDependencies {
        // The overrides delegate on each call and cache nothing. OtpDialog, checkPassport and
        // paymentsHelp reach their feature api through Provider.get() at that moment, while
        // bankRestApi and navigation use objects that were already injected.
        return object : OpenProductAccountDependencies {
            override fun OtpDialog(): OtpDialog = otpVerificationApi.get().otpBuilder()

            override fun bankRestApi(): BankNetwork = networkApi.bankRestApi()

            override fun checkPassport(): CheckPassportViewModelApi =
                checkPassportApi.get().checkPassport()

            override fun navigation(): OpenProductAccountNavDependencies = navDependencies
            override fun paymentsHelp(): PaymentHelpApi = paymentHelpApi.get()
        }
    }

    @Provides
    fun provideNavigationDependencies(
        router: Router,
        pdfViewerApi: PdfViewerApi,
        otpVerificationApi: Provider<OtpVerificationApi>,
        paymentHelpApi: Provider<PaymentHelpApi>,
        mainNavCommandProvider: MainNavCommandProvider,
    ): OpenProductAccountNavDependencies {
        // Maps the feature's navigation needs onto screens owned by the OTP, main, payment-help
        // and PDF features, so the feature only sees this interface.
        return object : OpenProductAccountNavDependencies {
            override val globalRouter: Router
                get() = router

            /**
             * This overload forwards the request and result keys and passes null as the fifth
             * argument to the OTP starter. The two-argument overload below calls a different
             * starter method.
             */
            override fun DocumentOtpVerificationScreen(
                requestKey: String,
                resultKey: String,
                documentType: SignDocumentType,
                title: TextData
            ): Screen {
                return otpVerificationApi.get().starter().DocumentOtpVerificationScreen(
                    requestKey,
                    resultKey,
                    documentType,
                    title,
                    null
                )
            }

            override fun DocumentOtpVerificationScreen(
                documentType: SignDocumentType,
                title: TextData
            ): Screen {
                return otpVerificationApi.get()
                    .starter()
                    .DocumentOtpVerificationScreen(
                        documentType,
                        title
                    )
            }

            /**
             * Returns to the main screen with StartingLoadParamsForMainScreen.ALL, the same value
             * the OTP verification wiring uses.
             */
            override fun MainScreen(): Screen {
                return mainNavCommandProvider.MainScreen(StartingLoadParamsForMainScreen.ALL)
            }

            /**
             * The result listener is passed through unchanged, so the payment-help bottom sheet
             * reports back to this feature with its request and result keys.
             */
            override fun ProductListBottomSheetScreen(
                products: List<ProductModel>,
                selectedSource: ProductModel?,
                resultListener: (requestKey: String, resultKey: String) -> Unit
            ): BottomSheetScreen {
                return paymentHelpApi.get().starter().ProductListBottomSheetScreen(
                    products,
                    selectedSource,
                    resultListener,
                )
            }

            /**
             * Here the sharing flag comes from the caller. The file-based PDF screen in the
             * operations wiring always passes true instead.
             */
            override fun PdfViewerScreen(pdfUrl: String, canBeShared: Boolean): Screen =
                pdfViewerApi.starter().PdfViewerScreen(pdfUrl, canBeShared)
        }
    }
}
