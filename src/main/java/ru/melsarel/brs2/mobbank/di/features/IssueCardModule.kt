/*
 * Wires the card-issue feature into the app's Dagger graph. It builds the feature's two dependency
 * interfaces as anonymous objects and hands them to IssueCardComponentHolder to get the
 * IssueCardApi. Dagger resolves IssueCardNavDependencies first and passes it into
 * IssueCardDependencies, which the IssueCardApi provider then consumes. Most other feature APIs
 * arrive as javax.inject.Provider, so each one is looked up only when a method on the returned
 * object calls get(), not when the graph is built. Navigation requests become Cicerone Screens
 * created by the starter of the feature that owns the target screen.
 */
package ru.melsarel.brs2.mobbank.di.features

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Provider
import ru.elletix.mobbank.feature_check_user_passport.api.CheckPassportViewModelApi
import ru.elletix.mobbank.feature_check_user_passport.api.CheckUserPassportApi
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.featureMain.navigation.StartingLoadParamsForMainScreen
import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_client_info_confirmation.api.ClientInfoConfirmationApi
import ru.melsarel.brs2.feature_contacts_api.ContactsApi
import ru.melsarel.brs2.feature_gosuslugi.api.GosuslugiApi
import ru.melsarel.brs2.feature_issue_card.di.IssueCardComponentHolder
import ru.melsarel.brs2.feature_issue_card.di.IssueCardDependencies
import ru.melsarel.brs2.feature_issue_card.navigation.IssueCardNavDependencies
import ru.melsarel.brs2.feature_issue_card_api.IssueCardApi
import ru.melsarel.brs2.feature_issue_virtual_card_api.IssueVirtualCardApi
import ru.melsarel.brs2.feature_offices_and_ATMs_api.OfficesAndATMsApi
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi
import ru.melsarel.brs2.feature_user_passport_api.UserPassportApi
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider
import ru.melsarel.brs2.module_injector.setDependenciesIsNull
import ru.melsarel.brs2.utils.api.UtilsApi
import ru.melsarel.brs2.utils.general_models.models.EsiaProductType
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.help_function.FileHelp

@Module
class IssueCardModule {
    /**
     * Exposes the feature's public API to the rest of the app, built from the dependencies
     * assembled below.
     */
    @Provides
    fun provideIssueCardApi(dependencies: IssueCardDependencies): IssueCardApi {
        // The holder receives the dependencies before get() is called, so the dependency set from
        // this module is handed over first and the holder's API is returned after it.
        IssueCardComponentHolder.setDependenciesIsNull(dependencies)
        return IssueCardComponentHolder.get()
    }

    /**
     * Each override reads its Provider at call time, so the feature only triggers lookups for the
     * services it actually uses, and it can take this object before those APIs are ready.
     */
    @Provides
    fun provideIssueCardDependencies(
        navigationDependencies: IssueCardNavDependencies,
        network: NetworkApi,
        otpVerificationApi: Provider<OtpVerificationApi>,
        officesAndATMsApi: Provider<OfficesAndATMsApi>,
        utilsApi: Provider<UtilsApi>,
        checkPassportApi: Provider<CheckUserPassportApi>,
        gosuslugiApi: Provider<GosuslugiApi>
    ): IssueCardDependencies {
        return object : IssueCardDependencies {
            /**
             * Navigation is the one dependency injected directly rather than through a Provider,
             * and it comes from provideIssueCardNavDependencies below.
             */
            override fun navigation(): IssueCardNavDependencies = navigationDependencies
            /**
             * bankRestApi() is called on each bankNetwork() call; this object keeps no cached
             * result.
             */
            override fun bankNetwork(): BankNetwork = network.bankRestApi()
            override fun otpVerification(): OtpVerificationApi = otpVerificationApi.get()
            override fun officesAndATMsApi(): OfficesAndATMsApi = officesAndATMsApi.get()
            /**
             * FileHelp has no API of its own here, so it is taken from UtilsApi on each call.
             */
            override fun fileHelp(): FileHelp = utilsApi.get().fileHelp()
            /**
             * Only the passport-check view-model API is exposed, not the whole
             * CheckUserPassportApi.
             */
            override fun checkPassport(): CheckPassportViewModelApi = checkPassportApi.get().checkPassport()
            override fun gosuslugiApi(): GosuslugiApi = gosuslugiApi.get()
        }
    }

