/*
 * Wires the main-screen feature into the app's Dagger graph. provideMainNavigationDependencies
 * turns the router and the feature-API providers into a MainNavDependencies object whose methods
 * build Cicerone screens. provideMainDependencies combines that navigation object with network,
 * database, session and cache sources into MainDependencies. provideMainApi passes those
 * dependencies to MainComponentHolder and returns the MainApi it yields, so data flows from
 * navigation into dependencies and then into the API. Most collaborators arrive as
 * javax.inject.Provider, so a feature API is resolved only when the method that needs it runs, not
 * when these objects are created.
 */
package ru.melsarel.brs2.mobbank.di.features

import android.content.Context

import com.example.feature_document_list.api.DocumentListApi
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

import dagger.Module
import dagger.Provides

import java.io.File

import javax.inject.Provider

import ru.elletix.feature_credit_history.api.CreditHistoryApi
import ru.elletix.feature_credit_payment.api.CreditPaymentApi
import ru.elletix.feature_refinance.api.RefinanceApi
import ru.elletix.mobbank.feature_main_screen_notifications.api.MainScreenNotificationsApi
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.DatabaseApi
import ru.melsarel.brs2.api.NBASecondZoneBannersDb
import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.api.NotificationBannersDb
import ru.melsarel.brs2.api.PersonalDataDb
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.api.ProductsClientDb
import ru.melsarel.brs2.api.SecondZoneBannersDb
import ru.melsarel.brs2.api.StoriesDb
import ru.melsarel.brs2.common_functionality.domain.CloseUserBannerUseCase
import ru.melsarel.brs2.common_functionality.domain.CoolingOffPeriodUseCase
import ru.melsarel.brs2.common_functionality.domain.UserBannersUseCase
import ru.melsarel.brs2.common_functionality_api.BannersCache
import ru.melsarel.brs2.common_functionality_api.CommonFunctionalityApi
import ru.melsarel.brs2.core_app_links_api.AppLinkHandler
import ru.melsarel.brs2.core_app_links_api.AppLinksApi
import ru.melsarel.brs2.core_app_links_api.ShowMenuEventStateUseCase
import ru.melsarel.brs2.core_session_api.SessionApi
import ru.melsarel.brs2.core_session_api.SessionManager
import ru.melsarel.brs2.exchange_rates_api.ExchangeRatesApi
import ru.melsarel.brs2.featureAddExternalCardApi.ExternalCardApi
import ru.melsarel.brs2.featureMain.di.MainComponentHolder
import ru.melsarel.brs2.featureMain.di.MainDependencies
import ru.melsarel.brs2.featureMain.navigation.MainNavDependencies
import ru.melsarel.brs2.featureMainApi.MainApi
import ru.melsarel.brs2.featureOpenDepositApi.OpenDepositApi
import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_account_detail_api.AccountDetailApi
import ru.melsarel.brs2.feature_add_documents_for_credit.api.AddDocumentsForCreditApi
import ru.melsarel.brs2.feature_bonus_program_detail_api.BonusProgramDetailApi
import ru.melsarel.brs2.feature_card_block_api.CardBlockApi
import ru.melsarel.brs2.feature_card_info_api.CardInfoApi
import ru.melsarel.brs2.feature_cash_credit_api.CashCreditApi
import ru.melsarel.brs2.feature_client_info_confirmation.api.ClientInfoConfirmationApi
import ru.melsarel.brs2.feature_contacts.ui.ContactsInputType
import ru.melsarel.brs2.feature_contacts_api.ContactsApi
import ru.melsarel.brs2.feature_credit_detail_api.CreditDetailApi
import ru.melsarel.brs2.feature_deposit_info_api.DepositInfoApi
import ru.melsarel.brs2.feature_external_card_detail.api.ExternalCardDetailApi
import ru.melsarel.brs2.feature_gosuslugi.api.GosuslugiApi
import ru.melsarel.brs2.feature_installments.api.InstallmentsApi
import ru.melsarel.brs2.feature_insurance_detail.api.InsuranceDetailApi
import ru.melsarel.brs2.feature_issue_card_api.IssueCardApi
import ru.melsarel.brs2.feature_issue_virtual_card_api.IssueVirtualCardApi
import ru.melsarel.brs2.feature_main_menu.api.MainMenuApi
import ru.melsarel.brs2.feature_me2me_api.Me2meApi
import ru.melsarel.brs2.feature_offices_and_ATMs_api.OfficesAndATMsApi
import ru.melsarel.brs2.feature_open_product_account_api.OpenProductAccountApi
import ru.melsarel.brs2.feature_payments.api.PaymentsApi
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_payments_help.api.ProductsCache
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi
import ru.melsarel.brs2.feature_portfolio_company.api.PortfolioCompanyApi
import ru.melsarel.brs2.feature_product_showcase_api.ProductShowcaseApi
import ru.melsarel.brs2.feature_promotions.domain.HasInviteFriendPromotionUseCase
import ru.melsarel.brs2.feature_promotions_api.PromotionsApi
import ru.melsarel.brs2.feature_qr_code_scanner_api.QrScannerApi
import ru.melsarel.brs2.feature_rename_product_alias.api.RenameProductAliasApi
import ru.melsarel.brs2.feature_settings_api.SettingsApi
import ru.melsarel.brs2.feature_transfer_card_to_card.api.TransferCardToCardApi
import ru.melsarel.brs2.feature_trasfer_between_accounts.api.TransferBetweenAccountsApi
import ru.melsarel.brs2.feature_user_passport_api.UserPassportApi
import ru.melsarel.brs2.feature_vanta.api.VantaApi
import ru.melsarel.brs2.module_injector.setDependenciesIsNull
import ru.melsarel.brs2.profile.featureProfileApi.ProfileApi
import ru.melsarel.brs2.sign_api.SignApi
import ru.melsarel.brs2.utils.general_models.CardOrderInfoModel
import ru.melsarel.brs2.utils.general_models.data.CreditOrderRegisteredModel
import ru.melsarel.brs2.utils.general_models.models.BonusProgramModel
import ru.melsarel.brs2.utils.general_models.models.CardModel
import ru.melsarel.brs2.utils.general_models.models.EsiaProductType
import ru.melsarel.brs2.utils.general_models.models.InstallmentModel
import ru.melsarel.brs2.utils.general_models.models.PaymentSystem
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.general_models.models.insurance.InsuranceSportModel
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * None of the provider methods carries a scope annotation, so Dagger calls them for each request
 * of their type, and each call builds a new anonymous object; the module class itself holds no
 * state.
 */
