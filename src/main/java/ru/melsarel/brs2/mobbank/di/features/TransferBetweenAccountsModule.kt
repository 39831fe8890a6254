/*
 * Wires the transfer-between-accounts feature into the app's Dagger graph by adapting other
 * feature APIs to the interfaces that feature asks for. The navigation adapter feeds the
 * dependencies adapter, whose result is handed to the feature's component holder before the API is
 * taken from it. Most other feature APIs arrive as Provider, so each one is resolved through get()
 * only when an adapter method is called, not when the module builds the adapter.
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
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_payments.api.PaymentsApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.view_model.CreateRegularTransferViewModelApi
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi
import ru.melsarel.brs2.feature_template.api.TemplateApi
import ru.melsarel.brs2.feature_template.feature.domain.DeleteTemplateUseCase
import ru.melsarel.brs2.feature_template.feature.domain.TemplateDetailUseCase
import ru.melsarel.brs2.feature_trasfer_between_accounts.api.TransferBetweenAccountsApi
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.di.TransferBetweenAccountsComponentHolder
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.di.TransferBetweenAccountsDependencies
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.navigation.TransferBetweenAccountsNavDependencies
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider
import ru.melsarel.brs2.module_injector.setDependenciesIsNull
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen

@Module
class TransferBetweenAccountsModule {
    @Provides
    fun provideApi(dependencies: TransferBetweenAccountsDependencies): TransferBetweenAccountsApi {
        // The holder receives the dependencies before get() asks it for the API; swapping these
        // two calls would request the API before the holder had been given them.
        TransferBetweenAccountsComponentHolder.setDependenciesIsNull(dependencies)
        return TransferBetweenAccountsComponentHolder.get()
    }

    @Provides
    fun provideTransferBetweenAccountsDependencies(
        networkApi: NetworkApi,
        otpVerificationApi: Provider<OtpVerificationApi>,
        paymentHelpApi: Provider<PaymentHelpApi>,
        navDependencies: TransferBetweenAccountsNavDependencies,
        templateApi: Provider<TemplateApi>,
    ): TransferBetweenAccountsDependencies {
        // Each method calls get() at call time, so whether repeated calls return the same instance
        // depends on how those APIs are scoped in the graph.
        return object : TransferBetweenAccountsDependencies {
            override fun bankRestApi(): BankNetwork {
                return networkApi.bankRestApi()
            }
            override fun navigation(): TransferBetweenAccountsNavDependencies {
                return navDependencies
            }
            override fun paymentsHelp(): PaymentHelpApi {
                return paymentHelpApi.get()
            }
            override fun createRegularTransfer(): CreateRegularTransferViewModelApi {
                // The regular-transfer view model is read as a property of the payment help API
                // rather than injected through its own binding.
                return paymentHelpApi.get().createRegularTransferViewModel
            }
            override fun templateDetailUseCase(): TemplateDetailUseCase {
                return templateApi.get().templateDetailUseCase()
            }
            override fun deleteTemplateUseCase(): DeleteTemplateUseCase {
                return templateApi.get().deleteTemplateUseCase()
            }
            /**
             * A dialog is obtained from the OTP verification API's otpBuilder() on every call.
             */
            override fun OtpDialog(): OtpDialog {
                return otpVerificationApi.get().otpBuilder()
            }
        }
    }


    @Provides
    fun provideTransferBetweenAccountsNavDependencies(
        router: Router,
        pdfViewerApi: Provider<PdfViewerApi>,
        templateApi: Provider<TemplateApi>,
        mainNavCommandProvider: MainNavCommandProvider,
        paymentHelpApi: Provider<PaymentHelpApi>,
        paymentsApi: Provider<PaymentsApi>
    ): TransferBetweenAccountsNavDependencies {
        return object : TransferBetweenAccountsNavDependencies {
            /**
             * The router is captured once, when the adapter is built, unlike the screens below,
             * which resolve their APIs lazily.
             */
            override val globalRouter: Router = router

            /**
             * The file is forwarded together with a fixed true argument.
             */
            override fun PdfViewerScreen(pdfFile: File): Screen {
                return pdfViewerApi.get().starter().PdfViewerScreen(pdfFile, true)
            }

            override fun TemplateScreen(
                amount: ProductBalance,
                actionId: Long
            ): Screen {
                return templateApi.get().starter().CreateTemplateScreen(amount, actionId)
            }

            /**
             * The main screen comes from the app-level command provider, which is injected
             * directly and not through a Provider.
             */
            override fun MainScreen(): Screen {
                return mainNavCommandProvider.MainScreen()
            }

            /**
             * The products list, the nullable current selection and the listener all pass through
             * unchanged, so any result the sheet reports reaches the caller's listener.
             */
            override fun ProductListBottomSheetScreen(
                products: List<ProductModel>,
                selectedSource: ProductModel?,
                resultListener: (String, String) -> Unit
            ): BottomSheetScreen {
                return paymentHelpApi.get().starter().ProductListBottomSheetScreen(
                    products,
                    selectedSource,
                    resultListener
                )
            }

            /**
             * The feature's payments list maps to the variant of that screen that also shows
             * payment categories.
             */
            override fun PaymentsListScreen(): Screen {
                return paymentsApi.get().starter().PaymentsListWithPaymentsCatagoryScreen()
            }
        }
    }
}
