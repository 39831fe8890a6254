/*
 * Wires the profile transfers feature into the app's Dagger graph. The dependencies object is
 * built from the network API, a navigation object and other feature APIs, which are resolved
 * lazily. It is handed to ProfileTransfersComponentHolder, which then yields the
 * ProfileTransfersApi. The navigation object maps each screen the feature asks for onto the
 * starter of the feature that owns it, and exposes the global router as is.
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
import ru.melsarel.brs2.common_functionality.domain.CreateFastPaymentPersonalDataAgreementUseCase
import ru.melsarel.brs2.common_functionality_api.CommonFunctionalityApi
import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_issue_card_api.IssueCardApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi
import ru.melsarel.brs2.feature_profile_transfers.di.ProfileTransfersComponentHolder
import ru.melsarel.brs2.feature_profile_transfers.di.ProfileTransfersDependencies
import ru.melsarel.brs2.feature_profile_transfers.navigation.ProfileTransfersNavDependencies
import ru.melsarel.brs2.feature_profile_transfers_api.ProfileTransfersApi
import ru.melsarel.brs2.module_injector.setDependenciesIsNull
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.TextData

@Module
class ProfileTransfersModule {

    /**
     * The holder is passed the dependencies first and only then asked for the component with
     * get(), so it holds them before the component is requested.
     */
    @Provides
    fun provideProfileTransfersApi(
        dependencies: ProfileTransfersDependencies
    ): ProfileTransfersApi {
        ProfileTransfersComponentHolder.setDependenciesIsNull(dependencies)
        return ProfileTransfersComponentHolder.get()
    }

    /**
     * The other feature APIs arrive as Provider, so each is looked up only when its method on the
     * returned object is called, not when the object is built. networkApi and navigation are
     * captured directly.
     */
    @Provides
    fun provideProfileTransfersDependencies(
        networkApi: NetworkApi,
        navigation: ProfileTransfersNavDependencies,
        otpVerificationApi: Provider<OtpVerificationApi>,
        paymentHelpApi: Provider<PaymentHelpApi>,
        commonFunctionalityApi: Provider<CommonFunctionalityApi>
    ): ProfileTransfersDependencies = object : ProfileTransfersDependencies {

        override fun bankRestApi(): BankNetwork = networkApi.bankRestApi()

        // The use case is not injected itself but taken from the common functionality API each
        // time this method is called.
        override fun createFastPaymentPersonalDataAgreementUseCase(): CreateFastPaymentPersonalDataAgreementUseCase =
            commonFunctionalityApi.get().createFastPaymentPersonalDataAgreementUseCase()

        // Returns the same navigation instance that was injected into this method, without
        // wrapping it.
        override fun navigation(): ProfileTransfersNavDependencies = navigation

        override fun otpVerification(): OtpVerificationApi = otpVerificationApi.get()

        override fun paymentsHelp(): PaymentHelpApi = paymentHelpApi.get()
    }

    /**
     * Only router and pdfViewerApi are taken directly. The other feature APIs are Provider,
     * resolved each time one of their screens is built.
     */
    @Provides
    fun provideProfileTransfersNavDependencies(
        router: Router,
        pdfViewerApi: PdfViewerApi,
        paymentHelpApi: Provider<PaymentHelpApi>,
        issueCardApi: Provider<IssueCardApi>,
        otpVerificationApi: Provider<OtpVerificationApi>
    ): ProfileTransfersNavDependencies = object : ProfileTransfersNavDependencies {

        override val globalRouter: Router
            get() = router

        // Forwards all three arguments unchanged to the payments help starter, which decides what
        // the two strings passed to resultListener mean.
        override fun ProductListBottomSheetScreen(
            products: List<ProductModel>,
            selectedSource: ProductModel?,
            resultListener: (String, String) -> Unit
        ): BottomSheetScreen =
            paymentHelpApi.get().starter().ProductListBottomSheetScreen(
                products,
                selectedSource,
                resultListener
            )

        // Delegates to the OTP verification starter, passing requestKey and resultKey through
        // untouched.
        override fun DocumentOtpVerificationScreen(
            requestKey: String,
            resultKey: String,
            documentType: SignDocumentType,
            title: TextData,
            button: TextData
        ): Screen =
            otpVerificationApi.get().starter()
                .DocumentOtpVerificationScreen(requestKey, resultKey, documentType, title, button)

        override fun PdfViewerScreen(pdfUrl: String, canBeShared: Boolean): Screen = pdfViewerApi.starter()
            .PdfViewerScreen(pdfUrl, canBeShared)

        // A local file is always opened with sharing allowed, unlike the URL overload, where the
        // caller chooses canBeShared.
        override fun PdfViewerScreen(pdfFile: File): Screen =
            pdfViewerApi.starter().PdfViewerScreen(pdfFile, true)

        override fun IssueCardScreen(): Screen = issueCardApi.get().starter().IssueCardScreen()
    }
}
