/*
 * Wires the card-to-card transfer feature into the Dagger graph. Dagger builds the feature API
 * from a dependencies object, and that object in turn takes a navigation object; both are
 * anonymous implementations that forward each call to other features' APIs. Most of those APIs
 * come through javax.inject.Provider, so they are only fetched when a forwarding method runs, not
 * when these objects are built. The navigation object turns those calls into Cicerone screens made
 * by the other features' starters.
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
import ru.melsarel.brs2.core_nfc_api.NfcApi
import ru.melsarel.brs2.core_nfc_api.NfcReader
import ru.melsarel.brs2.featureAddExternalCardApi.ExternalCardApi
import ru.melsarel.brs2.featureAddExternalCardApi.RequestKey
import ru.melsarel.brs2.featureAddExternalCardApi.ResultKey
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_3ds.api.Confirm3dsApi
import ru.melsarel.brs2.feature_payments.api.PaymentsApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.view_model.CreateRegularTransferViewModelApi
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi
import ru.melsarel.brs2.feature_template.api.TemplateApi
import ru.melsarel.brs2.feature_template.feature.domain.DeleteTemplateUseCase
import ru.melsarel.brs2.feature_template.feature.domain.TemplateDetailUseCase
import ru.melsarel.brs2.feature_transfer_card_to_card.api.TransferCardToCardApi
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.di.TransferCardToCardComponentHolder
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.di.TransferCardToCardDependencies
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.navigation.TransferCardToCardNavDependencies
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.module_injector.setDependenciesIsNull

/**
 * No method here is annotated with a scope, so Dagger calls each provider whenever it needs a new
 * instance of that type.
 */
@Module
class TransferCardToCardModule {

    /**
     * apply returns the holder itself, so setDependenciesIsNull always runs on the holder before
     * get() returns the API from it.
     */
    @Provides
    fun provideTransferCardToCardApi(
        dependencies: TransferCardToCardDependencies,
    ): TransferCardToCardApi =
        TransferCardToCardComponentHolder
            .apply { setDependenciesIsNull(dependencies) }
            .get()

    /**
     * networkApi and navigation are resolved when this object is created. The other four APIs are
     * Providers, so their get() runs again on every call of a forwarding method below.
     */
    @Provides
    fun provideTransferCardToCardDependencies(
        networkApi: NetworkApi,
        navigation: TransferCardToCardNavDependencies,
        otpVerificationApi: Provider<OtpVerificationApi>,
        paymentHelpApi: Provider<PaymentHelpApi>,
        templateApi: Provider<TemplateApi>,
        nfcApi: Provider<NfcApi>,
    ): TransferCardToCardDependencies =
        object : TransferCardToCardDependencies {
            override fun getNavigation(): TransferCardToCardNavDependencies = navigation

            // Forwards on each call, so the caller gets whatever networkApi returns at that
            // moment.
            override fun bankRestApi(): BankNetwork = networkApi.bankRestApi()

            // Reads the createRegularTransferViewModel property from the payment-help API each
            // time, not once at creation.
            override fun createRegularTransfer(): CreateRegularTransferViewModelApi {
                return paymentHelpApi.get().createRegularTransferViewModel
            }

            // The template API serves both template use cases, this one and templateDetailUseCase
            // below.
            override fun deleteTemplateUseCase(): DeleteTemplateUseCase {
                return templateApi.get().deleteTemplateUseCase()
            }

            override fun nfcReader(): NfcReader {
                return nfcApi.get().nfcReader()
            }

            // Hands out the whole OTP verification API rather than a single use case from it.
            override fun otpVerification(): OtpVerificationApi {
                return otpVerificationApi.get()
            }

            // Uses the same paymentHelpApi Provider as createRegularTransfer above.
            override fun paymentsHelp(): PaymentHelpApi {
                return paymentHelpApi.get()
            }

            override fun templateDetailUseCase(): TemplateDetailUseCase {
                return templateApi.get().templateDetailUseCase()
            }
        }

    /**
     * Only router and mainNavCommandProvider are taken directly. Every other screen source is a
     * Provider that is resolved when its screen is requested.
     */
    @Provides
    fun provideTransferCardToCardNavDependencies(
        router: Router,
        externalCardApi: Provider<ExternalCardApi>,
        pdfViewerApi: Provider<PdfViewerApi>,
        templateApi: Provider<TemplateApi>,
        mainNavCommandProvider: MainNavCommandProvider,
        paymentHelpApi: Provider<PaymentHelpApi>,
        paymentsApi: Provider<PaymentsApi>,
        confirm3dsApi: Provider<Confirm3dsApi>,
    ): TransferCardToCardNavDependencies = object : TransferCardToCardNavDependencies {

        // Set once from the injected Router when this object is created and kept for its lifetime.
        override val globalRouter: Router = router

        override fun Confirm3dsScreen(
            url: String,
            requestKey: String,
            resultKey: String,
        ): Screen {
            // url, requestKey and resultKey are passed to the 3DS starter unchanged and in the
            // same order.
            return confirm3dsApi.get().starter().Confirm3dsScreen(url, requestKey, resultKey)
        }

        override fun MainScreen(): Screen {
            return mainNavCommandProvider.MainScreen()
        }

        // The raw key strings go to the external-card starter as they are; the caller picks the keys and must listen for the result under the same keys.
        override fun NewCardScreen(requestKey: String, resultKey: String): Screen {
            return externalCardApi.get().starter()
                .NewCardScreen_qisEdAE(requestKey, resultKey)
        }

        // Maps to the list variant with payment categories in the payments feature.
        override fun PaymentsListScreen(): Screen {
            return paymentsApi.get().starter().PaymentsListWithPaymentsCatagoryScreen()
        }

        // Both PdfViewerScreen overloads pass the same fixed true flag, for a local File here and
        // for a URL below.
        override fun PdfViewerScreen(pdfFile: File): Screen {
            return pdfViewerApi.get().starter().PdfViewerScreen(pdfFile, true)
        }

        override fun ProductListBottomSheetScreen(
            products: List<ProductModel>,
            selectedSource: ProductModel?,
            resultListener: (String, String) -> Unit,
        ): BottomSheetScreen {
            // resultListener is forwarded unchanged, so the payment-help bottom sheet invokes it
            // directly with its two string values.
            return paymentHelpApi.get().starter().ProductListBottomSheetScreen(products, selectedSource, resultListener)
        }

        // Opens the template-creation screen and passes amount and actionId through unchanged.
        override fun TemplateScreen(amount: ProductBalance, actionId: Long): Screen {
            return templateApi.get().starter().CreateTemplateScreen(amount, actionId)
        }

        override fun PdfViewerScreen(pdfUrl: String): Screen {
            return pdfViewerApi.get().starter().PdfViewerScreen(pdfUrl, true)
        }
    }
}
