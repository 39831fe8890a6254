/*
 * Supplies the Dagger bindings that the app-links core needs: a navigation object that turns each
 * link target into a Cicerone Screen by handing off to the matching feature's starter, a
 * dependency bundle that adds session, network and context access, and the AppLinksApi built from
 * that bundle. Dagger chains them in that order: provideAppLinksApi needs AppLinksDependencies,
 * which needs AppLinksNavDependencies, which needs the Router and the feature APIs. Feature APIs
 * arrive wrapped in Provider, so a feature's API is only fetched when a screen for that feature is
 * requested. No method here carries a scope annotation, so Dagger runs a method again for each
 * injection of its binding.
 */
package ru.melsarel.brs2.mobbank.di.cores

import android.content.Context
import android.net.Uri

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

import dagger.Module
import dagger.Provides

import javax.inject.Provider

import ru.elletix.feature_credit_history.api.CreditHistoryApi
import ru.elletix.feature_credit_payment.api.CreditPaymentApi
import ru.elletix.feature_refinance.api.RefinanceApi
import ru.elletix.feature_sip.api.SipApi
import ru.elletix.mobbank.feature_main_screen_notifications.api.MainScreenNotificationsApi
import ru.elletix.mobbank.feature_transfer_to_juridical_person.api.TransferToJuridicalPersonApi
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.core_app_links.di.AppLinksComponent
import ru.melsarel.brs2.core_app_links.di.AppLinksDependencies
import ru.melsarel.brs2.core_app_links.navigation.AppLinksNavDependencies
import ru.melsarel.brs2.core_app_links_api.AppLinksApi
import ru.melsarel.brs2.core_session_api.SessionApi
import ru.melsarel.brs2.core_session_api.SessionManager
import ru.melsarel.brs2.featureAddExternalCardApi.ExternalCardApi
import ru.melsarel.brs2.featureMainApi.MainApi
import ru.melsarel.brs2.featureOpenDepositApi.OpenDepositApi
import ru.melsarel.brs2.feature_abroad_transfer.api.AbroadTransferApi
import ru.melsarel.brs2.feature_accruals.api.AccrualsApi
import ru.melsarel.brs2.feature_card_info_api.CardInfoApi
import ru.melsarel.brs2.feature_cash_credit_api.CashCreditApi
import ru.melsarel.brs2.feature_chat.api.ChatApi
import ru.melsarel.brs2.feature_contacts_api.ContactsApi
import ru.melsarel.brs2.feature_deposit_info_api.DepositInfoApi
import ru.melsarel.brs2.feature_events_api.EventsApi
import ru.melsarel.brs2.feature_gosuslugi.api.GosuslugiApi
import ru.melsarel.brs2.feature_issue_card_api.IssueCardApi
import ru.melsarel.brs2.feature_me2me_api.Me2meApi
import ru.melsarel.brs2.feature_offices_and_ATMs_api.OfficesAndATMsApi
import ru.melsarel.brs2.feature_open_product_account_api.OpenProductAccountApi
import ru.melsarel.brs2.feature_payments.api.PaymentsApi
import ru.melsarel.brs2.feature_personal_information.model.ParamsForPersonalInformationScreen
import ru.melsarel.brs2.feature_personal_information_api.PersonalInformationApi
import ru.melsarel.brs2.feature_product_showcase_api.ProductShowcaseApi
import ru.melsarel.brs2.feature_profile_transfers_api.ProfileTransfersApi
import ru.melsarel.brs2.feature_promotions_api.PromotionsApi
import ru.melsarel.brs2.feature_qr_code_payments_api.QrPaymentsApi
import ru.melsarel.brs2.feature_qr_code_scanner_api.QrScannerApi
import ru.melsarel.brs2.feature_security_settings.api.SecuritySettingsApi
import ru.melsarel.brs2.feature_settings_api.SettingsApi
import ru.melsarel.brs2.feature_transfer_by_requisites.api.TransferByRequisitesApi
import ru.melsarel.brs2.feature_transfer_card_to_card.api.TransferCardToCardApi
import ru.melsarel.brs2.feature_trasfer_between_accounts.api.TransferBetweenAccountsApi
import ru.melsarel.brs2.feature_user_passport_api.UserPassportApi
import ru.melsarel.brs2.feature_web_view_api.WebViewApi
import ru.melsarel.brs2.profile.featureProfileApi.ProfileApi
import ru.melsarel.brs2.utils.general_models.data.CreditOrderRegisteredModel
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.EsiaProductType
import ru.melsarel.brs2.utils.general_models.models.PaymentSystem
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.abroad_transfer.OperationsCountriesModel
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Holds no fields; every binding is assembled from the arguments Dagger passes to its method.
 */
