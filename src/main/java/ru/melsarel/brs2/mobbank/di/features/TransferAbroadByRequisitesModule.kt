/*
 * Connects the transfer-abroad-by-requisites feature to the app's Dagger graph through three
 * chained providers. The navigation object is built from the global router and from other
 * features' starters. It is passed into the dependencies object, which also supplies the network
 * REST API, payment help, OTP verification and the template use cases. That dependencies object is
 * handed to the feature's component holder to obtain the public API. Other feature APIs arrive
 * wrapped in Provider, so none of them is resolved until a method that needs it actually runs.
 */
package ru.melsarel.brs2.mobbank.di.features

import com.github.terrakok.cicerone.Router

import dagger.Module
import dagger.Provides

import javax.inject.Provider

import ru.elletix.feature_search_banks.api.SearchBanksApi
import ru.elletix.feature_transfer_abroad_by_requisites.api.TransferAbroadByRequisitesApi
import ru.elletix.feature_transfer_abroad_by_requisites.feature.di.TransferAbroadByRequisitesComponentHolder
import ru.elletix.feature_transfer_abroad_by_requisites.feature.di.TransferAbroadByRequisitesDependencies
import ru.elletix.feature_transfer_abroad_by_requisites.feature.navigation.TransferAbroadByRequisitesNavDependencies
import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_payments.api.PaymentsApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi
import ru.melsarel.brs2.feature_template.api.TemplateApi
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider
import ru.melsarel.brs2.module_injector.setDependenciesIsNull
import java.io.File
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

@Module
class TransferAbroadByRequisitesModule {

    /**
     * The dependencies are handed to the component holder before get() is called, so they are
     * already in place when the holder returns the API. They come from
     * provideTransferAbroadByRequisitesDependencies below.
     */
    @Provides
    fun provideTransferAbroadByRequisitesApi(
        dependencies: TransferAbroadByRequisitesDependencies
    ): TransferAbroadByRequisitesApi = TransferAbroadByRequisitesComponentHolder.run {
        setDependenciesIsNull(dependencies)
        get()
    }

    /**
     * NetworkApi is injected directly and is resolved when this object is built. Payment help, OTP
     * verification and templates are lazy Providers that are looked up only when their matching
     * method is called.
     */
    @Provides
    fun provideTransferAbroadByRequisitesDependencies(
        networkApi: NetworkApi,
        navigation: TransferAbroadByRequisitesNavDependencies,
        paymentHelpApi: Provider<PaymentHelpApi>,
        otpVerificationApi: Provider<OtpVerificationApi>,
        templateApi: Provider<TemplateApi>,
    ) = object : TransferAbroadByRequisitesDependencies {
        override fun getNavigation() = navigation
        override fun paymentsHelp() = paymentHelpApi.get()
        override fun otpVerification() = otpVerificationApi.get()
        override fun bankRestApi() = networkApi.bankRestApi()
        // Each template use case calls templateApi.get() separately, so both go through the
        // Provider on every call.
        override fun templateDetailUseCase() = templateApi.get().templateDetailUseCase()
        override fun deleteTemplateUseCase() = templateApi.get().deleteTemplateUseCase()
    }


    /**
     * Each screen factory forwards to another feature's starter, and the router is exposed
     * unchanged as globalRouter.
     */
    @Provides
    fun provideTransferAbroadByRequisitesNavDependencies(
        router: Router,
        searchBank: Provider<SearchBanksApi>,
        pdfViewerApi: Provider<PdfViewerApi>,
        templateApi: Provider<TemplateApi>,
        mainNavCommandProvider: MainNavCommandProvider,
        paymentHelpApi: Provider<PaymentHelpApi>,
        paymentsApi: Provider<PaymentsApi>
    ) = object : TransferAbroadByRequisitesNavDependencies {
        override val globalRouter = router
        override fun MainScreen() = mainNavCommandProvider.MainScreen()
        override fun TemplateScreen(amount: ProductBalance, actionId: Long) =
            templateApi.get().starter().CreateTemplateScreen(amount, actionId)

        // The products, the current selection (which may be null) and the listener are forwarded
        // unchanged. Whatever requestKey and resultKey the product list screen reports reach the
        // caller's listener as they are.
        override fun ProductListBottomSheetScreen(
            products: List<ProductModel>,
            selectedSource: ProductModel?,
            resultListener: (requestKey: String, resultKey: String) -> Unit
        ) =
            paymentHelpApi.get().starter().ProductListBottomSheetScreen(
                products = products,
                selectedSource = selectedSource,
                resultListener = resultListener
            )

        // The search text and listener pass straight through to the search-banks feature's
        // external bank search screen.
        override fun SearchBankScreen(
            startSearch: String,
            resultListener: (requestKey: String, resultKey: String) -> Unit
        ) = searchBank.get().starter().SearchExternalBanksScreen(startSearch, resultListener)

        override fun PdfViewerScreen(pdfFile: File) =
            pdfViewerApi.get().starter().PdfViewerScreen(pdfFile, true)

        // Within this feature, the payments list screen is the one that includes payment
        // categories, taken from the payments feature.
        override fun PaymentsListScreen() =
            paymentsApi.get().starter().PaymentsListWithPaymentsCatagoryScreen()
    }
}
