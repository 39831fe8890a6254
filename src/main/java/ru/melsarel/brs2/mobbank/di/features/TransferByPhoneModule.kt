/*
 * Wires the transfer-by-phone feature into the app's Dagger graph by adapting app-level services
 * and other feature APIs to the interfaces that feature declares. Dagger first builds the
 * navigation dependencies, then feeds them, along with network and database access, into the
 * feature dependencies object. That object is handed to the feature's component holder, whose
 * result is exposed as the feature API. Most collaborators arrive as Provider wrappers, so their
 * instances are resolved only when a method that uses them is called.
 */
package ru.melsarel.brs2.mobbank.di.features

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Provider
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.ContactTransferFrequencyDb
import ru.melsarel.brs2.api.DatabaseApi
import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.common_functionality.domain.CreateFastPaymentPersonalDataAgreementUseCase
import ru.melsarel.brs2.common_functionality_api.CommonFunctionalityApi
import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_contacts.ui.ContactsInputType
import ru.melsarel.brs2.feature_contacts_api.ContactsApi
import ru.melsarel.brs2.feature_payments.api.PaymentsApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi
import ru.melsarel.brs2.feature_profile_transfers_api.ProfileTransfersApi
import ru.melsarel.brs2.feature_template.api.TemplateApi
import ru.melsarel.brs2.feature_template.feature.domain.TemplateDetailUseCase
import ru.melsarel.brs2.feature_transfer_by_phone.api.TransferByPhoneApi
import ru.melsarel.brs2.feature_transfer_by_phone.feature.di.TransferByPhoneComponentHolder
import ru.melsarel.brs2.feature_transfer_by_phone.feature.di.TransferByPhoneDependencies
import ru.melsarel.brs2.feature_transfer_by_phone.feature.navigation.TransferByPhoneNavDependencies
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider
import ru.melsarel.brs2.module_injector.setDependenciesIsNull
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Has no state of its own: each provider method returns a fresh anonymous object that captures its
 * injected arguments.
 */
@Module
class TransferByPhoneModule {

    @Provides
    fun provideTransferByPhoneApi(dependencies: TransferByPhoneDependencies): TransferByPhoneApi {
        // The holder receives the dependencies before get() is called, so the order of these two
        // lines must stay as written.
        TransferByPhoneComponentHolder.setDependenciesIsNull(dependencies)
        return TransferByPhoneComponentHolder.get()
    }

    /**
     * networkApi and navigation are taken directly, while the other APIs come through Provider so
     * each is obtained only when the matching method of the returned object is called.
     */
    @Provides
    fun provideTransferByPhoneDependencies(
        networkApi: NetworkApi,
        navigation: TransferByPhoneNavDependencies,
        otpVerificationApi: Provider<OtpVerificationApi>,
        db: Provider<DatabaseApi>,
        templateApi: Provider<TemplateApi>,
        paymentHelpApi: Provider<PaymentHelpApi>,
        commonFunctionalityApi: Provider<CommonFunctionalityApi>
    ): TransferByPhoneDependencies {
        // Each override forwards to an app-level API, so the feature module never depends on those
        // modules' concrete types.
        return object : TransferByPhoneDependencies {
            override fun bankRestApi(): BankNetwork {
                return networkApi.bankRestApi()
            }

            override fun contactsFrequencyDb(): ContactTransferFrequencyDb {
                // Calls db.get() on every invocation and then reads the frequency table property
                // from the result, rather than caching it at construction.
                return db.get().contactTransferFrequencyDb
            }

            override fun createFastPaymentPersonalDataAgreementUseCase(): CreateFastPaymentPersonalDataAgreementUseCase {
                // The use case is obtained from the common functionality API on each call through
                // its Provider.
                return commonFunctionalityApi.get().createFastPaymentPersonalDataAgreementUseCase()
            }

            override fun navigation(): TransferByPhoneNavDependencies {
                // Returns the navigation object built by provideTransferByPhoneNavDependencies,
                // which Dagger injects here.
                return navigation
            }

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

    /**
     * Maps each screen the feature can open onto the starter of the feature that owns that screen,
     * so transfer-by-phone never references those screens directly.
     */
    @Provides
    fun provideTransferByPhoneNavDependencies(
        router: Router,
        paymentApi: Provider<PaymentsApi>,
        profileTransfersApi: Provider<ProfileTransfersApi>,
        contactsApi: Provider<ContactsApi>,
        pdfViewerApi: Provider<PdfViewerApi>,
        templateApi: Provider<TemplateApi>,
        mainNavCommandProvider: MainNavCommandProvider,
        paymentHelpApi: Provider<PaymentHelpApi>,
        otpVerificationApi: Provider<OtpVerificationApi>
    ): TransferByPhoneNavDependencies {
        return object : TransferByPhoneNavDependencies {
            /**
             * Every access returns the same Router instance injected into this provider.
             */
            override val globalRouter: Router
                get() = router

            /**
             * Request and result keys pass through unchanged, so the caller can match the returned
             * result to its request.
             */
            override fun AgreementScreen(requestKey: String, resultKey: String): Screen =
                profileTransfersApi.get().starter().AgreementScreen(requestKey, resultKey)

            override fun ContactsScreen(contactsInputType: ContactsInputType): Screen {
                return contactsApi.get().starter().ContactsScreen(contactsInputType)
            }

            override fun DocumentOtpVerificationScreen(
                requestKey: String,
                resultKey: String,
                documentType: SignDocumentType,
                title: TextData,
                button: TextData
            ): Screen {
                return otpVerificationApi.get().starter().DocumentOtpVerificationScreen(
                    requestKey,
                    resultKey,
                    documentType,
                    title,
                    button
                )
            }

            /**
             * The main screen comes from the app's own command provider rather than from a feature
             * API.
             */
            override fun MainScreen(): Screen {
                return mainNavCommandProvider.MainScreen()
            }

            override fun PdfViewerScreen(
                pdfFile: File
            ): Screen {
                // The second argument is fixed to true for every PDF opened from this feature;
                // callers cannot change it.
                return pdfViewerApi.get().starter().PdfViewerScreen(pdfFile, true)
            }

            override fun ProductListBottomSheetScreen(
                products: List<ProductModel>,
                selectedSource: ProductModel?,
                resultListener: (String, String) -> Unit
            ): BottomSheetScreen {
                // Returns a BottomSheetScreen rather than a Screen, and hands resultListener
                // through unchanged to the payment help starter.
                return paymentHelpApi.get().starter().ProductListBottomSheetScreen(
                    products, selectedSource, resultListener
                )
            }

            override fun TemplateScreen(
                amount: ProductBalance,
                actionId: Long
            ): Screen {
                // The feature's TemplateScreen is backed by the template feature's
                // CreateTemplateScreen, passing amount and actionId as given.
                return templateApi.get().starter().CreateTemplateScreen(amount, actionId)
            }

            override fun TransfersScreen(): Screen {
                return profileTransfersApi.get().starter().TransfersScreen()
            }
        }
    }
}
