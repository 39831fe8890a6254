/*
 * Connects the SBP transfer-abroad feature to the app's Dagger graph in the same three steps. A
 * navigation object maps the feature's screens onto starters from the contacts, payment help, OTP
 * verification and PDF viewer features, plus the main screen. A dependencies object wraps that
 * navigation together with the REST API, payment help, OTP verification and the fast-payment
 * personal data agreement use case. The component holder then receives those dependencies and
 * returns the feature API. Feature APIs are injected as Providers and resolved only when a method
 * asks for them.
 */
package ru.melsarel.brs2.mobbank.di.features

import com.github.terrakok.cicerone.Router

import dagger.Module
import dagger.Provides

import javax.inject.Provider

import ru.elletix.feature_transfer_abroad_sbp.api.TransferAbroadSbpApi
import ru.elletix.feature_transfer_abroad_sbp.feature.di.TransferAbroadSbpComponentHolder
import ru.elletix.feature_transfer_abroad_sbp.feature.di.TransferAbroadSbpDependencies
import ru.elletix.feature_transfer_abroad_sbp.feature.navigation.TransferAbroadSbpNavDependencies
import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.common_functionality_api.CommonFunctionalityApi
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_contacts.ui.ContactsInputType
import ru.melsarel.brs2.feature_contacts_api.ContactsApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi
import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider
import ru.melsarel.brs2.module_injector.setDependenciesIsNull
import com.github.terrakok.cicerone.Screen
import java.io.File
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.TextData

@Module
class TransferAbroadSbpModule {

    /**
     * setDependenciesIsNull runs before get() inside the holder's run block, so the holder has the
     * dependencies before the API is requested.
     */
    @Provides
    fun provideTransferAbroadSbpApi(
        dependencies: TransferAbroadSbpDependencies
    ): TransferAbroadSbpApi = TransferAbroadSbpComponentHolder.run {
        setDependenciesIsNull(dependencies)
        get()
    }

    /**
     * Only NetworkApi is resolved eagerly. Every other API here is a Provider and is fetched each
     * time its method is invoked.
     */
    @Provides
    fun provideTransferAbroadSbpDependencies(
        networkApi: NetworkApi,
        navigation: TransferAbroadSbpNavDependencies,
        paymentHelpApi: Provider<PaymentHelpApi>,
        otpVerificationApi: Provider<OtpVerificationApi>,
        commonFunctionalityApi: Provider<CommonFunctionalityApi>
    ) = object : TransferAbroadSbpDependencies {
        override fun getNavigation() = navigation
        override fun paymentsHelp() = paymentHelpApi.get()
        override fun otpVerification() = otpVerificationApi.get()
        override fun bankRestApi() = networkApi.bankRestApi()
        // The agreement use case comes from the common functionality feature through a fresh
        // Provider lookup on every call.
        override fun createFastPaymentPersonalDataAgreementUseCase() =
            commonFunctionalityApi.get().createFastPaymentPersonalDataAgreementUseCase()
    }


    /**
     * OTP verification is injected here separately from the dependencies object. This one feeds
     * the signing screen, while the other feeds the otpVerification() accessor.
     */
    @Provides
    fun provideTransferAbroadSbpNavDependencies(
        router: Router,
        pdfViewerApi: Provider<PdfViewerApi>,
        paymentHelpApi: Provider<PaymentHelpApi>,
        contactsApi: Provider<ContactsApi>,
        otpVerificationApi: Provider<OtpVerificationApi>,
        mainNavCommandProvider: MainNavCommandProvider
    ) = object : TransferAbroadSbpNavDependencies {
        override val globalRouter = router
        override fun ContactsScreen(inputType: ContactsInputType) =
            contactsApi.get().starter().ContactsScreen(inputType)

        // The explicit BottomSheetScreen return type pins what the payment help starter must
        // return for this override. The arguments are forwarded by name without change.
        override fun ProductListBottomSheetScreen(
            products: List<ProductModel>,
            selectedSource: ProductModel?,
            resultListener: (requestKey: String, resultKey: String) -> Unit
        ): BottomSheetScreen =
            paymentHelpApi.get().starter().ProductListBottomSheetScreen(
                products = products,
                selectedSource = selectedSource,
                resultListener = resultListener,
            )

        // The feature's button text is passed as the starter's buttonName. The request and result
        // keys, document type and title keep their names, so renaming either side means updating
        // this mapping.
        override fun DocumentOtpVerificationScreen(
            requestKey: String,
            resultKey: String,
            documentType: SignDocumentType,
            title: TextData,
            button: TextData
        ): Screen = otpVerificationApi.get().starter().DocumentOtpVerificationScreen(
            requestKey = requestKey,
            resultKey = resultKey,
            documentType = documentType,
            title = title,
            buttonName = button
        )

        override fun MainScreen() = mainNavCommandProvider.MainScreen()

        // pdfUrl and pdfFile are both nullable and are forwarded as given, together with the
        // sharing, agreement and title options. Nothing in this module checks which one is set, so
        // a call with both null reaches the PDF viewer feature unchanged.
        override fun PdfAgreementScreen(
            requestKey: String,
            resultKey: String,
            pdfUrl: String?,
            pdfFile: File?,
            canBeShared: Boolean,
            showAgreement: Boolean,
            title: TextData?
        ) =
            pdfViewerApi.get().starter().PdfAgreementScreen(
                requestKey = requestKey,
                resultKey = resultKey,
                pdfUrl = pdfUrl,
                pdfFile = pdfFile,
                canBeShared = canBeShared,
                showAgreement = showAgreement,
                title = title,
            )
    }
}