@Module
class MainModule {
    /**
     * Keeps a fixed order: the dependencies are handed to the holder first, and only then is the
     * API read back with get().
     */
    @Provides
    fun provideMainApi(dependencies: MainDependencies): MainApi {
        MainComponentHolder.setDependenciesIsNull(dependencies)

        return MainComponentHolder.get()
    }

    /**
     * Plain parameters are captured and returned as they are. Parameters wrapped in Provider are
     * resolved with get() inside each accessor, so nothing from those features is built until the
     * main feature first calls the matching accessor.
     */
    @Provides
    fun provideMainDependencies(
        navigationDependencies: MainNavDependencies,
        network: NetworkApi,
        db: DatabaseApi,
        exchangeRatesApi: ExchangeRatesApi,
        sessionApi: SessionApi,
        context: Context,
        appLinksApi: Provider<AppLinksApi>,
        documentListApi: Provider<DocumentListApi>,
        otpVerificationApi: Provider<OtpVerificationApi>,
        balanceCache: Provider<BalanceCache>,
        commonFunctionalityApi: Provider<CommonFunctionalityApi>,
        promotionsApi: Provider<PromotionsApi>,
        paymentsHelpApi: Provider<PaymentHelpApi>,
    ): MainDependencies {
        // The anonymous object has no fields of its own; it closes over the parameters of this one
        // call, so every accessor reads from the instances Dagger passed in here.
        return object : MainDependencies {
            override fun appContext(): Context = context
            /**
             * The bank network is not cached; bankRestApi() is called on the NetworkApi each time
             * bankNetwork() is invoked.
             */
            override fun bankNetwork(): BankNetwork = network.bankRestApi()
            /**
             * Several accessors below are views onto the one DatabaseApi: products client,
             * stories, notification banners, second-zone and NBA banners, personal data and
             * preferences all come from properties or calls on db.
             */
            override fun db(): ProductsClientDb = db.productsClient
            override fun exchangeRates(): ExchangeRatesApi = exchangeRatesApi
            override fun navigation(): MainNavDependencies = navigationDependencies
            /**
             * sessionManager() is asked of the SessionApi on every call rather than captured once.
             */
            override fun sessionManager(): SessionManager = sessionApi.sessionManager()
            /**
             * Each Provider-backed accessor calls get() on every invocation; whether the same
             * instance comes back depends on how that binding is scoped in the graph, so callers
             * should not rely on identity between calls.
             */
            override fun documentsApi(): DocumentListApi = documentListApi.get()
            override fun otpVerification(): OtpVerificationApi = otpVerificationApi.get()
            /**
             * The products cache is taken from the payment-help API instead of a provider of its
             * own, while the balance cache on the next line has a separate Provider; both still
             * resolve lazily.
             */
            override fun productsCache(): ProductsCache = paymentsHelpApi.get().productsCache
            override fun balanceCache(): BalanceCache = balanceCache.get()
            /**
             * The banners cache and the three use cases after it all come from the same
             * CommonFunctionalityApi provider, each accessor resolving it afresh through get().
             */
            override fun bannersCache(): BannersCache = commonFunctionalityApi.get().getBannersCache()
            override fun coolingOffPeriodUseCase(): CoolingOffPeriodUseCase =
                commonFunctionalityApi.get().coolingOffPeriodUseCase()
            override fun userBannerUseCase(): UserBannersUseCase =
                commonFunctionalityApi.get().userBannersUseCase()
            override fun closeUserBannerUseCase(): CloseUserBannerUseCase =
                commonFunctionalityApi.get().closeUserBannerUseCase()
            override fun storiesDb(): StoriesDb = db.storiesDb
            override fun notificationsDb(): NotificationBannersDb = db.notificationsDb
            override fun bannersDb(): SecondZoneBannersDb = db.secondZoneBannersDb
            override fun nbaBannersDb(): NBASecondZoneBannersDb = db.nBASecondZoneBannersDb
            override fun personalDataDb(): PersonalDataDb = db.presonalDataDb
            override fun prefsManager(): PrefsManager = db.prefsManager()
            /**
             * App-link handling and the menu-event state use case share the AppLinksApi provider.
             */
            override fun appLinkHandler(): AppLinkHandler = appLinksApi.get().appLinkHandler()
            override fun showMenuEventStateUseCase(): ShowMenuEventStateUseCase =
                appLinksApi.get().showMenuEventStateUseCase()
            /**
             * PromotionsApi is also requested by the navigation method below for
             * InviteFriendScreen; the two methods receive their own Provider parameters.
             */
            override fun hasInviteFriendPromotionUseCase(): HasInviteFriendPromotionUseCase =
                promotionsApi.get().hasInviteFriendPromotionUseCase()
        }
    }

