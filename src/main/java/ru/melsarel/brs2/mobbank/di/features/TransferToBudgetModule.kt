/*
 * Wires the transfer-to-budget feature into the app's Dagger graph. The navigation object is built
 * first from the router and other features' starters. That object then goes into the feature's
 * dependencies, together with network access and other feature APIs. The component holder receives
 * those dependencies and returns the feature's public API. Most other feature APIs arrive as
 * Provider, so they are resolved only when a member that needs them is called, not when these
 * objects are built.
 */
package ru.melsarel.brs2.mobbank.di.features

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

import dagger.Module
import dagger.Provides

import java.io.File

import javax.inject.Provider

import ru.elletix.feature_search_banks.api.SearchBanksApi
import ru.elletix.feature_transfer_to_budget.api.TransferToBudgetApi
import ru.elletix.feature_transfer_to_budget.feature.di.TransferToBudgetComponentHolder
import ru.elletix.feature_transfer_to_budget.feature.di.TransferToBudgetDependencies
import ru.elletix.feature_transfer_to_budget.feature.navigation.TransferToBudgetNavDependencies
import ru.elletix.mobbank.feature_check_user_passport.api.CheckPassportViewModelApi
import ru.elletix.mobbank.feature_check_user_passport.api.CheckUserPassportApi
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_payments.api.PaymentsApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi
import ru.melsarel.brs2.feature_personal_information_api.PersonalInformationApi
import ru.melsarel.brs2.feature_template.api.TemplateApi
import ru.melsarel.brs2.feature_template.feature.domain.DeleteTemplateUseCase
import ru.melsarel.brs2.feature_template.feature.domain.TemplateDetailUseCase
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider
import ru.melsarel.brs2.module_injector.setDependenciesIsNull
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen

@Module
class TransferToBudgetModule {
    /**
     * Hands the dependencies to the holder through setDependenciesIsNull before calling get(), so
     * the holder has them when it builds or returns the API.
     */
    @Provides
    fun provideTransferToBudgetComponent(dependencies: TransferToBudgetDependencies) : TransferToBudgetApi =
        TransferToBudgetComponentHolder.run {
            setDependenciesIsNull(dependencies)
            get()
        }

    @Provides
    fun provideTransferToBudgetDependencies(
        networkApi: NetworkApi,
        navigation: TransferToBudgetNavDependencies,
        checkPassportApi: Provider<CheckUserPassportApi>,
        paymentHelpApi: Provider<PaymentHelpApi>,
        otpVerificationApi: Provider<OtpVerificationApi>,
        templateApi: Provider<TemplateApi>
    ): TransferToBudgetDependencies {
        // Each method below calls Provider.get() on every call, so a feature API is looked up when
        // the transfer feature asks for it, not when this object is created.
        return object : TransferToBudgetDependencies {
            override fun bankRestApi(): BankNetwork {
                return networkApi.bankRestApi()
            }

            /**
             * Unlike the other members, navigation is taken once, when this object is created.
             */
            override val navigation: TransferToBudgetNavDependencies = navigation

            override fun checkPassport(): CheckPassportViewModelApi {
                return checkPassportApi.get().checkPassport()
            }

            /**
             * Both template use cases come from the same TemplateApi provider.
             */
            override fun deleteTemplateUseCase(): DeleteTemplateUseCase {
                return templateApi.get().deleteTemplateUseCase()
            }

            /**
             * Returns the whole OTP verification API, not one use case from it.
             */
            override fun otpVerification(): OtpVerificationApi {
                return otpVerificationApi.get()
            }

            override fun paymentsHelp(): PaymentHelpApi {
                return paymentHelpApi.get()
            }

            override fun templateDetailUseCase(): TemplateDetailUseCase {
                return templateApi.get().templateDetailUseCase()
            }
        }
    }


    @Provides
    fun provideTransferToBudgetNavDependencies(
        router: Router,
        templateApi: Provider<TemplateApi>,
        paymentApi: Provider<PaymentsApi>,
        pdfViewerApi: Provider<PdfViewerApi>,
        searchBank: Provider<SearchBanksApi>,
        paymentHelpApi: Provider<PaymentHelpApi>,
        mainNavCommandProvider: MainNavCommandProvider,
        personalInformationApi: PersonalInformationApi
    ): TransferToBudgetNavDependencies {
        // Turns the transfer feature's navigation requests into screens built by other features.
        return object : TransferToBudgetNavDependencies {
            /**
             * The router given to this provider is passed on unchanged as the global router.
             */
            override val globalRouter: Router = router

            override fun MainScreen(): Screen {
                // MainNavCommandProvider is injected directly, so it is resolved when this
                // navigation object is built.
                return mainNavCommandProvider.MainScreen()
            }

            override fun PdfViewerScreen(pdfFile: File): Screen {
                // Always passes true as the viewer's second argument, whatever the caller wants.
                return pdfViewerApi.get().starter().PdfViewerScreen(pdfFile, true)
            }

            override fun PersonalInformationScreen(): Screen {
                // PersonalInformationApi is also injected directly rather than through a Provider.
                return personalInformationApi.starter().PersonalInformationScreen()
            }

            override fun ProductListBottomSheetScreen(
                products: List<ProductModel>,
                selectedSource: ProductModel?,
                resultListener: (requestKey: String, bundleKey: String) -> Unit
            ): BottomSheetScreen {
                // The product list and the selected source, which may be null, are forwarded as
                // given. The listener receives the request key and bundle key for the result.
                return paymentHelpApi.get().starter().ProductListBottomSheetScreen(
                    products,
                    selectedSource,
                    resultListener = resultListener
                )
            }

            override fun SearchBankScreen(
                startSearch: String,
                resultListener: (requestKey: String, bundleKey: String) -> Unit
            ): BottomSheetScreen {
                // The text the search starts from is passed on to the search screen.
                return searchBank.get().starter().SearchExternalBanksScreen(
                    startSearch = startSearch,
                    resultListener = resultListener
                )
            }

            override fun TemplateScreen(amount: ProductBalance, actionId: Long): Screen {
                // The amount and actionId go unchanged into the create-template screen.
                return templateApi.get().starter().CreateTemplateScreen(amount, actionId)
            }

        }
    }
}
