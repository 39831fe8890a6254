/*
 * Builds the credit payment feature's API for Dagger and fills in its two dependency interfaces
 * from other features. The navigation object made here is injected into the dependencies object,
 * and the API provider hands that object to CreditPaymentComponentHolder before reading the API
 * from it. Most other feature APIs come in as javax.inject Provider, so each is looked up only
 * when one of the overriding methods runs, not when the anonymous objects are built. Each override
 * forwards straight to one of those APIs.
 */
package ru.melsarel.brs2.mobbank.di.features

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Provider
import ru.elletix.feature_credit_payment.api.CreditPaymentApi
import ru.elletix.feature_credit_payment.feature.di.CreditPaymentComponentHolder
import ru.elletix.feature_credit_payment.feature.di.CreditPaymentDependencies
import ru.elletix.feature_credit_payment.feature.navigation.CreditPaymentNavDependencies
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.featureAddExternalCardApi.ExternalCardApi
import ru.melsarel.brs2.featureAddExternalCardApi.RequestKey
import ru.melsarel.brs2.featureAddExternalCardApi.ResultKey
import ru.melsarel.brs2.featureMain.navigation.StartingLoadParamsForMainScreen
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
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider
import ru.melsarel.brs2.module_injector.setDependenciesIsNull
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen

@Module
class CreditPaymentModule {
    /**
     * The dependencies come from provideCreditPaymentDependencies below, so requesting the API
     * also builds the navigation object.
     */
    @Provides
    fun provideCreditPaymentApi(
        dependencies: CreditPaymentDependencies
    ): CreditPaymentApi {
        // The dependencies go to the holder before get() is called; this order is kept so the
        // holder has them when the API is read.
        CreditPaymentComponentHolder.setDependenciesIsNull(dependencies)
        return CreditPaymentComponentHolder.get()
    }

    /**
     * Only networkApi is taken directly; the three feature APIs are wrapped in Provider and
     * resolved on each call.
     */
    @Provides
    fun provideCreditPaymentDependencies(
        networkApi: NetworkApi,
        navigation: CreditPaymentNavDependencies,
        paymentHelpApi: Provider<PaymentHelpApi>,
        otp: Provider<OtpVerificationApi>,
        templateApi: Provider<TemplateApi>,
    ) = object : CreditPaymentDependencies {
        // Navigation is passed through from provideCreditPaymentNavDependencies rather than built
        // here.
        override val navigation = navigation

        override fun bankRestApi(): BankNetwork {
            return networkApi.bankRestApi()
        }

        // Reads the view model property from a fresh Provider lookup each time, so it returns
        // whatever PaymentHelpApi exposes at call time.
        override fun createRegularTransfer(): CreateRegularTransferViewModelApi {
            return paymentHelpApi.get().createRegularTransferViewModel
        }

        override fun deleteTemplateUseCase(): DeleteTemplateUseCase {
            return templateApi.get().deleteTemplateUseCase()
        }

        override fun otpVerification(): OtpVerificationApi {
            return otp.get()
        }

        override fun paymentsHelp(): PaymentHelpApi {
            return paymentHelpApi.get()
        }

        override fun templateDetailUseCase(): TemplateDetailUseCase {
            return templateApi.get().templateDetailUseCase()
        }
    }

    /**
     * Every screen factory below resolves its feature API through Provider.get() only when that
     * screen is requested.
     */
    @Provides
    fun provideCreditPaymentNavDependencies(
        router: Router,
        pdfViewerApi: Provider<PdfViewerApi>,
        templateApi: Provider<TemplateApi>,
        mainNavCommandProvider: MainNavCommandProvider,
        externalCardApi: Provider<ExternalCardApi>,
        paymentHelpApi: Provider<PaymentHelpApi>,
        paymentsApi: Provider<PaymentsApi>,
        confirm3dsApi: Provider<Confirm3dsApi>,
    ) = object : CreditPaymentNavDependencies {
        // The same Router injected here is exposed as the feature's global router.
        override val globalRouter: Router = router

        override fun Confirm3dsScreen(
            url: String,
            requestKey: String,
            resultKey: String
        ): Screen {
            return confirm3dsApi.get().starter().Confirm3dsScreen(url, requestKey, resultKey)
        }

        // Always opens the main screen with the MAIN_PRODUCTS starting parameter.
        override fun MainScreen(): Screen {
            return mainNavCommandProvider.MainScreen(StartingLoadParamsForMainScreen.MAIN_PRODUCTS)
        }

        override fun NewCardScreen(requestKey: String, resultKey: String): Screen {
            // The plain key strings go to the external card starter as they are.
            return externalCardApi.get().starter().NewCardScreen_qisEdAE(requestKey, resultKey)
        }

        override fun PaymentsListScreen(): Screen {
            return paymentsApi.get().starter().PaymentsListWithPaymentsCatagoryScreen()
        }

        // This overload takes a File; the one at the end takes a String, and both pass true as the
        // second argument.
        override fun PdfViewerScreen(pdfFile: File): Screen {
           return pdfViewerApi.get().starter().PdfViewerScreen(pdfFile, true)
        }

        // The result listener is handed on unchanged, so it receives the two strings from the
        // payment help bottom sheet.
        override fun ProductListBottomSheetScreen(
            products: List<ProductModel>,
            selectedSource: ProductModel?,
            resultListener: (String, String) -> Unit
        ): BottomSheetScreen {
            return paymentHelpApi.get().starter().ProductListBottomSheetScreen(products, selectedSource, resultListener)
        }

        // Maps the feature's TemplateScreen onto the template starter's CreateTemplateScreen with
        // the same amount and action id.
        override fun TemplateScreen(amount: ProductBalance, actionId: Long): Screen {
            return templateApi.get().starter().CreateTemplateScreen(amount, actionId)
        }

        // String form of the PDF viewer screen, otherwise the same as the File overload.
        override fun PdfViewerScreen(pdf: String): Screen {
            return pdfViewerApi.get().starter().PdfViewerScreen(pdf, true)
        }
    }
}
