/*
 * Wires the mobile payment feature into the app's Dagger graph.
 * provideMobilePaymentNavDependencies turns the router and other features' starters into screen
 * factories. provideMobilePaymentDependencies bundles those factories with network, database, OTP
 * and payment-help access. provideMobilePaymentApi hands that bundle to
 * MobilePaymentComponentHolder and returns the API it yields. Most collaborators arrive as
 * javax.inject.Provider, so each one is looked up only when the feature calls the matching method,
 * not when the bundle is built.
 */
package ru.melsarel.brs2.mobbank.di.features

import com.github.terrakok.cicerone.Router

import dagger.Module
import dagger.Provides

import javax.inject.Provider

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.ContactTransferFrequencyDb
import ru.melsarel.brs2.api.DatabaseApi
import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_contacts_api.ContactsApi
import ru.melsarel.brs2.feature_dynamic_payments_api.DynamicPaymentsApi
import ru.melsarel.brs2.feature_mobile_payment.di.MobilePaymentComponentHolder
import ru.melsarel.brs2.feature_mobile_payment.di.MobilePaymentDependencies
import ru.melsarel.brs2.feature_mobile_payment.navigation.MobilePaymentNavDependencies
import ru.melsarel.brs2.feature_mobile_payment_api.MobilePaymentApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.StandartPaymentModel
import ru.melsarel.brs2.feature_payments_help.view_model.CreateRegularTransferViewModelApi
import ru.melsarel.brs2.feature_payments_help.view_model.PaymentHelpViewModelApi
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi
import ru.melsarel.brs2.feature_template.api.TemplateApi
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider
import ru.melsarel.brs2.module_injector.setDependenciesIsNull
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen

import com.github.terrakok.cicerone.Screen

import java.io.File

@Module
class MobilePaymentModule {
    /**
     * Gives the bundle to the holder through setDependenciesIsNull before calling get(), so the
     * holder has received it by the time the API is requested.
     */
    @Provides
    fun provideMobilePaymentApi(
        dependencies: MobilePaymentDependencies
    ): MobilePaymentApi {
        MobilePaymentComponentHolder.setDependenciesIsNull(dependencies)
        return MobilePaymentComponentHolder.get()
    }

    /**
     * Builds an anonymous MobilePaymentDependencies that adapts app-level APIs to the narrow
     * accessors the feature expects. navigationDependencies and network are held directly. Payment
     * help, the database and OTP verification are fetched through their Provider on each call. For
     * example, contactsFrequencyDb obtains DatabaseApi only when the feature first asks for it,
     * not when this object is made.
     */
    @Provides
    fun provideMobilePaymentDependencies(
        navigationDependencies: MobilePaymentNavDependencies,
        network: NetworkApi,
        paymentsHelpApi: Provider<PaymentHelpApi>,
        db: Provider<DatabaseApi>,
        otpVerification: Provider<OtpVerificationApi>
    ): MobilePaymentDependencies {
        return object : MobilePaymentDependencies {
            override fun navigation(): MobilePaymentNavDependencies = navigationDependencies

            /**
             * This method, createRegularTransfer and paymentsHelp all go through the same
             * paymentsHelpApi provider and call get() each time. Whether they see one shared
             * instance depends on how PaymentHelpApi is bound.
             */
            override fun paymentHelpApi(): PaymentHelpViewModelApi =
                paymentsHelpApi.get().paymentsHelpViewModel

            override fun otpVerification(): OtpVerificationApi =
                otpVerification.get()

            override fun contactsFrequencyDb(): ContactTransferFrequencyDb =
                db.get().contactTransferFrequencyDb

            /**
             * NetworkApi is injected directly, so it exists before this object is built, yet
             * bankRestApi() is still called again on every request.
             */
            override fun bankNetwork(): BankNetwork =
                network.bankRestApi()

            override fun createRegularTransfer(): CreateRegularTransferViewModelApi =
                paymentsHelpApi.get().createRegularTransferViewModel

            override fun paymentsHelp(): PaymentHelpApi =
                paymentsHelpApi.get()
        }
    }

    /**
     * Builds the navigation hooks the feature uses to leave its own screens. globalRouter is the
     * injected Cicerone router. Each method asks another feature's starter() for the Screen to
     * open. Those features come through Provider, so the PDF viewer, for instance, is only
     * obtained when its screen is requested.
     */
    @Provides
    fun provideMobilePaymentNavDependencies(
        router: Router,
        mainNavCommandProvider: MainNavCommandProvider,
        pdfViewerApi: Provider<PdfViewerApi>,
        contactsApi: Provider<ContactsApi>,
        templateApi: Provider<TemplateApi>,
        paymentsHelpApi: Provider<PaymentHelpApi>,
        dynamicPaymentsApi: Provider<DynamicPaymentsApi>
    ): MobilePaymentNavDependencies {
        return object : MobilePaymentNavDependencies {
            override val globalRouter: Router = router

            override fun MainScreen(): Screen {
                return mainNavCommandProvider.MainScreen()
            }

            override fun PdfViewerScreen(pdfFile: File): Screen {
                return pdfViewerApi.get().starter().PdfViewerScreen(pdfFile, true)
            }

            override fun ContactsScreen(): Screen {
                return contactsApi.get().starter().ContactsScreen()
            }

            override fun TemplateScreen(amount: ProductBalance, actionId: Long): Screen {
                return templateApi.get().starter().CreateTemplateScreen(amount, actionId)
            }

            override fun DynamicPaymentsScreen(payerId: Int, categoryId: Int): Screen {
                return dynamicPaymentsApi.get().starter().DynamicPaymentsScreen(payerId, categoryId)
            }

            override fun CreateRegularPayScreen(actionId: Long): Screen {
                return paymentsHelpApi.get().starter().CreateRegularPayScreen(actionId)
            }

            override fun CreateAutoPayScreen(paymentModel: StandartPaymentModel): Screen {
                return paymentsHelpApi.get().starter().CreateAutoPayScreen(paymentModel)
            }

            /**
             * Passes the product list, current selection and two-String callback unchanged to the
             * payment-help starter, which returns a BottomSheetScreen rather than a plain Screen.
             */
            override fun ProductListBottomSheetScreen(
                products: List<ProductModel>,
                selectedSource: ProductModel?,
                resultListener: (String, String) -> Unit
            ): BottomSheetScreen {
                return paymentsHelpApi.get().starter().ProductListBottomSheetScreen(
                    products = products,
                    selectedSource = selectedSource,
                    resultListener = resultListener
                )
            }

        }
    }
}
