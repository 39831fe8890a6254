/*
 * Wires the virtual-card issue feature into the Dagger graph the same way as the card-issue
 * module. It builds navigation and feature dependencies as anonymous objects and obtains
 * IssueVirtualCardApi from IssueVirtualCardComponentHolder. Feature APIs are injected as Providers
 * and resolved only when a dependency method is called.
 */
package ru.melsarel.brs2.mobbank.di.features

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_issue_virtual_card.di.IssueVirtualCardComponentHolder
import ru.melsarel.brs2.feature_issue_virtual_card.di.IssueVirtualCardDependencies
import ru.melsarel.brs2.feature_issue_virtual_card.navigation.IssueVirtualCardNavDependencies
import ru.melsarel.brs2.feature_issue_virtual_card_api.IssueVirtualCardApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi
import ru.melsarel.brs2.module_injector.setDependenciesIsNull
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen

@Module
class IssueVirtualCardModule {


    /**
     * Supplies the screens the virtual-card flow can open: a PDF viewer and a product-picker
     * bottom sheet from the payments-help feature.
     */
    @Provides
    fun provideIssueVirtualCardNavDependencies(
        router: Router,
        paymentHelpApi: Provider<PaymentHelpApi>,
        pdfViewerApi: Provider<PdfViewerApi>
    ): IssueVirtualCardNavDependencies {
        return object : IssueVirtualCardNavDependencies {
            override fun PdfViewerScreen(pdfUrl: String): Screen {
                // canBeShared is fixed to true, the same as in the card-issue PDF screen.
                return pdfViewerApi.get().starter()
                    .PdfViewerScreen(pdfUrl = pdfUrl, canBeShared = true)
            }

            override val globalRouter: Router
                get() = router

            /**
             * The resultListener is handed to the bottom sheet unchanged, and the sheet reports
             * its choice through the request and list-index result keys.
             */
            override fun ProductListBottomSheetScreen(
                products: List<ProductModel>,
                selectedSource: ProductModel?,
                resultListener: (requestKey: String, listIndexResultKey: String) -> Unit
            ): BottomSheetScreen {
                return paymentHelpApi.get().starter().ProductListBottomSheetScreen(
                    products = products,
                    selectedSource = selectedSource,
                    resultListener = resultListener
                )
            }
        }
    }


    @Provides
    fun provideVirtualIssueCardApi(dependencies: IssueVirtualCardDependencies): IssueVirtualCardApi {
        // Dependencies reach the holder before get() returns the API, in the same order as the
        // card-issue module.
        IssueVirtualCardComponentHolder.setDependenciesIsNull(dependencies)
        return IssueVirtualCardComponentHolder.get()
    }


    /**
     * The navigation object comes from provideIssueVirtualCardNavDependencies above; the others
     * are resolved through their Providers on each call.
     */
    @Provides
    fun provideVirtualIssueCardDependencies(
        navigationDependencies: IssueVirtualCardNavDependencies,
        network: NetworkApi,
        otpVerificationApi: Provider<OtpVerificationApi>,
        paymentsHelpApi: Provider<PaymentHelpApi>,

        ): IssueVirtualCardDependencies {
        return object : IssueVirtualCardDependencies {
            override fun navigation(): IssueVirtualCardNavDependencies = navigationDependencies
            /**
             * Returns a fresh bankRestApi() result per call, with nothing cached in this object.
             */
            override fun bankNetwork(): BankNetwork = network.bankRestApi()
            override fun otpVerification(): OtpVerificationApi = otpVerificationApi.get()
            override fun paymentsHelp(): PaymentHelpApi = paymentsHelpApi.get()
        }
    }
}