    @Provides
    fun provideIssueCardNavDependencies(
        router: Router,
        pdfViewerApi: Provider<PdfViewerApi>,
        contactsApi: Provider<ContactsApi>,
        otpVerificationApi: Provider<OtpVerificationApi>,
        userPassportApi: Provider<UserPassportApi>,
        issueVirtualCardApi: Provider<IssueVirtualCardApi>,
        clientInfoConfirmationApi: Provider<ClientInfoConfirmationApi>,
        gosuslugiApi: Provider<GosuslugiApi>,
        mainNavCommandProvider: MainNavCommandProvider
    ): IssueCardNavDependencies {
        // Adapts the feature's navigation needs to other features' starters; the feature itself
        // only sees Screen values and the global router.
        return object : IssueCardNavDependencies {
            /**
             * Returns the app-wide Router injected into this provider, so issue-card screens
             * navigate on the shared stack.
             */
            override val globalRouter: Router
                get() = router

            override fun PdfViewerScreen(pdfUrl: String): Screen {
                // canBeShared is fixed to true, so callers here cannot keep the PDF from being
                // shared.
                return pdfViewerApi.get().starter()
                    .PdfViewerScreen(pdfUrl = pdfUrl, canBeShared = true)
            }

            override fun PdfAgreementScreen(
                requestKey: String,
                resultKey: String,
                pdfUrl: String?,
                pdfFile: File?,
                canBeShared: Boolean,
                title: TextData?
            ): Screen {
                // All arguments pass through unchanged, including a null pdfUrl or pdfFile; which
                // source is shown is decided by the PDF viewer.
                return pdfViewerApi.get().starter()
                    .PdfAgreementScreen(requestKey, resultKey, pdfUrl, pdfFile, canBeShared, title = title)
            }

            override fun ContactsScreen(): Screen {
                return contactsApi.get().starter().ContactsScreen()
            }

            override fun UserPassportScreen(): Screen {
                return userPassportApi.get().starter().UserPassportScreen()
            }

            /**
             * Phone entry reuses the contacts feature, and the result comes back through the given
             * request and result keys.
             */
            override fun SetPhoneNumberScreen(
                requestKey: String,
                resultKey: String,
                phone: String,
                title: TextData
            ): Screen {
                return contactsApi.get().starter().SetPhoneNumberScreen(
                    requestKey,
                    resultKey,
                    phone,
                    title
                )
            }

            /**
             * Unlike the other targets, the main screen comes from MainNavCommandProvider, always
             * with MAIN_PRODUCTS as its starting load parameters.
             */
            override fun MainScreen(): Screen {
                return mainNavCommandProvider.MainScreen(
                    loadingParams = StartingLoadParamsForMainScreen.MAIN_PRODUCTS
                )
            }

            /**
             * Links card issue to the virtual-card flow configured in IssueVirtualCardModule.
             */
            override fun IssueVirtualCardScreen(): Screen {
                return issueVirtualCardApi.get().starter().IssueVirtualCardScreen()
            }

            /**
             * The parameter agreeButton is passed on as buttonName; the other arguments keep their
             * names.
             */
            override fun DocumentOtpVerificationScreen(
                requestKey: String,
                resultKey: String,
                documentType: SignDocumentType,
                title: TextData,
                agreeButton: TextData
            ): Screen {
                return otpVerificationApi.get().starter()
                    .DocumentOtpVerificationScreen(
                        requestKey = requestKey,
                        resultKey = resultKey,
                        documentType = documentType,
                        title = title,
                        buttonName = agreeButton,
                    )
            }

            /**
             * contractId and productType are forwarded as they are for the client-info
             * confirmation step.
             */
            override fun ClientInfoConfirmationScreen(
                contractId: Int,
                productType: ProductType
            ): Screen {
                return clientInfoConfirmationApi.get().starter()
                    .ClientInfoConfirmationScreen(contractId, productType)
            }

            /**
             * The product type is fixed to EsiaProductType.CREDIT_CARD here, whatever the caller's
             * flow. Every nullable argument is passed by name, and a null is forwarded as null.
             */
            override fun GosuslugiScreen(
                suggestionId: Int?,
                displayId: Int?,
                paymentSystem: String?,
                sum: Int?,
                income: Int?,
                phoneNumber: String?,
                deliveryOffice: Int?,
                courierAddressIndex: Int?
            ): Screen {
                return gosuslugiApi.get().starter().GosuslugiScreen(
                    type = EsiaProductType.CREDIT_CARD,
                    suggestionId = suggestionId,
                    sum = sum,
                    displayId = displayId,
                    paymentSystem = paymentSystem,
                    income = income,
                    phoneNumber = phoneNumber,
                    deliveryOffice = deliveryOffice,
                    courierAddressIndex = courierAddressIndex
                )
            }
        }
    }
}