@Module
class AppLinksModule {

    /**
     * Returns an anonymous object that captures these arguments. Each screen method calls get() on
     * its Provider at the moment it runs, then starter(), then a factory method. Whether get()
     * returns the same API instance each time depends on how that API is bound elsewhere in the
     * graph.
     */
    @Provides
    fun provideAppLinksNavDependencies(
        router: Router,
        cardInfoApi: Provider<CardInfoApi>,
        profileTransfersApi: Provider<ProfileTransfersApi>,
        depositInfoApi: Provider<DepositInfoApi>,
        userPassportApi: Provider<UserPassportApi>,
        personalInformationApi: Provider<PersonalInformationApi>,
        cashCreditApi: Provider<CashCreditApi>,
        issueCardApi: Provider<IssueCardApi>,
        transferBetweenAccountsApi: Provider<TransferBetweenAccountsApi>,
        openDepositApi: Provider<OpenDepositApi>,
        qrPaymentsApi: Provider<QrPaymentsApi>,
        profileApi: Provider<ProfileApi>,
        chatApi: Provider<ChatApi>,
        paymentsApi: Provider<PaymentsApi>,
        accrualsApi: Provider<AccrualsApi>,
        paymentCreditApi: Provider<CreditPaymentApi>,
        promotionsApi: Provider<PromotionsApi>,
        transferCardToCardApi: Provider<TransferCardToCardApi>,
        refinanceApi: Provider<RefinanceApi>,
        openProductAccountApi: Provider<OpenProductAccountApi>,
        qrScannerApi: Provider<QrScannerApi>,
        settingsApi: Provider<SettingsApi>,
        productShowcaseApi: Provider<ProductShowcaseApi>,
        eventsApi: Provider<EventsApi>,
        officesAndATMsApi: Provider<OfficesAndATMsApi>,
        securitySettingsApi: Provider<SecuritySettingsApi>,
        contactsApi: Provider<ContactsApi>,
        transferToJuridicalPersonApi: Provider<TransferToJuridicalPersonApi>,
        externalCardApi: Provider<ExternalCardApi>,
        mainScreenNotificationsApi: Provider<MainScreenNotificationsApi>,
        transferByRequisitesApi: Provider<TransferByRequisitesApi>,
        me2meApi: Provider<Me2meApi>,
        mainScreenApi: Provider<MainApi>,
        gosuslugiApi: Provider<GosuslugiApi>,
        creditHistoryApi: Provider<CreditHistoryApi>,
        webViewApi: Provider<WebViewApi>,
        abroadTransferApi: Provider<AbroadTransferApi>,
        sipApi: SipApi,
    ): AppLinksNavDependencies = object : AppLinksNavDependencies {

        // The injected Router is exposed as is, so link handling navigates on the same Router that
        // Dagger gives this module.
        override val globalRouter: Router = router

        // The hash is wrapped in the EmailConfirmation variant of the screen params, which selects
        // the mode the personal information screen opens in. The hash itself is passed through
        // unchanged.
        override fun PersonalInformationScreen(hash: String) : Screen {
            return personalInformationApi.get().starter().PersonalInformationScreen(
                params = ParamsForPersonalInformationScreen.EmailConfirmation(
                    hash = hash
                )
            )
        } //Экран подтверждения Email

        // Takes no arguments and uses the same personal information starter as the method above.
        override fun EmailConfirmationScreen(): Screen {
            return personalInformationApi.get().starter().EmailConfirmationScreen()
        } //Экран смены Email

        // link and title are forwarded by position, in the same order they arrive.
        override fun WebViewScreen(link: String, title: TextData): Screen {
            return webViewApi.get().starter().WebViewScreen(
                link, title
            )
        } //Экран внутренней/внешней ссылки

        // sourceProductId may be null. It is forwarded together with the countries model exactly
        // as received.
        override fun AbroadTransferScreen(
            sourceProductId: ProductId?,
            countrySendOperationModel: OperationsCountriesModel
        ): Screen {
            return abroadTransferApi.get().starter()
                .AbroadTransferScreen(sourceProductId,countrySendOperationModel)
        } //перевод за рубеж

        // The link name and the starter name differ here: CreditHistoryScreen opens the starter's
        // CreditHistoryPaymentScreen.
        override fun CreditHistoryScreen() = creditHistoryApi.get().starter().CreditHistoryPaymentScreen()

        // The product type is fixed to EsiaProductType.MY_BANK for every link. Only codeEsia comes
        // from the link, and it may be null.
        override fun GosuslugiScreen(codeEsia: String?) = gosuslugiApi.get().starter().GosuslugiScreen(EsiaProductType.MY_BANK, codeEsia = codeEsia)

        // Takes no arguments and asks the me2me starter for its default screen.
        override fun Me2meScreen() = me2meApi.get().starter().Me2meScreen()

        override fun TransferByRequisitesScreen() =
            transferByRequisitesApi.get().starter().TransferByRequisitesScreen()

        override fun NotificationsMessagesScreen() =
            mainScreenNotificationsApi.get().starter().NotificationsMessagesScreen()

        // Cards added from a link open the add-card screen with its defaults (no result keys).
        override fun NewCardScreen() = externalCardApi.get().starter().NewCardScreen_qisEdAE()

        override fun TransferToJuridicalPersonScreen() =
            transferToJuridicalPersonApi.get().starter().TransferToJuridicalPersonScreen()

        override fun ContactsForTransferScreen() =
            contactsApi.get().starter().ContactsForTransferScreen()

        // Passes a fixed true to the starter, so every link-driven request for this screen gets
        // the same flag value.
        override fun ChangeApinScreen() =
            securitySettingsApi.get().starter().ChangeApinScreen(true)

        override fun SecuritySettingsScreen() =
            securitySettingsApi.get().starter().SecuritySettingsScreen()

        // This is the one feature whose screens come from officesAndATMsStarter() instead of
        // starter().
        override fun OfficesAndATMsScreen() =
            officesAndATMsApi.get().officesAndATMsStarter().OfficesAndATMsScreen()

        override fun EventsScreen() = eventsApi.get().starter().EventsScreen()

        // The product and savings showcases share productShowcaseApi, and the credit showcase
        // below comes from cashCreditApi.
        override fun ProductShowcaseScreen() =
            productShowcaseApi.get().starter().ProductShowcaseScreen()

        override fun SavingsShowcaseScreen() =
            productShowcaseApi.get().starter().SavingsShowcaseScreen()

        override fun CreditShowcaseScreen() =
            cashCreditApi.get().starter().CreditShowcaseScreen()

        override fun TransfersScreen() =
            profileTransfersApi.get().starter().TransfersScreen()

        // The QR payload string is forwarded exactly as it came from the link.
        override fun SbpPaymentRouterScreen(qrPayload: String) =
            qrPaymentsApi.get().starter().SbpPaymentRouterScreen(qrPayload)

        // The settings starter names its factory startSettingsScreen, unlike the Screen-suffixed
        // names used elsewhere.
        override fun AppSettingsScreen() = settingsApi.get().starter().startSettingsScreen()

        // Both mimeType and uri are nullable and are forwarded unchanged. A link with neither
        // produces QrScannerScreen(null, null).
        override fun QrScannerScreen(mimeType: String?, uri: Uri?) =
            qrScannerApi.get().starter().QrScannerScreen(mimeType, uri)

        override fun ProductAccountShowcaseScreen() =
            openProductAccountApi.get().starter().ProductAccountShowcaseScreen()

        override fun CreateRefinanceScreen() =
            refinanceApi.get().starter().CreateRefinanceScreen()

        override fun InviteFriendScreen() = promotionsApi.get().starter().InviteFriendScreen()

        // The promotion code from the link is the only argument. The list and invite screens
        // around it use the same promotionsApi.
        override fun PromotionDetailScreen(code: String) =
            promotionsApi.get().starter().PromotionDetailScreen(code)

        override fun PromotionsScreen() = promotionsApi.get().starter().PromotionsScreen()

        override fun FavoritesWithRegularPaymentsDeepLinkType() =
            paymentsApi.get().starter().FavoritesWithRegularPaymentsDeepLinkType()

        // All three values are nullable and pass straight through. For example, a link carrying
        // only contract 12 yields CreditPaymentScreen(12, null, null).
        override fun CreditPaymentScreen(
            creditContractId: Int?, amount: Double?, currency: CurrencyIsoCode?
        ) = paymentCreditApi.get().starter().CreditPaymentScreen(
            creditContractId, amount, currency
        )

        override fun HousingServicesListScreen() =
            accrualsApi.get().starter().HousingServicesListScreen()

        // The link target AccrualsListScreen maps to the starter's InvoicesForPaymentScreen, not
        // to a list screen of the same name.
        override fun AccrualsListScreen() = accrualsApi.get().starter().InvoicesForPaymentScreen()

        // sipApi is the only feature API injected without a Provider, so Dagger resolves it when
        // this module method runs. Its starter is called on it directly.
        override fun SipScreen() = sipApi.starter().SipScreen()

        override fun IssueCardScreen() =
            issueCardApi.get().starter().IssueCardScreen()

        // This overload takes an id. The argument-less version above opens the same starter
        // without one.
        override fun IssueCardScreen(id: Int) =
            issueCardApi.get().starter().IssueCardScreen(id)

        // A null paymentSystem is replaced by PaymentSystem.MirName before the call. For example,
        // (5, null, 7) becomes IssueCreditCardScreen(5, MirName, suggestionId = 7).
        override fun IssueCreditCardScreen(productId: Int, paymentSystem: PaymentSystem?, suggestionId: Int?) =
            issueCardApi.get().starter().IssueCreditCardScreen(productId, paymentSystem?: PaymentSystem.MirName, suggestionId = suggestionId)

        // The draft overload takes an Int and a String?, which tells it apart from the product
        // overload above that takes an Int, a PaymentSystem? and an Int?.
        override fun IssueCreditCardScreen(draftId: Int, code: String?) =
            issueCardApi.get().starter().IssueCreditCardScreen(draftId, code)

        // Reissue goes through cardInfoApi rather than issueCardApi, even though it sits among the
        // card issue entries.
        override fun ReissueCardScreen(cardId: Int) =
            cardInfoApi.get().starter().ReissueCardScreen(cardId)

        override fun TransferCardToCardScreen() =
            transferCardToCardApi.get().starter().TransferCardToCardScreen()

        // The first three starter arguments are always null here, and the rest are passed by name.
        // For example, suggestionId 3 with no draft gives CashCreditScreen(null, null, null,
        // suggestionId = 3, draftId = null, code = null).
        override fun CashCreditScreen(suggestionId: Int?, draftId: Int?, code: String?): Screen {
            return cashCreditApi.get().starter().CashCreditScreen(
                null,
                null,
                null,
                suggestionId = suggestionId,
                draftId = draftId,
                code = code
            )
        }

        // This overload carries the three keys plus suggestionId, passed by position. No draftId
        // or code argument is supplied on this path.
        override fun CashCreditScreen(
            requestKey: String?,
            passportKey: String?,
            accountKey: String?,
            suggestionId: Int?
        ) = cashCreditApi.get().starter().CashCreditScreen(requestKey, passportKey, accountKey, suggestionId)


        // The first two starter arguments are fixed to null. Only draftId and code come from the
        // link.
        override fun PawnRealtyCashCreditScreen(draftId: Int?, code: String?) =
            cashCreditApi.get().starter().PawnRealtyCashCreditScreen(null, null, draftId, code)

        override fun PersonalDocumentScreen() =
            personalInformationApi.get().starter().PersonalDocumentScreen()

        override fun ReferencesListScreen() = profileApi.get().starter().ReferencesListScreen()

        // The nullable Long id is forwarded as is, so a null id still opens the documents screen.
        override fun DocumentsScreen(id: Long?) = profileApi.get().starter().DocumentsScreen(id)

        // tokenIntentId is handed to the profile transfers starter rather than a payments feature.
        override fun SbpayConnectScreen(tokenIntentId: String) =
            profileTransfersApi.get().starter().SbpayConnectScreen(
                tokenIntentId
            )

        override fun ChatScreen() = chatApi.get().starter().ChatScreen()

        override fun PaymentsListWithPaymentsCatagoryScreen() =
            paymentsApi.get().starter().PaymentsListWithPaymentsCatagoryScreen()

        // The plural link name maps to the starter's singular PaymentReceiverScreen.
        // paymentCategory and screenTitle keep their order.
        override fun PaymentReceiversScreen(paymentCategory: Int, screenTitle: TextData) =
            paymentsApi.get().starter().PaymentReceiverScreen(
                paymentCategory,
                screenTitle,
            )

        override fun PaymentsSearchByDocumentScreen(receiverId: Int, screenTitle: TextData) =
            paymentsApi.get().starter().PaymentsSearchByDocumentScreen(
                receiverId,
                screenTitle,
            )

        override fun PaymentsScreen() = paymentsApi.get().starter().PaymentsScreen()

        override fun PaymentsSearchByUinScreen() =
            paymentsApi.get().starter().PaymentsSearchByUinScreen()

        // The link target maps to the starter's TransferBetweenAccountScreenWithTarget. Null
        // contract, amount or currency values pass through unchanged.
        override fun TransferBetweenAccountScreen(
            contractId: Int?,
            amount: Double?,
            currency: CurrencyIsoCode?,
        ) = transferBetweenAccountsApi.get().starter().TransferBetweenAccountScreenWithTarget(
            contractId, amount, currency,
        )

        // currency is always null for screens opened from a link.
        override fun DepositOfferDetailScreen(id: Int) =
            openDepositApi.get().starter().DepositOfferDetailScreen(
                id = id,
                currency = null,
            )

        // depositId is passed by name and is the only argument.
        override fun DepositSettingsScreen(depositId: Int) =
            depositInfoApi.get().starter().DepositSettingsScreen(
                depositId = depositId,
            )

        override fun UserPassportScreen() =
            userPassportApi.get().starter().UserPassportScreen()

        // The main screen and the credit application screen below both come from mainScreenApi.
        override fun MainScreen() = mainScreenApi.get().starter().MainScreen()

        // The registered credit model is forwarded whole, by name, without being read here.
        override fun ApplicationOnCreditScreen(credit: CreditOrderRegisteredModel) =
            mainScreenApi.get().starter().ApplicationOnCreditScreen(
                credit = credit,
            )
    }

    /**
     * Wraps the navigation object built above together with session, network and context access.
     * Each call to sessionManager() or bankNetwork() asks its API again instead of keeping the
     * first result.
     */
    @Provides
    fun provideAppLinksDependencies(
        navigation: AppLinksNavDependencies,
        sessionApi: SessionApi,
        networkApi: NetworkApi,
        context: Context
    ): AppLinksDependencies = object : AppLinksDependencies {
        override fun navigation(): AppLinksNavDependencies = navigation
        override fun sessionManager(): SessionManager = sessionApi.sessionManager()
        // The bank network handed to app links is whatever networkApi.bankRestApi() returns at the
        // time of the call.
        override fun bankNetwork(): BankNetwork = networkApi.bankRestApi()
        override fun context(): Context = context
    }

    /**
     * Builds the public AppLinksApi by passing the assembled dependency bundle to
     * AppLinksComponent.get. This is where the whole chain of bindings in this module ends.
     */
    @Provides
    fun provideAppLinksApi(dependencies: AppLinksDependencies): AppLinksApi =
        AppLinksComponent.get(dependencies)
}
