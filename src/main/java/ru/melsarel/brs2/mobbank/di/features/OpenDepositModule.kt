/*
 * Connects the open-deposit feature to the app graph and to the other features it calls: OTP
 * verification, passport check, payments help and the PDF viewer. The router and those features'
 * starters form OpenDepositNavDependencies. That object, the network dependencies and the feature
 * APIs form OpenDepositDependencies, which is given to OpenDepositComponentHolder before
 * OpenDepositApi is taken from it. The other features arrive as javax.inject.Provider and are
 * resolved only inside the methods that use them, so building these adapter objects does not
 * itself request those APIs.
 */
package ru.melsarel.brs2.mobbank.di.features

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

import dagger.Module
import dagger.Provides

import javax.inject.Provider

import kotlin.Unit

import ru.elletix.mobbank.feature_check_user_passport.api.CheckPassportViewModelApi
import ru.elletix.mobbank.feature_check_user_passport.api.CheckUserPassportApi
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.featureOpenDeposit.di.OpenDepositComponentHolder
import ru.melsarel.brs2.featureOpenDeposit.di.OpenDepositDependencies
import ru.melsarel.brs2.featureOpenDeposit.navigation.OpenDepositNavDependencies
import ru.melsarel.brs2.featureOpenDepositApi.OpenDepositApi
import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi
import ru.melsarel.brs2.module_injector.setDependenciesIsNull
import ru.melsarel.brs2.rest_api.di.NetworkComponent
import ru.melsarel.brs2.rest_api.di.NetworkDependencies
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.TextData

@Module
class OpenDepositModule {

    @Provides
    fun provideOpenDepositApi(
        dependencies: OpenDepositDependencies,
    ): OpenDepositApi {
        // Must come before get(), so the holder is given its dependencies before the API is
        // requested.
        OpenDepositComponentHolder.setDependenciesIsNull(dependencies)
        return OpenDepositComponentHolder.get()
    }

    /**
     * Feature APIs are injected as Provider, so nothing is obtained from them until a method below
     * is invoked; navigation and network dependencies are injected directly.
     */
    @Provides
    fun provideOpenDepositDependencies(
        networkDependencies: NetworkDependencies,
        otpVerificationApi: Provider<OtpVerificationApi>,
        openDepositNavDependencies: OpenDepositNavDependencies,
        checkPassportApi: Provider<CheckUserPassportApi>,
        paymentsHelpApi: Provider<PaymentHelpApi>
    ): OpenDepositDependencies {

        return object : OpenDepositDependencies {

            override fun bankRestApi(): BankNetwork {
                // Looked up from networkDependencies on each call, not cached here.
                return NetworkComponent.get(networkDependencies).bankRestApi()
            }

            /**
             * Returns the OTP feature's builder, and the Provider is queried on every call.
             */
            override fun OtpDialog(): OtpDialog {
                return otpVerificationApi.get()
                    .otpBuilder()
            }

            override fun navigation(): OpenDepositNavDependencies {
                return openDepositNavDependencies
            }

            override fun checkPassport(): CheckPassportViewModelApi {
                return checkPassportApi.get().checkPassport()
            }

            override fun paymentsHelp(): PaymentHelpApi {
                return paymentsHelpApi.get()
            }
        }
    }

    @Provides
    fun provideOpenDepositNavDependencies(
        router: Router,
        pdfViewerApi: Provider<PdfViewerApi>,
        otpVerificationApi: Provider<OtpVerificationApi>,
        paymentHelpApi: Provider<PaymentHelpApi>
    ): OpenDepositNavDependencies {
        return object : OpenDepositNavDependencies {
            override val globalRouter: Router
                get() = router

            /**
             * Each screen factory below forwards its arguments unchanged to the starter of the
             * owning feature, fetching that feature through its Provider at the moment the screen
             * is built.
             */
            override fun PdfViewerScreen(pdfUrl: String, canBeShared: Boolean): Screen {
                return pdfViewerApi.get().starter().PdfViewerScreen(pdfUrl, canBeShared)
            }

            override fun DocumentOtpVerificationScreen(
                documentType: SignDocumentType,
                title: TextData
            ): Screen {
                return otpVerificationApi.get().starter()
                    .DocumentOtpVerificationScreen(documentType, title)
            }

            override fun ProductListBottomSheetScreen(
                products: List<ProductModel>,
                selectedSource: ProductModel?,
                resultListener: (key: String, message: String) -> Unit
            ): BottomSheetScreen {
                // Products, the nullable selection and resultListener are passed through
                // unchanged; this module neither filters the list nor wraps the listener.
                return paymentHelpApi.get().starter().ProductListBottomSheetScreen(products, selectedSource, resultListener)
            }
        }
    }

}
