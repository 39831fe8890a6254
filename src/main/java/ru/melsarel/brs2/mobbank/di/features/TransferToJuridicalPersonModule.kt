/*
 * Wires the transfer-to-juridical-person feature into the app's Dagger graph. Dagger builds the
 * navigation object from the global router and other features' starters, passes it along with
 * network access, context and feature providers into the dependencies object, and hands that to
 * TransferToJuridicalPersonComponentHolder, whose get() yields the feature API. Other features
 * arrive as javax.inject Provider wrappers, so each is obtained only when the feature calls the
 * matching method, not when these objects are built.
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
import ru.elletix.mobbank.feature_transfer_to_juridical_person.api.TransferToJuridicalPersonApi
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.di.TransferToJuridicalPersonComponentHolder
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.di.TransferToJuridicalPersonDependencies
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.navigation.TransferToJuridicalPersonNavDependencies
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_payments.api.PaymentsApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.view_model.CreateRegularTransferViewModelApi
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi
import ru.melsarel.brs2.feature_qr_code_scanner_api.QrScannerApi
import ru.melsarel.brs2.feature_template.api.TemplateApi
import ru.melsarel.brs2.feature_template.feature.domain.DeleteTemplateUseCase
import ru.melsarel.brs2.feature_template.feature.domain.TemplateDetailUseCase
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider
import ru.melsarel.brs2.module_injector.setDependenciesIsNull
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen

@Module
class TransferToJuridicalPersonModule {

    /**
     * Passes the dependencies to the holder through setDependenciesIsNull, then calls get() on it.
     * Because apply returns the holder itself, the provided value is whatever API that get()
     * returns.
     */
    @Provides
    fun provideTJPApi(
        dependencies: TransferToJuridicalPersonDependencies
    ): TransferToJuridicalPersonApi =
        TransferToJuridicalPersonComponentHolder.apply { setDependenciesIsNull(dependencies) }.get()

    /**
     * Adapts injected services to the feature's dependency interface. The network API, navigation
     * and context are captured once, when the object is created. The payment-help, OTP, passport
     * and template APIs are fetched from their providers on every method call.
     */
    @Provides
    fun provideTJPDependencies(
        networkApi: NetworkApi,
        navigation: TransferToJuridicalPersonNavDependencies,
        paymentHelpApi: Provider<PaymentHelpApi>,
        otpVerificationApi: Provider<OtpVerificationApi>,
        checkPassportApi: Provider<CheckUserPassportApi>,
        context: Context,
        templateApi: Provider<TemplateApi>,
    ): TransferToJuridicalPersonDependencies = object : TransferToJuridicalPersonDependencies {
        // Delegates to NetworkApi on each call instead of holding a BankNetwork instance.
        override fun bankRestApi(): BankNetwork = networkApi.bankRestApi()
        override val navigation: TransferToJuridicalPersonNavDependencies = navigation
        // Reads the view model property from a PaymentHelpApi obtained for this call; the same
        // provider also backs paymentsHelp below.
        override fun createRegularTransfer(): CreateRegularTransferViewModelApi =
            paymentHelpApi.get().createRegularTransferViewModel

        override fun checkPassport(): CheckPassportViewModelApi =
            checkPassportApi.get().checkPassport()

        override fun otpVerification(): OtpVerificationApi =
            otpVerificationApi.get()

        override val appContext: Context = context
        // Both template use cases come from the one TemplateApi provider, fetched again for each
        // call.
        override fun templateDetailUseCase(): TemplateDetailUseCase =
            templateApi.get().templateDetailUseCase()

        override fun deleteTemplateUseCase(): DeleteTemplateUseCase =
            templateApi.get().deleteTemplateUseCase()

        override fun paymentsHelp(): PaymentHelpApi =
            paymentHelpApi.get()
    }

    /**
     * Each override turns a navigation request into a Cicerone Screen or BottomSheetScreen built
     * by another feature's starter. Most of those feature APIs are Provider-wrapped and resolved
     * per call, while the router and MainNavCommandProvider are injected directly.
     */
    @Provides
    fun provideTJPNavDependencies(
        router: Router,
        searchBank: Provider<SearchBanksApi>,
        qrScannerApi: Provider<QrScannerApi>,
        pdfViewerApi: Provider<PdfViewerApi>,
        templateApi: Provider<TemplateApi>,
        mainNavCommandProvider: MainNavCommandProvider,
        paymentHelpApi: Provider<PaymentHelpApi>,
        paymentApi: Provider<PaymentsApi>
    ): TransferToJuridicalPersonNavDependencies =
        object : TransferToJuridicalPersonNavDependencies {
            override fun getGlobalRouter(): Router = router
            override fun MainScreen(): Screen {
                return mainNavCommandProvider.MainScreen()
            }

            override fun PaymentsListScreen(): Screen {
                // The payments feature is asked for its list-with-categories screen, not a plain
                // list.
                return paymentApi.get().starter().PaymentsListWithPaymentsCatagoryScreen()
            }

            override fun PdfViewerScreen(pdfFile: File): Screen {
                return pdfViewerApi.get().starter().PdfViewerScreen(pdfFile, true)

            }

            // Forwards the products, the nullable selected source and the two-string callback
            // unchanged to the payment-help starter.
            override fun ProductListBottomSheetScreen(
                products: List<ProductModel>,
                selectedSource: ProductModel?,
                resultListener: (String, String) -> Unit
            ): BottomSheetScreen {
                return paymentHelpApi.get().starter()
                    .ProductListBottomSheetScreen(products, selectedSource, resultListener)
            }

            override fun QrScannerScreen(): Screen {
                return qrScannerApi.get().starter().QrScannerScreen()
            }

            override fun SearchBankScreen(
                startSearch: String,
                resultListener: (String, String) -> Unit
            ): BottomSheetScreen {
                // Passes startSearch and the listener straight to SearchExternalBanksScreen; that
                // feature decides when the listener is invoked.
                return searchBank.get().starter().SearchExternalBanksScreen(startSearch, resultListener)
            }

            // Forwards the amount and action id unchanged to the template feature's
            // CreateTemplateScreen.
            override fun TemplateScreen(amount: ProductBalance, actionId: Long): Screen {
                return templateApi.get().starter().CreateTemplateScreen(amount, actionId)
            }

        }

}
