/*
 * Dagger module that wires the standard payment feature into the app graph in three steps. Nav
 * dependencies are built from the router, main navigation and feature Providers, and those feed
 * the dependencies object. That object is then handed to the feature's component holder, which
 * returns the public API. No provider method here carries a scope annotation, so Dagger runs each
 * one again for every injection of its type.
 */
package ru.melsarel.brs2.mobbank.di.features

import com.github.terrakok.cicerone.Router

import dagger.Module
import dagger.Provides

import javax.inject.Provider

import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_payments.api.PaymentsApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi
import ru.melsarel.brs2.feature_standard_payment.api.StandardPaymentApi
import ru.melsarel.brs2.feature_standard_payment.feature.di.StandardPaymentComponentHolder
import ru.melsarel.brs2.feature_standard_payment.feature.di.StandardPaymentDependencies
import ru.melsarel.brs2.feature_standard_payment.feature.navigation.StandardPaymentNavDependencies
import ru.melsarel.brs2.feature_template.api.TemplateApi
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider
import ru.melsarel.brs2.module_injector.setDependenciesIsNull

@Module
class StandardPaymentModule {

    /**
     * setDependenciesIsNull is called with the dependencies before
     * StandardPaymentComponentHolder.get(), and the pair runs again on every injection of
     * StandardPaymentApi.
     */
    @Provides
    fun provideStandardPaymentApi(
        dependencies: StandardPaymentDependencies
    ): StandardPaymentApi {
        StandardPaymentComponentHolder.setDependenciesIsNull(dependencies)
        return StandardPaymentComponentHolder.get()
    }

    /**
     * Passes the feature APIs on as Providers rather than instances, so none of them is resolved
     * while this binding is built.
     */
    @Provides
    fun provideStandardPaymentDependencies(
        networkApi: NetworkApi,
        navigation: StandardPaymentNavDependencies,
        otpVerificationApiProvider: Provider<OtpVerificationApi>,
        paymentsHelpApiProvider: Provider<PaymentHelpApi>,
        templateApiProvider: Provider<TemplateApi>
    ): StandardPaymentDependencies = StandardPaymentDependenciesImpl(
        navigation = navigation,
        networkApi = networkApi,
        otpVerificationApi = otpVerificationApiProvider,
        paymentsHelpApi = paymentsHelpApiProvider,
        templateApi = templateApiProvider
    )

    /**
     * Only the router and mainNavCommandProvider are taken as instances. Each other feature's API
     * is looked up only when one of its screens is requested.
     */
    @Provides
    fun provideStandardPaymentNavDependencies(
        router: Router,
        paymentsHelpApiProvider: Provider<PaymentHelpApi>,
        pdfViewerApiProvider: Provider<PdfViewerApi>,
        templateApiProvider: Provider<TemplateApi>,
        mainNavCommandProvider: MainNavCommandProvider,
        paymentApiProvider: Provider<PaymentsApi>
    ): StandardPaymentNavDependencies = StandardPaymentNavDependenciesImpl(
        globalRouter = router,
        paymentsHelpApi = paymentsHelpApiProvider,
        pdfViewerApi = pdfViewerApiProvider,
        mainNavCommandProvider = mainNavCommandProvider,
        paymentApi = paymentApiProvider,
        templateApi = templateApiProvider
    )
}
