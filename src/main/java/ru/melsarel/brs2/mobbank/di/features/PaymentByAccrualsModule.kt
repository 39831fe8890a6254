/*
 * Binds the payment-by-accruals feature into the app's Dagger graph by adapting shared app
 * services to the feature's dependency interfaces. Dagger first builds the navigation adapter,
 * whose screen factories forward to the main, payment-help, PDF viewer and OTP verification
 * features. That adapter is passed into the dependency adapter together with network and database
 * access. The dependency object is then registered with PaymentByAccrualsComponentHolder, and the
 * holder's get() result is exposed as PaymentByAccrualsApi.
 */
package ru.melsarel.brs2.mobbank.di.features

import com.example.feature_payment_by_accruals.api.PaymentByAccrualsApi
import com.example.feature_payment_by_accruals.feature.di.PaymentByAccrualsComponentHolder
import com.example.feature_payment_by_accruals.feature.di.PaymentByAccrualsDependencies
import com.example.feature_payment_by_accruals.feature.navigation.PaymentByAccrualsNavDependencies
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

import dagger.Module
import dagger.Provides

import java.io.File

import javax.inject.Provider

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.DatabaseApi
import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.api.PaymentsDb
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.common_functionality.domain.CreateFastPaymentPersonalDataAgreementUseCase
import ru.melsarel.brs2.common_functionality_api.CommonFunctionalityApi
import ru.melsarel.brs2.featureMainApi.MainApi
import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi
import ru.melsarel.brs2.module_injector.setDependenciesIsNull
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * The module holds no state of its own; each provider builds a fresh anonymous adapter, and since
 * no scope annotation appears here, Dagger may call these providers again for each injection.
 */
@Module
class PaymentByAccrualsModule {

    // region Dependencies

    @Provides
    fun providePaymentByAccrualsDependencies(
        networkApi: NetworkApi,
        navigation: PaymentByAccrualsNavDependencies,
        paymentHelpApi: Provider<PaymentHelpApi>,
        otpVerificationApi: Provider<OtpVerificationApi>,
        commonFunctionalityApi: Provider<CommonFunctionalityApi>,
        db: DatabaseApi,
    ) = object : PaymentByAccrualsDependencies {
        // This is the adapter built by providePaymentByAccrualsNavDependencies below and passed in
        // by Dagger; the getter returns that same captured instance every time.
        override val navigation: PaymentByAccrualsNavDependencies
            get() = navigation

        // The database accessors read through the DatabaseApi captured at construction on every
        // call, and nothing is cached in this object.
        override fun paymetnsDb(): PaymentsDb = db.paymentsDb
        override fun sharePrefManager(): PrefsManager = db.prefsManager()
        // The feature APIs arrive as javax.inject.Provider and are resolved only when these
        // methods are called, so building this object does not force the OTP, help or
        // common-functionality features to be created.
        override fun otpVerification(): OtpVerificationApi = otpVerificationApi.get()
        override fun paymentsHelp(): PaymentHelpApi = paymentHelpApi.get()
        override fun bankRestApi(): BankNetwork = networkApi.bankRestApi()
        // This resolves CommonFunctionalityApi on each call and asks it for the use case, so the
        // result is never held here.
        override fun createFastPaymentPersonalDataAgreementUseCase(): CreateFastPaymentPersonalDataAgreementUseCase =
            commonFunctionalityApi.get().createFastPaymentPersonalDataAgreementUseCase()
    }

    /**
     * Exposes the feature's public API: the dependencies are handed to the component holder first,
     * and then the holder supplies the API instance.
     */
    @Provides
    fun providePaymentByAccruals(
        dependencies: PaymentByAccrualsDependencies
    ): PaymentByAccrualsApi {
        // This runs before get(), so the holder has already received the dependencies when it is
        // asked for the API.
        PaymentByAccrualsComponentHolder.setDependenciesIsNull(dependencies)
        return PaymentByAccrualsComponentHolder.get()
    }

    // endregion

    // region Navigation

    @Provides
    fun providePaymentByAccrualsNavDependencies(
        router: Router,
        pdfViewerApi: Provider<PdfViewerApi>,
        mainApi: Provider<MainApi>,
        paymentHelpApi: Provider<PaymentHelpApi>,
        otpVerificationApi: Provider<OtpVerificationApi>,
    ) = object : PaymentByAccrualsNavDependencies {
        // The injected Cicerone Router is returned unchanged as the feature's global router.
        override val globalRouter: Router
            get() = router

        // Each screen factory resolves its target feature's API lazily through its Provider and
        // forwards the call to that feature's starter.
        override fun MainScreen(): Screen = mainApi.get().starter().MainScreen()

        override fun ProductListBottomSheetScreen(
            products: List<ProductModel>,
            selectedSource: ProductModel?,
            resultListener: (String, String) -> Unit
        ): BottomSheetScreen = paymentHelpApi.get().starter()
            .ProductListBottomSheetScreen(products, selectedSource, resultListener)

        // A PDF opened by URL always has sharing disabled, while the File overload below always
        // enables it, and callers cannot override either choice.
        override fun PdfViewerScreen(pdf: String): Screen =
            pdfViewerApi.get().starter().PdfViewerScreen(pdfUrl = pdf, canBeShared = false)

        override fun PdfViewerScreen(pdfFile: File): Screen =
            pdfViewerApi.get().starter().PdfViewerScreen(pdfFile = pdfFile, canBeShared = true)

        // All seven arguments are forwarded positionally, so their order must match the
        // PdfViewerApi starter's PdfAgreementScreen parameters.
        override fun PdfAgreementScreen(
            requestKey: String,
            resultKey: String,
            pdfUrl: String?,
            pdfFile: File?,
            canBeShared: Boolean,
            showAgreement: Boolean,
            title: TextData?
        ): Screen = pdfViewerApi.get().starter().PdfAgreementScreen(
            requestKey, resultKey, pdfUrl, pdfFile, canBeShared, showAgreement, title
        )

        // requestKey and resultKey are passed through untouched to the OTP verification starter,
        // along with the document type and the texts.
        override fun DocumentOtpVerificationScreen(
            requestKey: String,
            resultKey: String,
            documentType: SignDocumentType,
            title: TextData,
            button: TextData
        ): Screen = otpVerificationApi.get().starter()
            .DocumentOtpVerificationScreen(requestKey, resultKey, documentType, title, button)
    }

    // endregion
}
