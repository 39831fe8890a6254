/*
 * Dagger module that connects the transfer-by-requisites feature to the rest of the app. The
 * navigation object is built from the global router and other features' screen starters, then fed
 * with network, context and other feature APIs into the dependencies object. That object is handed
 * to the feature's component holder to obtain the feature API. Other feature APIs are taken as
 * Provider and resolved with get() inside each method, so they are only looked up when the feature
 * calls that method, not when these objects are built.
 */
package ru.melsarel.brs2.mobbank.di.features

import android.content.Context

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

import dagger.Module
import dagger.Provides

import java.io.File

import javax.inject.Provider

import ru.elletix.feature_search_banks.api.SearchBanksApi
import ru.elletix.mobbank.feature_check_user_passport.api.CheckPassportViewModelApi
import ru.elletix.mobbank.feature_check_user_passport.api.CheckUserPassportApi
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_payments.api.PaymentsApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.view_model.CreateRegularTransferViewModelApi
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi
import ru.melsarel.brs2.feature_template.api.TemplateApi
import ru.melsarel.brs2.feature_template.feature.domain.DeleteTemplateUseCase
import ru.melsarel.brs2.feature_template.feature.domain.TemplateDetailUseCase
import ru.melsarel.brs2.feature_transfer_by_requisites.api.TransferByRequisitesApi
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.di.TransferByRequisitesComponentHolder
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.di.TransferByRequisitesDependencies
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.navigation.TransferByRequisitesNavDependencies
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider
import ru.melsarel.brs2.module_injector.setDependenciesIsNull
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen

@Module
class TransferByRequisitesModule {

    /**
     * apply returns the holder itself, so setDependenciesIsNull receives the dependencies on the
     * holder before get() is called on that same holder to obtain the API.
     */
    @Provides
    fun provideTBRApi(dependencies: TransferByRequisitesDependencies): TransferByRequisitesApi {
        return TransferByRequisitesComponentHolder.apply {
            setDependenciesIsNull(dependencies)
        }.get()
    }


    /**
     * Network, navigation and context are captured directly, while the other feature APIs stay
     * behind Provider and are resolved on each accessor call.
     */
    @Provides
    fun provideTBRDependencies(
        networkApi: NetworkApi,
        navigation: TransferByRequisitesNavDependencies,
        paymentHelpApi: Provider<PaymentHelpApi>,
        otpVerificationApi: Provider<OtpVerificationApi>,
        checkPassportApi: Provider<CheckUserPassportApi>,
        context: Context,
        templateApi: Provider<TemplateApi>,
    ): TransferByRequisitesDependencies = object : TransferByRequisitesDependencies {
        // Asks networkApi on every call rather than caching the BankNetwork it returns.
        override fun bankRestApi(): BankNetwork {
            return networkApi.bankRestApi()
        }

        override fun getNavigation(): TransferByRequisitesNavDependencies = navigation

        override fun paymentsHelp(): PaymentHelpApi {
            return paymentHelpApi.get()
        }

        override fun otpVerification(): OtpVerificationApi {
            return otpVerificationApi.get()
        }

        // Both template use cases come from the same templateApi provider, each resolving it
        // separately at call time.
        override fun templateDetailUseCase(): TemplateDetailUseCase {
            return templateApi.get().templateDetailUseCase()
        }

        override fun checkPassport(): CheckPassportViewModelApi {
            return checkPassportApi.get().checkPassport()
        }

        override fun deleteTemplateUseCase(): DeleteTemplateUseCase {
            return templateApi.get().deleteTemplateUseCase()
        }

        // The regular-transfer view model API is read as a property of the payment help API, not
        // produced by a starter.
        override fun createRegularTransfer(): CreateRegularTransferViewModelApi {
            return paymentHelpApi.get().createRegularTransferViewModel
        }

        override fun getAppContext(): Context = context

    }


    /**
     * Builds the navigation object injected into provideTBRDependencies above, so the feature
     * reaches other screens only through these methods.
     */
    @Provides
    fun provideTBRNavDependencies(
        router: Router,
        searchBank: Provider<SearchBanksApi>,
        pdfViewerApi: Provider<PdfViewerApi>,
        templateApi: Provider<TemplateApi>,
        mainNavCommandProvider: MainNavCommandProvider,
        paymentHelpApi: Provider<PaymentHelpApi>,
        paymentsApi: Provider<PaymentsApi>,
    ): TransferByRequisitesNavDependencies = object : TransferByRequisitesNavDependencies{
        // The global router is exposed unchanged for the feature to execute the screens built
        // below.
        override val globalRouter: Router = router

        // The search text and the two-string result callback are forwarded as-is to the
        // search-banks feature's external-banks bottom sheet.
        override fun SearchBankScreen(
            startSearch: String,
            resultListener: (String, String) -> Unit
        ): BottomSheetScreen {
            return searchBank.get().starter()
                .SearchExternalBanksScreen(startSearch, resultListener)
        }

        override fun MainScreen(): Screen {
            return mainNavCommandProvider.MainScreen()
        }


        // Every PDF opened from this feature is shown with sharing enabled.
        override fun PdfViewerScreen(pdfFile: File): Screen {
            return pdfViewerApi.get().starter().PdfViewerScreen(
                pdfFile = pdfFile,
                canBeShared = true
            )
        }

        // The balance and action id are passed straight through to the template feature's create
        // screen.
        override fun TemplateScreen(amount: ProductBalance, actionId: Long): Screen {
            return templateApi.get()
                .starter()
                .CreateTemplateScreen(amount, actionId)
        }

        // selectedSource may be null and is passed through unchanged along with the product list
        // and callback.
        override fun ProductListBottomSheetScreen(
            products: List<ProductModel>,
            selectedSource: ProductModel?,
            resultListener: (String, String) -> Unit
        ): BottomSheetScreen {
            return paymentHelpApi.get().starter()
                .ProductListBottomSheetScreen(products, selectedSource, resultListener)
        }

        // Leads to the payments list screen that includes payment categories.
        override fun PaymentsListScreen(): Screen {
            return paymentsApi.get().starter().PaymentsListWithPaymentsCatagoryScreen()
        }
    }

}
