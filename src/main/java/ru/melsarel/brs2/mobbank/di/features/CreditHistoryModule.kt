/*
 * Wires the credit history feature into the Dagger graph. One provider builds the feature's
 * dependencies object, which adapts the network, utils, template, payment help and OTP APIs.
 * Another builds its navigation object, which turns other features' starters into Cicerone
 * screens. The API provider passes the dependencies to CreditHistoryComponentHolder before calling
 * get(). Most feature APIs arrive as Provider, so each is resolved only when the matching method
 * runs, not when these objects are built.
 */
package ru.melsarel.brs2.mobbank.di.features

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

import dagger.Module
import dagger.Provides

import java.io.File

import javax.inject.Provider

import ru.elletix.feature_credit_history.api.CreditHistoryApi
import ru.elletix.feature_credit_history.feature.di.CreditHistoryComponentHolder
import ru.elletix.feature_credit_history.feature.di.CreditHistoryDependencies
import ru.elletix.feature_credit_history.feature.navigation.CreditHistoryNavDependencies
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.featureAddExternalCardApi.ExternalCardApi
import ru.melsarel.brs2.featureAddExternalCardApi.RequestKey
import ru.melsarel.brs2.featureAddExternalCardApi.ResultKey
import ru.melsarel.brs2.featureMain.navigation.StartingLoadParamsForMainScreen
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_3ds.api.Confirm3dsApi
import ru.melsarel.brs2.feature_cash_credit_api.CashCreditApi
import ru.melsarel.brs2.feature_issue_card_api.IssueCardApi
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
import ru.melsarel.brs2.utils.api.UtilsApi
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.help_function.FileHelp

@Module
class CreditHistoryModule {
    @Provides
    fun provideCreditHistoryApi(dependencies: CreditHistoryDependencies): CreditHistoryApi {
        // Runs on every provision of the API; what happens when the holder already has
        // dependencies is up to setDependenciesIsNull.
        CreditHistoryComponentHolder.setDependenciesIsNull(dependencies)

        return CreditHistoryComponentHolder.get()
    }

    @Provides
    fun provideCreditHistoryDependencies(
        networkApi: NetworkApi,
        utilsApi: UtilsApi,
        navigation: CreditHistoryNavDependencies,
        paymentHelpApi: Provider<PaymentHelpApi>,
        otp: Provider<OtpVerificationApi>,
        templateApi: Provider<TemplateApi>
    ): CreditHistoryDependencies {
        // Network and utils access go through APIs injected directly. Template, payment help and
        // OTP access go through Provider.get() on each call, so those features are looked up
        // lazily.
        return object : CreditHistoryDependencies {

            override fun bankRestApi(): BankNetwork {
                return networkApi.bankRestApi()
            }

            override fun fileHelp(): FileHelp {
                return utilsApi.fileHelp()
            }

            override fun getNavigation(): CreditHistoryNavDependencies = navigation

            override fun templateDetailUseCase(): TemplateDetailUseCase {
                // Each call goes through templateApi.get(); whether repeated calls see the same
                // TemplateApi depends on how that Provider is bound.
                return templateApi.get().templateDetailUseCase()
            }

            override fun deleteTemplateUseCase(): DeleteTemplateUseCase {
                return templateApi.get().deleteTemplateUseCase()
            }

            override fun paymentsHelp(): PaymentHelpApi {
                return paymentHelpApi.get()
            }

            override fun createRegularTransfer(): CreateRegularTransferViewModelApi {
                // Reads the view model property from a freshly resolved PaymentHelpApi each time
                // rather than caching it in this object.
                return paymentHelpApi.get().createRegularTransferViewModel
            }


            override fun otpVerification(): OtpVerificationApi {
                return otp.get()
            }
        }
    }

    /**
     * Every parameter except router and mainNavCommandProvider is a Provider, so a target feature
     * is only resolved when one of its screens is requested.
     */
    @Provides
    fun provideCreditHistoryNavDependencies(
        router: Router,
        pdfViewerApi: Provider<PdfViewerApi>,
        mainNavCommandProvider: MainNavCommandProvider,
        externalCardApi: Provider<ExternalCardApi>,
        paymentHelpApi: Provider<PaymentHelpApi>,
        paymentsApi: Provider<PaymentsApi>,
        confirm3dsApi: Provider<Confirm3dsApi>,
        issueCardApi: Provider<IssueCardApi>,
        cashCreditApi: Provider<CashCreditApi>

    ): CreditHistoryNavDependencies {
        // Each method builds a new Screen from the target feature's starter on every call; nothing
        // is cached here.
        return object : CreditHistoryNavDependencies {
            override fun CreditShowCaseScreen(): Screen {
                return cashCreditApi.get().starter().CreditShowcaseScreen()
            }

            override fun Confirm3dsScreen(url: String, requestKey: String, resultKey: String): Screen {
                // The URL and both keys are forwarded unchanged, so the caller's key pair is what
                // the 3DS screen receives.
                return confirm3dsApi.get().starter().Confirm3dsScreen(url, requestKey, resultKey)
            }

            override fun IssueCardScreen(): Screen {
                return issueCardApi.get().starter().IssueCardScreen()
            }

            override fun PdfViewerScreen(pdf: String): Screen {
                // Passes true positionally as the second argument; the File overload below passes
                // canBeShared = true by name.
                return pdfViewerApi.get().starter().PdfViewerScreen(pdf, true)
            }

            override fun PdfAgreementScreen(
                requestKey: String,
                resultKey: String,
                pdfUrl: String?,
                showAgreement: Boolean,
                title: TextData?
            ): Screen {
                // No local file is tied to the agreement and it can always be shared; only the
                // agreement toggle and title come from the caller.
                return pdfViewerApi.get().starter().PdfAgreementScreen(
                    requestKey, resultKey, pdfUrl, pdfFile = null, canBeShared = true, showAgreement = showAgreement, title = title
                )
            }

            /**
             * Captured once when the object is created, so every access returns the same injected
             * Router, unlike the screens, which are built per call.
             */
            override val globalRouter: Router = router

            override fun MainScreen(): Screen {
                // Always opens the main screen with MAIN_PRODUCTS start params, whatever the
                // caller's context.
                return mainNavCommandProvider.MainScreen(StartingLoadParamsForMainScreen.MAIN_PRODUCTS)
            }

            override fun NewCardScreen(requestKey: String, resultKey: String): Screen {
                // The external card starter takes the plain key strings.
                return externalCardApi.get().starter().NewCardScreen_qisEdAE(
                    requestKey,
                    resultKey
                )
            }

            override fun PdfViewerScreen(pdfFile: File): Screen {
                // Local files can be shared like remote PDFs.
                return pdfViewerApi.get().starter().PdfViewerScreen(pdfFile, canBeShared = true)
            }

            override fun PaymentsListScreen(): Screen {
                // Takes no arguments and always opens the list variant that shows payment
                // categories.
                return paymentsApi.get().starter().PaymentsListWithPaymentsCatagoryScreen()
            }

            override fun ProductListBottomSheetScreen(
                products: List<ProductModel>,
                selectedSource: ProductModel?,
                resultListener: (
                    message: String,
                    requestKey: String
                ) -> Unit
            ): BottomSheetScreen {
                // Returns a BottomSheetScreen rather than a plain Screen. The product list, the
                // nullable selected source and the result listener are all forwarded as given.
                return paymentHelpApi.get().starter().ProductListBottomSheetScreen(
                    products, selectedSource, resultListener
                )
            }
        }
    }
}
