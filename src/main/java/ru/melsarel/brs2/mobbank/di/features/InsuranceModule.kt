/*
 * Dagger wiring that plugs the insurance feature into the app graph by building its dependencies
 * from other features' APIs and handing them to InsuranceComponentHolder.
 * provideInsuranceNavDependencies builds a navigation adapter, which provideInsuranceDependencies
 * wraps with network, context and feature services. provideInsuranceApi then passes that result to
 * the holder and returns the holder's API. Most other feature APIs arrive as Provider, so each is
 * fetched only when a screen or service is actually requested.
 */
package ru.melsarel.brs2.mobbank.di.features

import android.content.Context

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

import dagger.Module
import dagger.Provides

import javax.inject.Provider

import ru.elletix.mobbank.feature_check_user_passport.api.CheckPassportViewModelApi
import ru.elletix.mobbank.feature_check_user_passport.api.CheckUserPassportApi
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.core_app_links_api.AppLinkHandler
import ru.melsarel.brs2.core_app_links_api.AppLinksApi
import ru.melsarel.brs2.featureMainApi.MainApi
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_insurance.di.InsuranceComponentHolder
import ru.melsarel.brs2.feature_insurance.di.InsuranceDependencies
import ru.melsarel.brs2.feature_insurance.navigation.InsuranceNavDependencies
import ru.melsarel.brs2.feature_insurance_api.InsuranceApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_payments_help.domain.ProductListUseCase
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi
import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.module_injector.setDependenciesIsNull
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.TextData

@Module
class InsuranceModule {

    /**
     * Within the holder's scope, the dependencies are given via setDependenciesIsNull first, and
     * get() is only called afterwards to return the InsuranceApi.
     */
    @Provides
    fun provideInsuranceApi(dependencies: InsuranceDependencies): InsuranceApi {
        return InsuranceComponentHolder.run {
            setDependenciesIsNull(dependencies)
            get()
        }
    }
    @Provides
    fun provideInsuranceNavDependencies(
        router: Router,
        otpVerificationApi: Provider<OtpVerificationApi>,
        pdfViewerApi: PdfViewerApi,
        paymentHelpApi: Provider<PaymentHelpApi>,
        mainApi: Provider<MainApi>,
    ): InsuranceNavDependencies {
        // Each screen method calls Provider.get() on every call, so the OTP, payment-help and main
        // APIs are looked up at navigation time rather than when this adapter is built.
        // pdfViewerApi is injected directly, so it is already resolved when this method runs.
        return object : InsuranceNavDependencies {
            override val globalRouter: Router = router

            /**
             * The agreeButton argument is forwarded under the other API's parameter name
             * buttonName, while the request and result keys pass through unchanged.
             */
            override fun DocumentOtpVerificationScreen(
                requestKey: String,
                resultKey: String,
                documentType: SignDocumentType,
                title: TextData?,
                agreeButton: TextData?
            ): Screen = otpVerificationApi.get().starter().DocumentOtpVerificationScreen(
                requestKey = requestKey,
                resultKey = resultKey,
                documentType = documentType,
                title = title,
                buttonName = agreeButton
            )

            override fun MainScreen(): Screen = mainApi.get().starter().MainScreen()

            /**
             * The resultListener lambda is handed through as is, so the payment-help sheet calls
             * the insurance caller's callback directly.
             */
            override fun ProductListBottomSheetScreen(
                products: List<ProductModel>,
                selectedSource: ProductModel?,
                resultListener: (String, String) -> Unit
            ): BottomSheetScreen = paymentHelpApi.get().starter().ProductListBottomSheetScreen(
                products = products,
                selectedSource = selectedSource,
                resultListener = resultListener
            )

            override fun PdfViewerScreen(
                pdfUrl: String,
                canBeShared: Boolean
            ): Screen =
                pdfViewerApi.starter().PdfViewerScreen(pdfUrl, canBeShared)
        }
    }

    /**
     * Providers keep feature APIs lazy here too. paymentHelpApi feeds the use case, and
     * paymentsHelpApi, a second Provider of the same type, backs paymentsHelp().
     */
    @Provides
    fun provideInsuranceDependencies(
        network: NetworkApi,
        context: Context,
        navigationDependencies: InsuranceNavDependencies,
        otpVerificationApi: Provider<OtpVerificationApi>,
        paymentHelpApi: Provider<PaymentHelpApi>,
        checkPassportApi: Provider<CheckUserPassportApi>,
        paymentsHelpApi: Provider<PaymentHelpApi>,
        appLinksApi: Provider<AppLinksApi>,
    ) = object : InsuranceDependencies {
        override val navigation: InsuranceNavDependencies = navigationDependencies

        // This val is set once when the object is created, so paymentHelpApi.get() runs as soon as
        // these dependencies are provided, unlike the function members below.
        override val productListUseCase: ProductListUseCase =
            paymentHelpApi.get().productListUseCase

        override fun bankRestApi(): BankNetwork = network.bankRestApi()

        override fun appContext(): Context = context

        override fun appLinkHandler(): AppLinkHandler = appLinksApi.get().appLinkHandler()

        override fun paymentsHelp(): PaymentHelpApi = paymentsHelpApi.get()
        override fun checkPassport(): CheckPassportViewModelApi = checkPassportApi.get().checkPassport()
        // Every call fetches the OTP API again and returns a result from its otpBuilder().
        override fun OtpDialog(): OtpDialog = otpVerificationApi.get().otpBuilder()
    }

}
