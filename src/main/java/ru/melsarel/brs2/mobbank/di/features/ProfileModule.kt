/*
 * Wires the profile feature into Dagger: ProfileModule provides ProfileApi by handing
 * ProfileDependencies to ProfileComponentHolder and then reading the component back from it.
 * ProfileDependencies is built as an anonymous object that forwards each request to the network,
 * utils, database and other feature APIs. ProfileNavDependencies does the same for navigation,
 * turning each screen request into a Screen from the matching feature's starter. Many feature APIs
 * arrive as javax.inject.Provider, so they are resolved only when the matching method is called,
 * not when the dependency objects are built.
 */
package ru.melsarel.brs2.mobbank.di.features

import com.example.feature_document_list.api.DocumentListApi
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Provider
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.CookieManager
import ru.melsarel.brs2.api.DatabaseApi
import ru.melsarel.brs2.api.FileDownloader
import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.api.PersonalDataDb
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.core_session_api.SessionApi
import ru.melsarel.brs2.core_session_api.SessionManager
import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_accruals.api.AccrualsApi
import ru.melsarel.brs2.feature_chat.api.ChatApi
import ru.melsarel.brs2.feature_gosuslugi.api.GosuslugiApi
import ru.melsarel.brs2.feature_offices_and_ATMs_api.OfficesAndATMsApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi
import ru.melsarel.brs2.feature_personal_information_api.PersonalInformationApi
import ru.melsarel.brs2.feature_profile_transfers_api.ProfileTransfersApi
import ru.melsarel.brs2.feature_security_settings.api.SecuritySettingsApi
import ru.melsarel.brs2.feature_settings_api.SettingsApi
import ru.melsarel.brs2.feature_vanta.api.VantaApi
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider
import ru.melsarel.brs2.module_injector.setDependenciesIsNull
import ru.melsarel.brs2.profile.featureProfile.di.ProfileComponentHolder
import ru.melsarel.brs2.profile.featureProfile.di.ProfileDependencies
import ru.melsarel.brs2.profile.featureProfile.navigation.ProfileNavDependencies
import ru.melsarel.brs2.profile.featureProfileApi.ProfileApi
import ru.melsarel.brs2.utils.api.UtilsApi
import ru.melsarel.brs2.utils.general_models.models.EsiaProductType
import ru.melsarel.brs2.utils.general_models.models.documents.SignedDocumentsModel
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.help_function.FileHelp
import ru.melsarel.brs2.feature_gosuslugi.api.GosuslugiApi as GosuslugiApiAlias

@Module
class ProfileModule {
    /**
     * The dependencies must reach the holder through setDependenciesIsNull before get() runs,
     * because get() is what returns the component. The ProfileDependencies argument comes from
     * provideProfileDependencies below.
     */
    @Provides
    fun provideProfileApi(dependencies: ProfileDependencies): ProfileApi {
        val profileComponent = ProfileComponentHolder
        profileComponent.setDependenciesIsNull(dependencies)
        return profileComponent.get()
    }

    /**
     * Four inputs are injected directly and five as Provider. The Provider ones are unwrapped with
     * get() only inside the overriding methods, so otpVerification(), for example, resolves
     * OtpVerificationApi each time it is called rather than when this provider runs.
     */
    @Provides
    fun provideProfileDependencies(
        networkApi: NetworkApi,
        navigation: ProfileNavDependencies,
        utilsApi: UtilsApi,
        db: DatabaseApi,
        otpVerificationApi: Provider<OtpVerificationApi>,
        documentListApi: Provider<DocumentListApi>,
        sessionApi: Provider<SessionApi>,
        paymentsHelpApi: Provider<PaymentHelpApi>,
        gosuslugiApi: Provider<GosuslugiApiAlias>,
    ): ProfileDependencies {

        // The anonymous object keeps references to the injected inputs and builds nothing up
        // front. fileDownloader(), bankRestApi() and cookieManager() all delegate to the same
        // networkApi. personalDataDb() reads the presonalDataDb property of db, while
        // prefsManager() calls a method on it.
        return object : ProfileDependencies {
            override fun navigation(): ProfileNavDependencies = navigation
            override fun fileDownloader(): FileDownloader = networkApi.fileDownloader()
            override fun fileHelp(): FileHelp = utilsApi.fileHelp()
            override fun personalDataDb(): PersonalDataDb = db.presonalDataDb
            override fun bankRestApi(): BankNetwork = networkApi.bankRestApi()
            override fun cookieManager(): CookieManager = networkApi.cookieManager()
            override fun prefsManager(): PrefsManager = db.prefsManager()
            override fun otpVerification(): OtpVerificationApi = otpVerificationApi.get()
            override fun documentsApi(): DocumentListApi = documentListApi.get()
            /**
             * Unlike the other Provider-backed methods, this one does not return the resolved API
             * itself: it resolves SessionApi and returns its sessionManager().
             */
            override fun sessionManager(): SessionManager = sessionApi.get().sessionManager()
            override fun paymentsHelp(): PaymentHelpApi = paymentsHelpApi.get()
            override fun gosuslugiApi(): GosuslugiApi = gosuslugiApi.get()
        }
    }

