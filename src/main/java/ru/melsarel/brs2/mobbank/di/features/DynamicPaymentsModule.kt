/*
 * Wires the dynamic payments feature into the app's Dagger graph. A navigation bridge is built
 * from the app router and other features' starters. That bridge is then bundled with network, OTP
 * and payment-help access into the dependencies object, which is handed to the feature's component
 * holder to obtain its public API. Data flows one way through the three providers: nav
 * dependencies feed the dependencies object, which feeds the API provider. Other features arrive
 * as Provider, so each is looked up only when a bridge method that needs it runs.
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
import ru.melsarel.brs2.feature_dynamic_payments.di.DynamicPaymentsComponentHolder
import ru.melsarel.brs2.feature_dynamic_payments.di.DynamicPaymentsDependencies
import ru.melsarel.brs2.feature_dynamic_payments.navigation.DynamicPaymentsNavDependencies
import ru.melsarel.brs2.feature_dynamic_payments_api.DynamicPaymentsApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi
import ru.melsarel.brs2.feature_template.api.TemplateApi
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider
import ru.melsarel.brs2.module_injector.setDependenciesIsNull
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen

@Module
class DynamicPaymentsModule {

    /**
     * The dependencies are offered to the holder before get() is called, so they are in place
     * before the component is requested; the returned component serves as the DynamicPaymentsApi.
     */
    @Provides
    fun provideDynamicPaymentsApi(dynamicPaymentsDependencies: DynamicPaymentsDependencies): DynamicPaymentsApi {
        DynamicPaymentsComponentHolder.setDependenciesIsNull(dynamicPaymentsDependencies)
        return DynamicPaymentsComponentHolder.get()
    }

    @Provides
    fun provideDynamicPaymentsDependencies(
        networkApi: NetworkApi,
        paymentHelpApi: Provider<PaymentHelpApi>,
        otpVerificationApi: Provider<OtpVerificationApi>,
        dynamicPaymentsNavDependencies: DynamicPaymentsNavDependencies,
    ): DynamicPaymentsDependencies {
        // Anonymous adapter with no caching of its own, so each method goes back to its source on
        // every call.
        return object : DynamicPaymentsDependencies {
            override fun bankNetwork(): BankNetwork {
                // Calls bankRestApi() on every access instead of keeping its result.
                return networkApi.bankRestApi()
            }

            override fun otpVerification(): OtpVerificationApi {
                // Provider.get() runs on each call, so the OTP API is resolved at first use, not
                // when this object is built.
                return otpVerificationApi.get()
            }

            override fun paymentsHelp(): PaymentHelpApi {
                return paymentHelpApi.get()
            }

            override fun navigation(): DynamicPaymentsNavDependencies {
                // Returns the same instance Dagger passed in when the object was created.
                return dynamicPaymentsNavDependencies
            }
        }
    }

    @Provides
    fun providesDynamicPaymentsNavDependencies(
        router: Router,
        mainNavCommandProvider: MainNavCommandProvider,
        templateApi: Provider<TemplateApi>,
        pdfViewerApi: Provider<PdfViewerApi>,
        paymentHelpApi: Provider<PaymentHelpApi>
    ): DynamicPaymentsNavDependencies {
        return object : DynamicPaymentsNavDependencies {
            override fun MainScreen(): Screen {
                return mainNavCommandProvider.MainScreen()
            }

            /**
             * Forwards amount, which may be null, and actionId to the template feature's starter;
             * the trailing true is passed as is.
             */
            override fun TemplateScreen(amount: ProductBalance?, actionId: Long): Screen {
                return templateApi.get().starter().CreateTemplateScreen(amount, actionId, true)
            }

            /**
             * The PDF file is passed straight through, with the same trailing true as the template
             * screen.
             */
            override fun PdfViewerScreen(pdfFile: File): Screen {
                return pdfViewerApi.get().starter().PdfViewerScreen(pdfFile, true)
            }

            /**
             * Set once from the injected router, so every read returns that same router.
             */
            override val globalRouter: Router = router

            override fun ProductListBottomSheetScreen(
                products: List<ProductModel>,
                selectedSource: ProductModel?,
                resultListener: (requestKey: String, bundleKey: String) -> Unit
            ): BottomSheetScreen {
                // Resolves the payment-help API on each call and forwards the product list, the
                // optional current selection and the listener that receives the request and bundle
                // keys.
                return paymentHelpApi.get().starter().ProductListBottomSheetScreen(
                    products,
                    selectedSource,
                    resultListener
                )
            }
        }
    }
}