    /**
     * Only the Router is taken directly; every feature API arrives as a Provider, so creating this
     * object builds none of them. Each screen method follows the same path: get() the feature API,
     * ask it for its starter, and forward the arguments to the matching screen factory.
     */
    @Provides
    fun provideMainNavigationDependencies(
        router: Router,
        profileApi: Provider<ProfileApi>,
        productShowcaseApi: Provider<ProductShowcaseApi>,
        cardInfoApi: Provider<CardInfoApi>,
        creditDetailApi: Provider<CreditDetailApi>,
        cashCreditApi: Provider<CashCreditApi>,
        depositInfoApi: Provider<DepositInfoApi>,
        officesAndATMsApi: Provider<OfficesAndATMsApi>,
        pdfViewerApi: Provider<PdfViewerApi>,
        bonusProgramDetailApi: Provider<BonusProgramDetailApi>,
        openProductAccountApi: Provider<OpenProductAccountApi>,
        accountDetailApi: Provider<AccountDetailApi>,
        openDepositApi: Provider<OpenDepositApi>,
        issueCardApi: Provider<IssueCardApi>,
        qrScannerApi: Provider<QrScannerApi>,
        userPassportApi: Provider<UserPassportApi>,
        externalCardApi: Provider<ExternalCardApi>,
        otpVerificationApi: Provider<OtpVerificationApi>,
        mainMenuApi: Provider<MainMenuApi>,
        issueVirtualCardApi: Provider<IssueVirtualCardApi>,
        cardBlockApi: Provider<CardBlockApi>,
        transferBetweenAccounts: Provider<TransferBetweenAccountsApi>,
        paymentApi: Provider<PaymentsApi>,
        addDocumentsForCreditApi: Provider<AddDocumentsForCreditApi>,
        notificationsMessagesApi: Provider<MainScreenNotificationsApi>,
        settingsApi: Provider<SettingsApi>,
        portfolioCompanyApi: Provider<PortfolioCompanyApi>,
        contactsApi: Provider<ContactsApi>,
        transferCardToCardApi: Provider<TransferCardToCardApi>,
        renameProductAliasApi: Provider<RenameProductAliasApi>,
        refinanceApi: Provider<RefinanceApi>,
        paymentCreditApi: Provider<CreditPaymentApi>,
        insuranceDetailApi: Provider<InsuranceDetailApi>,
        installmentsApi: Provider<InstallmentsApi>,
        externalCardDetailApi: Provider<ExternalCardDetailApi>,
        clientInfoConfirmationApi: Provider<ClientInfoConfirmationApi>,
        promotionsApi: Provider<PromotionsApi>,
        gosuslugiApi: Provider<GosuslugiApi>,
        signApi: Provider<SignApi>,
        me2meApi: Provider<Me2meApi>,
        creditHistoryApi: Provider<CreditHistoryApi>,
        vantaApi: Provider<VantaApi>,
    ): MainNavDependencies {
        // Besides the captured parameters the object keeps no state; each method returns whatever
        // Screen the starter builds, and navigating to it is left to the caller, for example
        // through globalRouter.
        return object : MainNavDependencies {
            /**
             * The Vanta screen is opened with a fixed argument; callers cannot pass their own.
             */
            override fun VantaScreen(): Screen {
                return vantaApi.get().starter().VantaScreen("")
            }

            override fun AddExternalCard(): Screen {
                // only the third parameter is set, the first two keep their defaults
                return externalCardApi.get().starter().NewCardScreen_qisEdAE(toMainScreen = true)
            }

            override fun NotificationsMessagesScreen(): Screen = notificationsMessagesApi.get().starter().NotificationsMessagesScreen()
            override fun SettingsScreen(): Screen = settingsApi.get().starter().startSettingsScreen()
            /**
             * The banner id is forwarded unchanged to the portfolio-company starter.
             */
            override fun PortfolioCompanyScreen(bannerId: Int): Screen =
                portfolioCompanyApi.get().starter().PortfolioCompanyScreen(bannerId)

            override fun ClientInfoConfirmationScreen(contractId: Int, productType: ProductType): Screen {
                return clientInfoConfirmationApi.get().starter().ClientInfoConfirmationScreen(contractId, productType)
            }

            /**
             * The selected insurance and the full list are passed together, so the detail screen
             * receives both the item to show and the list it belongs to.
             */
            override fun InsuranceDetailScreen(
                insurance: InsuranceSportModel,
                insurancesList: ArrayList<InsuranceSportModel>,
            ): Screen {
                return insuranceDetailApi.get().starter().InsuranceDetailScreen(insurance, insurancesList)
            }

            override fun UserPassportScreen(): Screen {
                return userPassportApi.get().starter().UserPassportScreen()
            }

            /**
             * A getter over the injected Router that returns the same instance on every read; it
             * is the one dependency of this method not wrapped in a Provider.
             */
            override val globalRouter: Router
                get() = router

            /**
             * ProfileScreen and AppealDetailScreen both resolve the ProfileApi provider;
             * AppealDetailScreen forwards the registration number string as given.
             */
            override fun ProfileScreen() = profileApi.get().starter().profileScreen()

            override fun ProductShowcaseScreen(): Screen = productShowcaseApi.get().starter().ProductShowcaseScreen()

            /**
             * installmentModel may be null and is forwarded as is; the card-info starter that
             * builds this screen also builds ReissueCardScreen below.
             */
            override fun CardCarouselScreen(
                card: CardModel,
                cardList: List<CardModel>,
                installmentModel: InstallmentModel?,
            ): Screen {
                return cardInfoApi.get().starter().CardCarouselScreen(card, cardList, installmentModel)
            }

            override fun ReissueCardScreen(cardId: Int) = cardInfoApi.get().starter().ReissueCardScreen(cardId)

            override fun CreditDetailScreen(credit: CardModel, listCredits: ArrayList<CardModel>): Screen =
                creditDetailApi.get().starter().CreditDetailScreen(credit, listCredits)

            /**
             * CreditHistoryScreen maps onto the starter's CreditHistoryPaymentScreen, so the name
             * used on this side and the one in the credit-history feature differ.
             */
            override fun CreditHistoryScreen(): Screen = creditHistoryApi.get().starter().CreditHistoryPaymentScreen()

            /**
             * toMutableList() always makes a new list, so the deposit-info screen gets its own
             * mutable copy; a three-item list arrives as a separate three-item MutableList, and
             * changes to it do not reach the caller's list.
             */
            override fun DepositInfoScreen(depositModel: CardModel, depositsList: List<CardModel>) =
                depositInfoApi.get().starter().DepositInfoScreen(depositModel, depositsList.toMutableList())

            /**
             * amount and suggestionId may be null and are passed through; productId and
             * paymentSystem are required.
             */
            override fun IssueCreditCardScreen(
                productId: Int,
                paymentSystem: PaymentSystem,
                amount: Int?,
                suggestionId: Int?
            ): Screen {
                return issueCardApi.get().starter()
                    .IssueCreditCardScreen(productId, paymentSystem, amount, suggestionId)
            }


            /**
             * Both id and paymentSystem are nullable here, unlike IssueCreditCardScreen above.
             */
            override fun IssueDigitalCardScreen(id: Int?, paymentSystem: PaymentSystem?): Screen {
                return issueCardApi.get().starter().IssueDigitalCardScreen(id, paymentSystem)
            }

            override fun AccountDetailScreen(accountModel: CardModel, accountsList: List<CardModel>): Screen {
                return accountDetailApi.get().starter().AccountDetailScreen(accountModel, accountsList)
            }


            /**
             * Only the offer id comes from the caller; the starter's second argument is always
             * null from this entry point.
             */
            override fun DepositOfferDetailScreen(id: Int): Screen = openDepositApi.get().starter()
                .DepositOfferDetailScreen(id, null)

            override fun AppealDetailScreen(regNumber: String): Screen {
                return profileApi.get().starter().AppealDetailScreen(regNumber)
            }

            /**
             * The three string keys and the three optional numbers are forwarded in the same
             * order; since all three keys are String, swapping requestKey, passportKey and
             * accountKey at a call site would still compile and pass the wrong key along.
             */
            override fun CashCreditScreen(
                requestKey: String,
                passportKey: String,
                accountKey: String,
                suggestionId: Int?,
                term: Int?,
                amount: Int?
            ): Screen {
                return cashCreditApi.get().starter().CashCreditScreen(
                    requestKey, passportKey, accountKey,
                    suggestionId, term, amount
                )
            }

            override fun CashCreditDataConfiration(orderId: Int): Screen {
                return cashCreditApi.get().starter().CashCreditDataConfirmation(orderId)
            }

            /**
             * The three application-on-card entry points share the issue-card starter and take
             * only the contract id.
             */
            override fun ApplicationOnCardChooseServicesScreen(contractId: Int): Screen {
                return issueCardApi.get().starter().ApplicationOnCardChooseServicesScreen(contractId)
            }

            override fun ApplicationOnCardFrontScreen(contractId: Int): Screen {
                return issueCardApi.get().starter().ApplicationOnCardFrontScreen(contractId)
            }

            override fun ApplicationOnCardScreen(contractId: Int): Screen {
                return issueCardApi.get().starter().ApplicationOnCardScreen(contractId)
            }

            /**
             * Bonus detail, connect and transfer screens all come from the same
             * BonusProgramDetailApi provider.
             */
            override fun BonusProgramDetailScreen(
                bonus: BonusProgramModel,
                bonusList: ArrayList<BonusProgramModel>
            ) = bonusProgramDetailApi.get().starter().BonusProgramDetailScreen(bonus, bonusList)

            override fun BonusProgramConnectScreen(): Screen =
                bonusProgramDetailApi.get().starter().BonusProgramConnectScreen()

            override fun TransferToOtherProgramScreen(programCode: String) =
                bonusProgramDetailApi.get().starter().TransferToOtherProgramScreen(programCode)

            override fun QrScannerScreen(): Screen = qrScannerApi.get().starter().QrScannerScreen()

            /**
             * The deposit showcase comes from the same OpenDepositApi that builds
             * DepositOfferDetailScreen.
             */
            override fun OpenDepositScreen(): Screen = openDepositApi.get().starter().DepositShowcaseScreen()

            override fun IssueCardScreen(): Screen = issueCardApi.get().starter().IssueCardScreen()

            /**
             * The savings showcase shares the ProductShowcaseApi provider with
             * ProductShowcaseScreen.
             */
            override fun SavingsShowcaseScreen(): Screen = productShowcaseApi.get().starter().SavingsShowcaseScreen()

            override fun ProductAccountShowcaseScreen(): Screen =
                openProductAccountApi.get().starter().ProductAccountShowcaseScreen()

            override fun IssueVirtualCardScreen(): Screen = issueVirtualCardApi.get().starter().IssueVirtualCardScreen()

            override fun CardBlockScreen(cardId: Int): Screen = cardBlockApi.get().starter().CardBlockScreen(cardId)

            /**
             * This method passes the contract id to TransferBetweenAccountScreenWithTarget, while
             * the next passes it to the WithSource variant; for contract 42 the first opens the
             * transfer with 42 as the target, the second with 42 as the source.
             */
            override fun TransferBetweenAccountScreen(contractId: Int): Screen =
                transferBetweenAccounts.get().starter().TransferBetweenAccountScreenWithTarget(contractId)

            override fun TransferBetweenAccountScreenWithSource(contractId: Int): Screen =
                transferBetweenAccounts.get().starter().TransferBetweenAccountScreenWithSource(contractId)

            /**
             * Completing a credit order goes through the cash-credit starter, not the
             * add-documents feature.
             */
            override fun CompleteCreditOrderScreen(creditOrder: CreditOrderRegisteredModel): Screen =
                cashCreditApi.get().starter().CompleteCreditOrderScreen(creditOrder)

            /**
             * This overload requires a non-null product list and uses the single-argument starter
             * call; the next accepts a nullable installment and a nullable list and forwards both.
             */
            override fun IssuedInstallmentInfoScreen(allProducts: List<ProductId>): Screen =
                installmentsApi.get().starter().IssuedInstallmentInfoScreen(allProducts)

            override fun IssuedInstallmentInfoScreen(
                installment: InstallmentModel?,
                products: List<ProductId>?
            ): Screen =
                installmentsApi.get().starter().IssuedInstallmentInfoScreen(installment, products)

            /**
             * The source product is forwarded as the only argument to the payments starter.
             */
            override fun PaymentsListWithPaymentsCatagoryScreen(source: ProductId): Screen =
                paymentApi.get().starter().PaymentsListWithPaymentsCatagoryScreen(source)

            /**
             * Card orders and cash-credit orders use different model types and separate starter
             * calls on the same AddDocumentsForCreditApi.
             */
            override fun AddDocumentsForCreditCardScreen(creditCardOrder: CardOrderInfoModel): Screen =
                addDocumentsForCreditApi.get().starter().AddDocumentsForCreditCardScreen(creditCardOrder)

            override fun AddDocumentsForCreditScreen(creditOrder: CreditOrderRegisteredModel): Screen =
                addDocumentsForCreditApi.get().starter().AddDocumentsForCreditScreen(creditOrder)

            /**
             * Both PdfViewerScreen overloads pass the same true flag as the second argument, so a
             * local file and a URL open with the same viewer option, and callers cannot change it.
             */
            override fun PdfViewerScreen(pdfFile: File): Screen =
                pdfViewerApi.get().starter().PdfViewerScreen(pdfFile, true)

            override fun PdfViewerScreen(url: String): Screen =
                pdfViewerApi.get().starter().PdfViewerScreen(url, true)

            /**
             * Returns a BottomSheetScreen rather than a plain Screen, unlike the other methods
             * here.
             */
            override fun BottomMainMenuScreen(): BottomSheetScreen =
                mainMenuApi.get().starter().BottomMainMenuScreen()

            /**
             * This overload takes a document type with required title and button text; the next
             * adds request and result keys, allows a null title and button, and forwards all five
             * in order.
             */
            override fun DocumentOtpVerificationScreen(
                documentType: SignDocumentType,
                title: TextData,
                button: TextData
            ): Screen {
                return otpVerificationApi.get().starter().DocumentOtpVerificationScreen(documentType, title, button)
            }

            override fun DocumentOtpVerificationScreen(
                requestKey: String,
                resultKey: String,
                documentType: SignDocumentType,
                title: TextData?,
                agreeButton: TextData?
            ): Screen {
                return otpVerificationApi.get().starter().DocumentOtpVerificationScreen(
                    requestKey,
                    resultKey,
                    documentType,
                    title,
                    agreeButton
                )
            }

            /**
             * RefinanceScreen maps onto the starter's RefinanceInfoScreen with the card id;
             * CreateRefinanceScreen takes no arguments.
             */
            override fun RefinanceScreen(cardId: Int): Screen = refinanceApi.get().starter().RefinanceInfoScreen(cardId)

            override fun CreateRefinanceScreen(): Screen = refinanceApi.get().starter().CreateRefinanceScreen()

            override fun InviteFriendScreen(): Screen = promotionsApi.get().starter().InviteFriendScreen()

            /**
             * This starter is reached through officesAndATMsStarter() rather than starter();
             * withoutResult and the optional listener, which receives two strings, are passed
             * through unchanged, and a null listener stays null.
             */
            override fun OfficesAndATMsScreen(
                withoutResult: Boolean,
                resultListener: ((String, String) -> Unit)?
            ): Screen {
                return officesAndATMsApi.get().officesAndATMsStarter()
                    .OfficesAndATMsScreen(withoutResult, resultListener)
            }

            /**
             * Both source and target may be null and are forwarded in that order.
             */
            override fun TransferCardToCardScreen(source: ProductId?, target: ProductId?): Screen =
                transferCardToCardApi.get().starter().TransferCardToCardScreen(source, target)

            /**
             * creditContractId is passed by position and sourceProductId by name, so the product
             * id binds to that parameter wherever it sits in the starter's signature.
             */
            override fun CreditPaymentScreen(creditContractId: Int?, sourceProductId: ProductId?): Screen =
                paymentCreditApi.get().starter().CreditPaymentScreen(creditContractId, sourceProductId = sourceProductId)

            /**
             * The product id and display name are forwarded together with a fixed true flag that
             * callers cannot change.
             */
            override fun RenameProductAliasScreen(productId: ProductId, productName: TextData): Screen {
                return renameProductAliasApi.get().starter().RenameProductAliasScreen(productId, productName, true)
            }

            /**
             * The contacts input type is forwarded unchanged to the contacts starter.
             */
            override fun ContactsScreen(contactsInputType: ContactsInputType): Screen =
                contactsApi.get().starter().ContactsScreen(contactsInputType)

            override fun ExternalCardDetailScreen(
                card: CardModel,
                cardList: List<CardModel>
            ): Screen {
                return externalCardDetailApi.get().starter().ExternalCardDetailScreen(card, cardList)
            }

            /**
             * Gosuslugi is always opened with EsiaProductType.MY_BANK; callers cannot choose
             * another product type.
             */
            override fun GosuslugiScreen(): Screen = gosuslugiApi.get().starter().GosuslugiScreen(EsiaProductType.MY_BANK)
            /**
             * PIN reset comes from the sign feature's loginStarter(), not from a starter() call.
             */
            override fun ResetPinCodeScreen(): Screen = signApi.get().loginStarter().ResetPinCodeScreen()

            /**
             * targetContractId may be null; isCreditTarget is forwarded as is.
             */
            override fun Me2meScreen(targetContractId: Int?, isCreditTarget: Boolean): Screen =
                me2meApi.get().starter().Me2meScreen(targetContractId, isCreditTarget)
        }
    }
}