    /**
     * The Router and four APIs are injected directly and the other ten through Provider. A feature
     * such as chat is therefore resolved only when its screen is actually requested, not when this
     * navigation object is created.
     */
    @Provides
    fun provideProfileNavDependencies(
        router: Router,
        pdfViewerApi: PdfViewerApi,
        mainNavCommandProvider: MainNavCommandProvider,
        profileTransfersApi: ProfileTransfersApi,
        personalInformationApi: PersonalInformationApi,
        securitySettingsApi: Provider<SecuritySettingsApi>,
        accrualsApi: Provider<AccrualsApi>,
        settingsApi: Provider<SettingsApi>,
        otpVerificationApi: Provider<OtpVerificationApi>,
        documentListApi: Provider<DocumentListApi>,
        chatApi: Provider<ChatApi>,
        officesAndATMsApi: Provider<OfficesAndATMsApi>,
        gosuslugiApi: Provider<GosuslugiApiAlias>,
        paymentHelpApi: Provider<PaymentHelpApi>,
        vantaApi: Provider<VantaApi>,
    ): ProfileNavDependencies {
        return object : ProfileNavDependencies {
            /**
             * globalRouter is assigned once when the object is created and yields the same
             * injected Router on every read.
             */
            override val globalRouter: Router = router
            override fun MainScreen(): Screen = mainNavCommandProvider.MainScreen()

            override fun TransfersScreen(): Screen =
                profileTransfersApi.starter().TransfersScreen()

            override fun SettingsScreen(): Screen = settingsApi.get().starter().startSettingsScreen()
            override fun PersonalInformationScreen(): Screen =
                personalInformationApi.starter().PersonalInformationScreen()

            /**
             * The accruals list maps to the accruals starter's InvoicesForPaymentScreen. Despite
             * the differing names, the call is a direct pass-through with no arguments.
             */
            override fun AccrualListScreen(): Screen {
                return accrualsApi.get().starter().InvoicesForPaymentScreen()
            }

            override fun SecuritySettingsScreen(): Screen =
                securitySettingsApi.get().starter().SecuritySettingsScreen()

            override fun DocumentOtpVerificationScreen(
                requestKey: String?,
                resultKey: String?,
                documentType: SignDocumentType,
                title: TextData,
                agreeButton: TextData,
            ): Screen {
                // A null requestKey or resultKey is replaced by an empty string before being
                // forwarded. documentType, title and agreeButton pass through unchanged.
                return otpVerificationApi.get().starter().DocumentOtpVerificationScreen(
                    requestKey ?: "",
                    resultKey ?: "",
                    documentType,
                    title,
                    agreeButton
                )
            }

            override fun DocumentListScreen(documentList: List<SignedDocumentsModel>): Screen {
                return documentListApi.get().starter().DocumentListScreen(documentList)
            }

            /**
             * The File overload always passes true as the second argument. The URL overload below
             * instead forwards the caller's canBeShared, so only URL-based viewing lets the caller
             * choose that flag.
             */
            override fun PdfViewerScreen(
                pdfFile: File
            ): Screen {
                return pdfViewerApi.starter().PdfViewerScreen(pdfFile, true)
            }

            override fun PdfViewerScreen(
                pdfUrl: String, canBeShared: Boolean
            ): Screen {
                return pdfViewerApi.starter().PdfViewerScreen(pdfUrl, canBeShared)
            }

            override fun ChatScreen(): Screen {
                return chatApi.get().starter().ChatScreen()
            }

            override fun OfficesAndATMsScreen(): Screen {
                // The offices and ATMs screen is always opened with the fixed argument false, and
                // this entry point gives callers no way to change it.
                return officesAndATMsApi.get().officesAndATMsStarter().OfficesAndATMsScreen(false)
            }

            override fun GosuslugiScreen(): Screen {
                // The profile entry always opens the Gosuslugi screen for EsiaProductType.MY_BANK.
                return gosuslugiApi.get().starter().GosuslugiScreen(
                    type = EsiaProductType.MY_BANK
                )
            }

            /**
             * The bottom sheet is built by the payments-help starter. The product list, the
             * possibly null selected source and the two-string result listener are all passed
             * through unchanged.
             */
            override fun ProductListBottomSheetScreen(
                products: List<ProductModel>,
                selectedSource: ProductModel?,
                resultListener: (String, String) -> Unit
            ): BottomSheetScreen = paymentHelpApi.get().starter().ProductListBottomSheetScreen(products, selectedSource, resultListener)

            /**
             * The Vanta screen is always started with the same fixed string argument, so profile
             * callers cannot supply their own value.
             */
            override fun VantaScreen(): Screen = vantaApi.get().starter().VantaScreen("")
        }
    }

}
