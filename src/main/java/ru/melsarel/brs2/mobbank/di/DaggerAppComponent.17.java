package ru.melsarel.brs2.mobbank.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import ru.melsarel.brs2.mobbank.appUpdate.ResultApkInstallReceiver;
import ru.melsarel.brs2.mobbank.di.cores.AppLinksModule;
import ru.melsarel.brs2.mobbank.di.cores.DbModule;
import ru.melsarel.brs2.mobbank.di.cores.NetworkModule;
import ru.melsarel.brs2.mobbank.di.cores.NfcModule;
import ru.melsarel.brs2.mobbank.di.cores.NotificationsModule;
import ru.melsarel.brs2.mobbank.di.cores.SessionModule;
import ru.melsarel.brs2.mobbank.di.cores.UtilsModule;
import ru.melsarel.brs2.mobbank.di.features.AbroadTransferModule;
import ru.melsarel.brs2.mobbank.di.features.AccountDetailModule;
import ru.melsarel.brs2.mobbank.di.features.AccountRequisitesModule;
import ru.melsarel.brs2.mobbank.di.features.AccrualsModule;
import ru.melsarel.brs2.mobbank.di.features.AddDocumentsForCreditModule;
import ru.melsarel.brs2.mobbank.di.features.BonusProgramDetailModule;
import ru.melsarel.brs2.mobbank.di.features.BonusProgramPromoModule;
import ru.melsarel.brs2.mobbank.di.features.BrandLinkModule;
import ru.melsarel.brs2.mobbank.di.features.CardBlockModule;
import ru.melsarel.brs2.mobbank.di.features.CardInfoModule;
import ru.melsarel.brs2.mobbank.di.features.CardLimitModule;
import ru.melsarel.brs2.mobbank.di.features.CashCreditModule;
import ru.melsarel.brs2.mobbank.di.features.ChangeCreditPaymentDateModule;
import ru.melsarel.brs2.mobbank.di.features.ChatModule;
import ru.melsarel.brs2.mobbank.di.features.CheckUserPassportModule;
import ru.melsarel.brs2.mobbank.di.features.ClientInfoConfirmationModule;
import ru.melsarel.brs2.mobbank.di.features.CommonFunctionalityModule;
import ru.melsarel.brs2.mobbank.di.features.Confirm3dsModule;
import ru.melsarel.brs2.mobbank.di.features.ContactsModule;
import ru.melsarel.brs2.mobbank.di.features.CreditDetailModule;
import ru.melsarel.brs2.mobbank.di.features.CreditHistoryModule;
import ru.melsarel.brs2.mobbank.di.features.CreditPaymentModule;
import ru.melsarel.brs2.mobbank.di.features.DepositInfoModule;
import ru.melsarel.brs2.mobbank.di.features.DocumentListModule;
import ru.melsarel.brs2.mobbank.di.features.DynamicPaymentsModule;
import ru.melsarel.brs2.mobbank.di.features.DynamicSubscriptionModule;
import ru.melsarel.brs2.mobbank.di.features.EarlyPaymentModule;
import ru.melsarel.brs2.mobbank.di.features.EventsModule;
import ru.melsarel.brs2.mobbank.di.features.ExchangeRatesModule;
import ru.melsarel.brs2.mobbank.di.features.ExternalCardDetailModule;
import ru.melsarel.brs2.mobbank.di.features.ExternalCardModule;
import ru.melsarel.brs2.mobbank.di.features.FullRepaymentModule;
import ru.melsarel.brs2.mobbank.di.features.GosuslugiModule;
import ru.melsarel.brs2.mobbank.di.features.ImageViewerModule;
import ru.melsarel.brs2.mobbank.di.features.InstallmentsModule;
import ru.melsarel.brs2.mobbank.di.features.InsuranceDetailModule;
import ru.melsarel.brs2.mobbank.di.features.InsuranceModule;
import ru.melsarel.brs2.mobbank.di.features.IssueCardModule;
import ru.melsarel.brs2.mobbank.di.features.IssueVirtualCardModule;
import ru.melsarel.brs2.mobbank.di.features.MainMenuModule;
import ru.melsarel.brs2.mobbank.di.features.MainModule;
import ru.melsarel.brs2.mobbank.di.features.MainScreenNotificationsModule;
import ru.melsarel.brs2.mobbank.di.features.Me2meModule;
import ru.melsarel.brs2.mobbank.di.features.MobilePaymentModule;
import ru.melsarel.brs2.mobbank.di.features.NewsModule;
import ru.melsarel.brs2.mobbank.di.features.OfficesAndATMsModule;
import ru.melsarel.brs2.mobbank.di.features.OpenDepositModule;
import ru.melsarel.brs2.mobbank.di.features.OpenProductAccountModule;
import ru.melsarel.brs2.mobbank.di.features.OperationsModule;
import ru.melsarel.brs2.mobbank.di.features.OtpVerificationModule;
import ru.melsarel.brs2.mobbank.di.features.PaymentByAccrualsModule;
import ru.melsarel.brs2.mobbank.di.features.PaymentsHelpModule;
import ru.melsarel.brs2.mobbank.di.features.PaymentsModule;
import ru.melsarel.brs2.mobbank.di.features.PdfViewerModule;
import ru.melsarel.brs2.mobbank.di.features.PersonalInformationModule;
import ru.melsarel.brs2.mobbank.di.features.PortfolioCompanyModule;
import ru.melsarel.brs2.mobbank.di.features.ProductDetailModule;
import ru.melsarel.brs2.mobbank.di.features.ProductShowcaseModule;
import ru.melsarel.brs2.mobbank.di.features.ProfileModule;
import ru.melsarel.brs2.mobbank.di.features.ProfileTransfersModule;
import ru.melsarel.brs2.mobbank.di.features.PromotionsModule;
import ru.melsarel.brs2.mobbank.di.features.QrPaymentsModule;
import ru.melsarel.brs2.mobbank.di.features.QrScannerModule;
import ru.melsarel.brs2.mobbank.di.features.RefinanceModule;
import ru.melsarel.brs2.mobbank.di.features.RenameProductAliasModule;
import ru.melsarel.brs2.mobbank.di.features.SearchBanksModule;
import ru.melsarel.brs2.mobbank.di.features.SecuritySettingsModule;
import ru.melsarel.brs2.mobbank.di.features.SettingsModule;
import ru.melsarel.brs2.mobbank.di.features.SignModule;
import ru.melsarel.brs2.mobbank.di.features.SipModule;
import ru.melsarel.brs2.mobbank.di.features.SmsServiceModule;
import ru.melsarel.brs2.mobbank.di.features.SpendOperationModule;
import ru.melsarel.brs2.mobbank.di.features.StandardPaymentModule;
import ru.melsarel.brs2.mobbank.di.features.SubscriptionsModule;
import ru.melsarel.brs2.mobbank.di.features.TemplateModule;
import ru.melsarel.brs2.mobbank.di.features.TransferAbroadByRequisitesModule;
import ru.melsarel.brs2.mobbank.di.features.TransferAbroadSbpModule;
import ru.melsarel.brs2.mobbank.di.features.TransferBetweenAccountsModule;
import ru.melsarel.brs2.mobbank.di.features.TransferByPhoneModule;
import ru.melsarel.brs2.mobbank.di.features.TransferByRequisitesModule;
import ru.melsarel.brs2.mobbank.di.features.TransferCardToCardModule;
import ru.melsarel.brs2.mobbank.di.features.TransferToBudgetModule;
import ru.melsarel.brs2.mobbank.di.features.TransferToJuridicalPersonModule;
import ru.melsarel.brs2.mobbank.di.features.UserPassportModule;
import ru.melsarel.brs2.mobbank.di.features.VantaModule;
import ru.melsarel.brs2.mobbank.di.features.WebViewModule;
import ru.melsarel.brs2.mobbank.di.navigation.BottomNavigationModule;
import ru.melsarel.brs2.mobbank.di.navigation.NavigationModule;

/**
 * Entry point for building the application-wide dependency graph. The annotation marks this type
 * as generated by Dagger. Hand edits here are overwritten the next time the graph is generated, so
 * binding changes belong in the modules or the component interface.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * The single implementation of AppComponent. The constructor takes every core, feature and
   * navigation module plus the Application, and wires the whole object graph before the instance
   * is returned. It is private and nested, so instances come only from factory code inside
   * DaggerAppComponent. An instance is only usable once the constructor has returned, because no
   * initialize step runs lazily.
   */
  private static final class AppComponentImpl implements AppComponent {
    private final SessionModule sessionModule;

    private final AppModule appModule;

    private final NotificationsModule notificationsModule;

    private final NfcModule nfcModule;

    private final NetworkModule networkModule;

    private final DbModule dbModule;

    /**
     * Parameter order matters: the initialize steps are called positionally with the same
     * sequence. Swapping two parameters of the same type would compile but wire the wrong module.
     * Most parameters are distinct module types, so a mistake would usually show up as a compile
     * error. The Application comes last and is passed through to every step.
     */
    private AppComponentImpl(AppModule appModuleParam, DbModule dbModuleParam,
        NetworkModule networkModuleParam, UtilsModule utilsModuleParam,
        SessionModule sessionModuleParam, AppLinksModule appLinksModuleParam,
        NotificationsModule notificationsModuleParam, NfcModule nfcModuleParam,
        SignModule signModuleParam, NewsModule newsModuleParam, MainModule mainModuleParam,
        ProfileModule profileModuleParam, EventsModule eventsModuleParam,
        ExchangeRatesModule exchangeRatesModuleParam, ExternalCardModule externalCardModuleParam,
        ProductShowcaseModule productShowcaseModuleParam, PdfViewerModule pdfViewerModuleParam,
        OpenDepositModule openDepositModuleParam, OtpVerificationModule otpVerificationModuleParam,
        CardInfoModule cardInfoModuleParam, PaymentsModule paymentsModuleParam,
        OpenProductAccountModule openProductAccountModuleParam,
        PaymentsHelpModule paymentsHelpModuleParam,
        TransferByRequisitesModule transferByRequisitesModuleParam,
        OfficesAndATMsModule officesAndATMsModuleParam,
        MobilePaymentModule mobilePaymentModuleParam, SmsServiceModule smsServiceModuleParam,
        CardBlockModule cardBlockModuleParam, ContactsModule contactsModuleParam,
        CreditDetailModule creditDetailModuleParam, CashCreditModule cashCreditModuleParam,
        DepositInfoModule depositInfoModuleParam, OperationsModule operationsModuleParam,
        EarlyPaymentModule earlyPaymentModuleParam, IssueCardModule issueCardModuleParam,
        Me2meModule me2meModuleParam, ProfileTransfersModule profileTransfersModuleParam,
        BonusProgramDetailModule bonusProgramDetailModuleParam,
        ProductDetailModule productDetailModuleParam, QrScannerModule qrScannerModuleParam,
        UserPassportModule userPassportModuleParam,
        TransferByPhoneModule transferByPhoneModuleParam,
        PersonalInformationModule personalInformationModuleParam,
        QrPaymentsModule qrPaymentsModuleParam, InstallmentsModule installmentsModuleParam,
        TransferBetweenAccountsModule transferBetweenAccountsModuleParam,
        CardLimitModule cardLimitModuleParam, FullRepaymentModule fullRepaymentModuleParam,
        AccountDetailModule accountDetailModuleParam,
        PaymentByAccrualsModule paymentByAccrualsModuleParam,
        SecuritySettingsModule securitySettingsModuleParam, MainMenuModule mainMenuModuleParam,
        DynamicPaymentsModule dynamicPaymentsModuleParam,
        IssueVirtualCardModule issueVirtualCardModuleParam,
        TransferCardToCardModule transferCardToCardModuleParam,
        PromotionsModule promotionsModuleParam, StandardPaymentModule standardPaymentModuleParam,
        AddDocumentsForCreditModule addDocumentsForCreditModuleParam,
        SearchBanksModule searchBanksModuleParam,
        TransferAbroadByRequisitesModule transferAbroadByRequisitesModuleParam,
        BonusProgramPromoModule bonusProgramPromoModuleParam,
        MainScreenNotificationsModule mainScreenNotificationsModuleParam, ChatModule chatModuleParam,
        ImageViewerModule imageViewerModuleParam,
        TransferToJuridicalPersonModule transferToJuridicalPersonModuleParam,
        SipModule sipModuleParam, ChangeCreditPaymentDateModule changeCreditPaymentDateModuleParam,
        AccrualsModule accrualsModuleParam, SettingsModule settingsModuleParam,
        DocumentListModule documentListModuleParam,
        CheckUserPassportModule checkUserPassportModuleParam,
        DynamicSubscriptionModule dynamicSubscriptionModuleParam, TemplateModule templateModuleParam,
        PortfolioCompanyModule portfolioCompanyModuleParam,
        CreditPaymentModule creditPaymentModuleParam,
        RenameProductAliasModule renameProductAliasModuleParam, InsuranceModule insuranceModuleParam,
        SubscriptionsModule subscriptionsModuleParam, RefinanceModule refinanceModuleParam,
        InsuranceDetailModule insuranceDetailModuleParam,
        ExternalCardDetailModule externalCardDetailModuleParam,
        SpendOperationModule spendOperationModuleParam,
        AccountRequisitesModule accountRequisitesModuleParam,
        AbroadTransferModule abroadTransferModuleParam,
        ClientInfoConfirmationModule clientInfoConfirmationModuleParam,
        TransferAbroadSbpModule transferAbroadSbpModuleParam,
        CommonFunctionalityModule commonFunctionalityModuleParam,
        GosuslugiModule gosuslugiModuleParam, TransferToBudgetModule transferToBudgetModuleParam,
        Confirm3dsModule confirm3dsModuleParam, CreditHistoryModule creditHistoryModuleParam,
        BrandLinkModule brandLinkModuleParam, WebViewModule webViewModuleParam,
        VantaModule vantaModuleParam, NavigationModule navigationModuleParam,
        BottomNavigationModule bottomNavigationModuleParam, Application applicationParam) {
      // These six modules are kept as fields, unlike the other modules passed in. Presumably code
      // outside the constructor still reads them, for example provision or injection methods
      // called after construction. The other modules are used only while the initialize steps run
      // and are not kept by this class. The fields are assigned before any initialize step, so
      // those steps and anything they call already see non-null module references, provided the
      // caller passed non-null modules.
      this.sessionModule = sessionModuleParam;
      this.appModule = appModuleParam;
      this.notificationsModule = notificationsModuleParam;
      this.nfcModule = nfcModuleParam;
      this.networkModule = networkModuleParam;
      this.dbModule = dbModuleParam;

      // The provider graph is built in thirteen sequential steps, each receiving the full module
      // list plus the Application instance. The calls run in ascending order, so a step can only
      // reliably use state set up by earlier steps. Reordering them, or moving bindings from one
      // step to another, can leave a later step reading fields that are not yet assigned. Every
      // step receives the same arguments in the same order as the constructor parameters. Adding
      // or removing a module therefore means changing this constructor, all thirteen calls and all
      // thirteen signatures together.
      initialize(appModuleParam, dbModuleParam, networkModuleParam, utilsModuleParam, sessionModuleParam, appLinksModuleParam, notificationsModuleParam, nfcModuleParam, signModuleParam, newsModuleParam, mainModuleParam, profileModuleParam, eventsModuleParam, exchangeRatesModuleParam, externalCardModuleParam, productShowcaseModuleParam, pdfViewerModuleParam, openDepositModuleParam, otpVerificationModuleParam, cardInfoModuleParam, paymentsModuleParam, openProductAccountModuleParam, paymentsHelpModuleParam, transferByRequisitesModuleParam, officesAndATMsModuleParam, mobilePaymentModuleParam, smsServiceModuleParam, cardBlockModuleParam, contactsModuleParam, creditDetailModuleParam, cashCreditModuleParam, depositInfoModuleParam, operationsModuleParam, earlyPaymentModuleParam, issueCardModuleParam, me2meModuleParam, profileTransfersModuleParam, bonusProgramDetailModuleParam, productDetailModuleParam, qrScannerModuleParam, userPassportModuleParam, transferByPhoneModuleParam, personalInformationModuleParam, qrPaymentsModuleParam, installmentsModuleParam, transferBetweenAccountsModuleParam, cardLimitModuleParam, fullRepaymentModuleParam, accountDetailModuleParam, paymentByAccrualsModuleParam, securitySettingsModuleParam, mainMenuModuleParam, dynamicPaymentsModuleParam, issueVirtualCardModuleParam, transferCardToCardModuleParam, promotionsModuleParam, standardPaymentModuleParam, addDocumentsForCreditModuleParam, searchBanksModuleParam, transferAbroadByRequisitesModuleParam, bonusProgramPromoModuleParam, mainScreenNotificationsModuleParam, chatModuleParam, imageViewerModuleParam, transferToJuridicalPersonModuleParam, sipModuleParam, changeCreditPaymentDateModuleParam, accrualsModuleParam, settingsModuleParam, documentListModuleParam, checkUserPassportModuleParam, dynamicSubscriptionModuleParam, templateModuleParam, portfolioCompanyModuleParam, creditPaymentModuleParam, renameProductAliasModuleParam, insuranceModuleParam, subscriptionsModuleParam, refinanceModuleParam, insuranceDetailModuleParam, externalCardDetailModuleParam, spendOperationModuleParam, accountRequisitesModuleParam, abroadTransferModuleParam, clientInfoConfirmationModuleParam, transferAbroadSbpModuleParam, commonFunctionalityModuleParam, gosuslugiModuleParam, transferToBudgetModuleParam, confirm3dsModuleParam, creditHistoryModuleParam, brandLinkModuleParam, webViewModuleParam, vantaModuleParam, navigationModuleParam, bottomNavigationModuleParam, applicationParam);
      initialize2(appModuleParam, dbModuleParam, networkModuleParam, utilsModuleParam, sessionModuleParam, appLinksModuleParam, notificationsModuleParam, nfcModuleParam, signModuleParam, newsModuleParam, mainModuleParam, profileModuleParam, eventsModuleParam, exchangeRatesModuleParam, externalCardModuleParam, productShowcaseModuleParam, pdfViewerModuleParam, openDepositModuleParam, otpVerificationModuleParam, cardInfoModuleParam, paymentsModuleParam, openProductAccountModuleParam, paymentsHelpModuleParam, transferByRequisitesModuleParam, officesAndATMsModuleParam, mobilePaymentModuleParam, smsServiceModuleParam, cardBlockModuleParam, contactsModuleParam, creditDetailModuleParam, cashCreditModuleParam, depositInfoModuleParam, operationsModuleParam, earlyPaymentModuleParam, issueCardModuleParam, me2meModuleParam, profileTransfersModuleParam, bonusProgramDetailModuleParam, productDetailModuleParam, qrScannerModuleParam, userPassportModuleParam, transferByPhoneModuleParam, personalInformationModuleParam, qrPaymentsModuleParam, installmentsModuleParam, transferBetweenAccountsModuleParam, cardLimitModuleParam, fullRepaymentModuleParam, accountDetailModuleParam, paymentByAccrualsModuleParam, securitySettingsModuleParam, mainMenuModuleParam, dynamicPaymentsModuleParam, issueVirtualCardModuleParam, transferCardToCardModuleParam, promotionsModuleParam, standardPaymentModuleParam, addDocumentsForCreditModuleParam, searchBanksModuleParam, transferAbroadByRequisitesModuleParam, bonusProgramPromoModuleParam, mainScreenNotificationsModuleParam, chatModuleParam, imageViewerModuleParam, transferToJuridicalPersonModuleParam, sipModuleParam, changeCreditPaymentDateModuleParam, accrualsModuleParam, settingsModuleParam, documentListModuleParam, checkUserPassportModuleParam, dynamicSubscriptionModuleParam, templateModuleParam, portfolioCompanyModuleParam, creditPaymentModuleParam, renameProductAliasModuleParam, insuranceModuleParam, subscriptionsModuleParam, refinanceModuleParam, insuranceDetailModuleParam, externalCardDetailModuleParam, spendOperationModuleParam, accountRequisitesModuleParam, abroadTransferModuleParam, clientInfoConfirmationModuleParam, transferAbroadSbpModuleParam, commonFunctionalityModuleParam, gosuslugiModuleParam, transferToBudgetModuleParam, confirm3dsModuleParam, creditHistoryModuleParam, brandLinkModuleParam, webViewModuleParam, vantaModuleParam, navigationModuleParam, bottomNavigationModuleParam, applicationParam);
      initialize3(appModuleParam, dbModuleParam, networkModuleParam, utilsModuleParam, sessionModuleParam, appLinksModuleParam, notificationsModuleParam, nfcModuleParam, signModuleParam, newsModuleParam, mainModuleParam, profileModuleParam, eventsModuleParam, exchangeRatesModuleParam, externalCardModuleParam, productShowcaseModuleParam, pdfViewerModuleParam, openDepositModuleParam, otpVerificationModuleParam, cardInfoModuleParam, paymentsModuleParam, openProductAccountModuleParam, paymentsHelpModuleParam, transferByRequisitesModuleParam, officesAndATMsModuleParam, mobilePaymentModuleParam, smsServiceModuleParam, cardBlockModuleParam, contactsModuleParam, creditDetailModuleParam, cashCreditModuleParam, depositInfoModuleParam, operationsModuleParam, earlyPaymentModuleParam, issueCardModuleParam, me2meModuleParam, profileTransfersModuleParam, bonusProgramDetailModuleParam, productDetailModuleParam, qrScannerModuleParam, userPassportModuleParam, transferByPhoneModuleParam, personalInformationModuleParam, qrPaymentsModuleParam, installmentsModuleParam, transferBetweenAccountsModuleParam, cardLimitModuleParam, fullRepaymentModuleParam, accountDetailModuleParam, paymentByAccrualsModuleParam, securitySettingsModuleParam, mainMenuModuleParam, dynamicPaymentsModuleParam, issueVirtualCardModuleParam, transferCardToCardModuleParam, promotionsModuleParam, standardPaymentModuleParam, addDocumentsForCreditModuleParam, searchBanksModuleParam, transferAbroadByRequisitesModuleParam, bonusProgramPromoModuleParam, mainScreenNotificationsModuleParam, chatModuleParam, imageViewerModuleParam, transferToJuridicalPersonModuleParam, sipModuleParam, changeCreditPaymentDateModuleParam, accrualsModuleParam, settingsModuleParam, documentListModuleParam, checkUserPassportModuleParam, dynamicSubscriptionModuleParam, templateModuleParam, portfolioCompanyModuleParam, creditPaymentModuleParam, renameProductAliasModuleParam, insuranceModuleParam, subscriptionsModuleParam, refinanceModuleParam, insuranceDetailModuleParam, externalCardDetailModuleParam, spendOperationModuleParam, accountRequisitesModuleParam, abroadTransferModuleParam, clientInfoConfirmationModuleParam, transferAbroadSbpModuleParam, commonFunctionalityModuleParam, gosuslugiModuleParam, transferToBudgetModuleParam, confirm3dsModuleParam, creditHistoryModuleParam, brandLinkModuleParam, webViewModuleParam, vantaModuleParam, navigationModuleParam, bottomNavigationModuleParam, applicationParam);
      initialize4(appModuleParam, dbModuleParam, networkModuleParam, utilsModuleParam, sessionModuleParam, appLinksModuleParam, notificationsModuleParam, nfcModuleParam, signModuleParam, newsModuleParam, mainModuleParam, profileModuleParam, eventsModuleParam, exchangeRatesModuleParam, externalCardModuleParam, productShowcaseModuleParam, pdfViewerModuleParam, openDepositModuleParam, otpVerificationModuleParam, cardInfoModuleParam, paymentsModuleParam, openProductAccountModuleParam, paymentsHelpModuleParam, transferByRequisitesModuleParam, officesAndATMsModuleParam, mobilePaymentModuleParam, smsServiceModuleParam, cardBlockModuleParam, contactsModuleParam, creditDetailModuleParam, cashCreditModuleParam, depositInfoModuleParam, operationsModuleParam, earlyPaymentModuleParam, issueCardModuleParam, me2meModuleParam, profileTransfersModuleParam, bonusProgramDetailModuleParam, productDetailModuleParam, qrScannerModuleParam, userPassportModuleParam, transferByPhoneModuleParam, personalInformationModuleParam, qrPaymentsModuleParam, installmentsModuleParam, transferBetweenAccountsModuleParam, cardLimitModuleParam, fullRepaymentModuleParam, accountDetailModuleParam, paymentByAccrualsModuleParam, securitySettingsModuleParam, mainMenuModuleParam, dynamicPaymentsModuleParam, issueVirtualCardModuleParam, transferCardToCardModuleParam, promotionsModuleParam, standardPaymentModuleParam, addDocumentsForCreditModuleParam, searchBanksModuleParam, transferAbroadByRequisitesModuleParam, bonusProgramPromoModuleParam, mainScreenNotificationsModuleParam, chatModuleParam, imageViewerModuleParam, transferToJuridicalPersonModuleParam, sipModuleParam, changeCreditPaymentDateModuleParam, accrualsModuleParam, settingsModuleParam, documentListModuleParam, checkUserPassportModuleParam, dynamicSubscriptionModuleParam, templateModuleParam, portfolioCompanyModuleParam, creditPaymentModuleParam, renameProductAliasModuleParam, insuranceModuleParam, subscriptionsModuleParam, refinanceModuleParam, insuranceDetailModuleParam, externalCardDetailModuleParam, spendOperationModuleParam, accountRequisitesModuleParam, abroadTransferModuleParam, clientInfoConfirmationModuleParam, transferAbroadSbpModuleParam, commonFunctionalityModuleParam, gosuslugiModuleParam, transferToBudgetModuleParam, confirm3dsModuleParam, creditHistoryModuleParam, brandLinkModuleParam, webViewModuleParam, vantaModuleParam, navigationModuleParam, bottomNavigationModuleParam, applicationParam);
      initialize5(appModuleParam, dbModuleParam, networkModuleParam, utilsModuleParam, sessionModuleParam, appLinksModuleParam, notificationsModuleParam, nfcModuleParam, signModuleParam, newsModuleParam, mainModuleParam, profileModuleParam, eventsModuleParam, exchangeRatesModuleParam, externalCardModuleParam, productShowcaseModuleParam, pdfViewerModuleParam, openDepositModuleParam, otpVerificationModuleParam, cardInfoModuleParam, paymentsModuleParam, openProductAccountModuleParam, paymentsHelpModuleParam, transferByRequisitesModuleParam, officesAndATMsModuleParam, mobilePaymentModuleParam, smsServiceModuleParam, cardBlockModuleParam, contactsModuleParam, creditDetailModuleParam, cashCreditModuleParam, depositInfoModuleParam, operationsModuleParam, earlyPaymentModuleParam, issueCardModuleParam, me2meModuleParam, profileTransfersModuleParam, bonusProgramDetailModuleParam, productDetailModuleParam, qrScannerModuleParam, userPassportModuleParam, transferByPhoneModuleParam, personalInformationModuleParam, qrPaymentsModuleParam, installmentsModuleParam, transferBetweenAccountsModuleParam, cardLimitModuleParam, fullRepaymentModuleParam, accountDetailModuleParam, paymentByAccrualsModuleParam, securitySettingsModuleParam, mainMenuModuleParam, dynamicPaymentsModuleParam, issueVirtualCardModuleParam, transferCardToCardModuleParam, promotionsModuleParam, standardPaymentModuleParam, addDocumentsForCreditModuleParam, searchBanksModuleParam, transferAbroadByRequisitesModuleParam, bonusProgramPromoModuleParam, mainScreenNotificationsModuleParam, chatModuleParam, imageViewerModuleParam, transferToJuridicalPersonModuleParam, sipModuleParam, changeCreditPaymentDateModuleParam, accrualsModuleParam, settingsModuleParam, documentListModuleParam, checkUserPassportModuleParam, dynamicSubscriptionModuleParam, templateModuleParam, portfolioCompanyModuleParam, creditPaymentModuleParam, renameProductAliasModuleParam, insuranceModuleParam, subscriptionsModuleParam, refinanceModuleParam, insuranceDetailModuleParam, externalCardDetailModuleParam, spendOperationModuleParam, accountRequisitesModuleParam, abroadTransferModuleParam, clientInfoConfirmationModuleParam, transferAbroadSbpModuleParam, commonFunctionalityModuleParam, gosuslugiModuleParam, transferToBudgetModuleParam, confirm3dsModuleParam, creditHistoryModuleParam, brandLinkModuleParam, webViewModuleParam, vantaModuleParam, navigationModuleParam, bottomNavigationModuleParam, applicationParam);
      initialize6(appModuleParam, dbModuleParam, networkModuleParam, utilsModuleParam, sessionModuleParam, appLinksModuleParam, notificationsModuleParam, nfcModuleParam, signModuleParam, newsModuleParam, mainModuleParam, profileModuleParam, eventsModuleParam, exchangeRatesModuleParam, externalCardModuleParam, productShowcaseModuleParam, pdfViewerModuleParam, openDepositModuleParam, otpVerificationModuleParam, cardInfoModuleParam, paymentsModuleParam, openProductAccountModuleParam, paymentsHelpModuleParam, transferByRequisitesModuleParam, officesAndATMsModuleParam, mobilePaymentModuleParam, smsServiceModuleParam, cardBlockModuleParam, contactsModuleParam, creditDetailModuleParam, cashCreditModuleParam, depositInfoModuleParam, operationsModuleParam, earlyPaymentModuleParam, issueCardModuleParam, me2meModuleParam, profileTransfersModuleParam, bonusProgramDetailModuleParam, productDetailModuleParam, qrScannerModuleParam, userPassportModuleParam, transferByPhoneModuleParam, personalInformationModuleParam, qrPaymentsModuleParam, installmentsModuleParam, transferBetweenAccountsModuleParam, cardLimitModuleParam, fullRepaymentModuleParam, accountDetailModuleParam, paymentByAccrualsModuleParam, securitySettingsModuleParam, mainMenuModuleParam, dynamicPaymentsModuleParam, issueVirtualCardModuleParam, transferCardToCardModuleParam, promotionsModuleParam, standardPaymentModuleParam, addDocumentsForCreditModuleParam, searchBanksModuleParam, transferAbroadByRequisitesModuleParam, bonusProgramPromoModuleParam, mainScreenNotificationsModuleParam, chatModuleParam, imageViewerModuleParam, transferToJuridicalPersonModuleParam, sipModuleParam, changeCreditPaymentDateModuleParam, accrualsModuleParam, settingsModuleParam, documentListModuleParam, checkUserPassportModuleParam, dynamicSubscriptionModuleParam, templateModuleParam, portfolioCompanyModuleParam, creditPaymentModuleParam, renameProductAliasModuleParam, insuranceModuleParam, subscriptionsModuleParam, refinanceModuleParam, insuranceDetailModuleParam, externalCardDetailModuleParam, spendOperationModuleParam, accountRequisitesModuleParam, abroadTransferModuleParam, clientInfoConfirmationModuleParam, transferAbroadSbpModuleParam, commonFunctionalityModuleParam, gosuslugiModuleParam, transferToBudgetModuleParam, confirm3dsModuleParam, creditHistoryModuleParam, brandLinkModuleParam, webViewModuleParam, vantaModuleParam, navigationModuleParam, bottomNavigationModuleParam, applicationParam);
      initialize7(appModuleParam, dbModuleParam, networkModuleParam, utilsModuleParam, sessionModuleParam, appLinksModuleParam, notificationsModuleParam, nfcModuleParam, signModuleParam, newsModuleParam, mainModuleParam, profileModuleParam, eventsModuleParam, exchangeRatesModuleParam, externalCardModuleParam, productShowcaseModuleParam, pdfViewerModuleParam, openDepositModuleParam, otpVerificationModuleParam, cardInfoModuleParam, paymentsModuleParam, openProductAccountModuleParam, paymentsHelpModuleParam, transferByRequisitesModuleParam, officesAndATMsModuleParam, mobilePaymentModuleParam, smsServiceModuleParam, cardBlockModuleParam, contactsModuleParam, creditDetailModuleParam, cashCreditModuleParam, depositInfoModuleParam, operationsModuleParam, earlyPaymentModuleParam, issueCardModuleParam, me2meModuleParam, profileTransfersModuleParam, bonusProgramDetailModuleParam, productDetailModuleParam, qrScannerModuleParam, userPassportModuleParam, transferByPhoneModuleParam, personalInformationModuleParam, qrPaymentsModuleParam, installmentsModuleParam, transferBetweenAccountsModuleParam, cardLimitModuleParam, fullRepaymentModuleParam, accountDetailModuleParam, paymentByAccrualsModuleParam, securitySettingsModuleParam, mainMenuModuleParam, dynamicPaymentsModuleParam, issueVirtualCardModuleParam, transferCardToCardModuleParam, promotionsModuleParam, standardPaymentModuleParam, addDocumentsForCreditModuleParam, searchBanksModuleParam, transferAbroadByRequisitesModuleParam, bonusProgramPromoModuleParam, mainScreenNotificationsModuleParam, chatModuleParam, imageViewerModuleParam, transferToJuridicalPersonModuleParam, sipModuleParam, changeCreditPaymentDateModuleParam, accrualsModuleParam, settingsModuleParam, documentListModuleParam, checkUserPassportModuleParam, dynamicSubscriptionModuleParam, templateModuleParam, portfolioCompanyModuleParam, creditPaymentModuleParam, renameProductAliasModuleParam, insuranceModuleParam, subscriptionsModuleParam, refinanceModuleParam, insuranceDetailModuleParam, externalCardDetailModuleParam, spendOperationModuleParam, accountRequisitesModuleParam, abroadTransferModuleParam, clientInfoConfirmationModuleParam, transferAbroadSbpModuleParam, commonFunctionalityModuleParam, gosuslugiModuleParam, transferToBudgetModuleParam, confirm3dsModuleParam, creditHistoryModuleParam, brandLinkModuleParam, webViewModuleParam, vantaModuleParam, navigationModuleParam, bottomNavigationModuleParam, applicationParam);
      initialize8(appModuleParam, dbModuleParam, networkModuleParam, utilsModuleParam, sessionModuleParam, appLinksModuleParam, notificationsModuleParam, nfcModuleParam, signModuleParam, newsModuleParam, mainModuleParam, profileModuleParam, eventsModuleParam, exchangeRatesModuleParam, externalCardModuleParam, productShowcaseModuleParam, pdfViewerModuleParam, openDepositModuleParam, otpVerificationModuleParam, cardInfoModuleParam, paymentsModuleParam, openProductAccountModuleParam, paymentsHelpModuleParam, transferByRequisitesModuleParam, officesAndATMsModuleParam, mobilePaymentModuleParam, smsServiceModuleParam, cardBlockModuleParam, contactsModuleParam, creditDetailModuleParam, cashCreditModuleParam, depositInfoModuleParam, operationsModuleParam, earlyPaymentModuleParam, issueCardModuleParam, me2meModuleParam, profileTransfersModuleParam, bonusProgramDetailModuleParam, productDetailModuleParam, qrScannerModuleParam, userPassportModuleParam, transferByPhoneModuleParam, personalInformationModuleParam, qrPaymentsModuleParam, installmentsModuleParam, transferBetweenAccountsModuleParam, cardLimitModuleParam, fullRepaymentModuleParam, accountDetailModuleParam, paymentByAccrualsModuleParam, securitySettingsModuleParam, mainMenuModuleParam, dynamicPaymentsModuleParam, issueVirtualCardModuleParam, transferCardToCardModuleParam, promotionsModuleParam, standardPaymentModuleParam, addDocumentsForCreditModuleParam, searchBanksModuleParam, transferAbroadByRequisitesModuleParam, bonusProgramPromoModuleParam, mainScreenNotificationsModuleParam, chatModuleParam, imageViewerModuleParam, transferToJuridicalPersonModuleParam, sipModuleParam, changeCreditPaymentDateModuleParam, accrualsModuleParam, settingsModuleParam, documentListModuleParam, checkUserPassportModuleParam, dynamicSubscriptionModuleParam, templateModuleParam, portfolioCompanyModuleParam, creditPaymentModuleParam, renameProductAliasModuleParam, insuranceModuleParam, subscriptionsModuleParam, refinanceModuleParam, insuranceDetailModuleParam, externalCardDetailModuleParam, spendOperationModuleParam, accountRequisitesModuleParam, abroadTransferModuleParam, clientInfoConfirmationModuleParam, transferAbroadSbpModuleParam, commonFunctionalityModuleParam, gosuslugiModuleParam, transferToBudgetModuleParam, confirm3dsModuleParam, creditHistoryModuleParam, brandLinkModuleParam, webViewModuleParam, vantaModuleParam, navigationModuleParam, bottomNavigationModuleParam, applicationParam);
      initialize9(appModuleParam, dbModuleParam, networkModuleParam, utilsModuleParam, sessionModuleParam, appLinksModuleParam, notificationsModuleParam, nfcModuleParam, signModuleParam, newsModuleParam, mainModuleParam, profileModuleParam, eventsModuleParam, exchangeRatesModuleParam, externalCardModuleParam, productShowcaseModuleParam, pdfViewerModuleParam, openDepositModuleParam, otpVerificationModuleParam, cardInfoModuleParam, paymentsModuleParam, openProductAccountModuleParam, paymentsHelpModuleParam, transferByRequisitesModuleParam, officesAndATMsModuleParam, mobilePaymentModuleParam, smsServiceModuleParam, cardBlockModuleParam, contactsModuleParam, creditDetailModuleParam, cashCreditModuleParam, depositInfoModuleParam, operationsModuleParam, earlyPaymentModuleParam, issueCardModuleParam, me2meModuleParam, profileTransfersModuleParam, bonusProgramDetailModuleParam, productDetailModuleParam, qrScannerModuleParam, userPassportModuleParam, transferByPhoneModuleParam, personalInformationModuleParam, qrPaymentsModuleParam, installmentsModuleParam, transferBetweenAccountsModuleParam, cardLimitModuleParam, fullRepaymentModuleParam, accountDetailModuleParam, paymentByAccrualsModuleParam, securitySettingsModuleParam, mainMenuModuleParam, dynamicPaymentsModuleParam, issueVirtualCardModuleParam, transferCardToCardModuleParam, promotionsModuleParam, standardPaymentModuleParam, addDocumentsForCreditModuleParam, searchBanksModuleParam, transferAbroadByRequisitesModuleParam, bonusProgramPromoModuleParam, mainScreenNotificationsModuleParam, chatModuleParam, imageViewerModuleParam, transferToJuridicalPersonModuleParam, sipModuleParam, changeCreditPaymentDateModuleParam, accrualsModuleParam, settingsModuleParam, documentListModuleParam, checkUserPassportModuleParam, dynamicSubscriptionModuleParam, templateModuleParam, portfolioCompanyModuleParam, creditPaymentModuleParam, renameProductAliasModuleParam, insuranceModuleParam, subscriptionsModuleParam, refinanceModuleParam, insuranceDetailModuleParam, externalCardDetailModuleParam, spendOperationModuleParam, accountRequisitesModuleParam, abroadTransferModuleParam, clientInfoConfirmationModuleParam, transferAbroadSbpModuleParam, commonFunctionalityModuleParam, gosuslugiModuleParam, transferToBudgetModuleParam, confirm3dsModuleParam, creditHistoryModuleParam, brandLinkModuleParam, webViewModuleParam, vantaModuleParam, navigationModuleParam, bottomNavigationModuleParam, applicationParam);
      initialize10(appModuleParam, dbModuleParam, networkModuleParam, utilsModuleParam, sessionModuleParam, appLinksModuleParam, notificationsModuleParam, nfcModuleParam, signModuleParam, newsModuleParam, mainModuleParam, profileModuleParam, eventsModuleParam, exchangeRatesModuleParam, externalCardModuleParam, productShowcaseModuleParam, pdfViewerModuleParam, openDepositModuleParam, otpVerificationModuleParam, cardInfoModuleParam, paymentsModuleParam, openProductAccountModuleParam, paymentsHelpModuleParam, transferByRequisitesModuleParam, officesAndATMsModuleParam, mobilePaymentModuleParam, smsServiceModuleParam, cardBlockModuleParam, contactsModuleParam, creditDetailModuleParam, cashCreditModuleParam, depositInfoModuleParam, operationsModuleParam, earlyPaymentModuleParam, issueCardModuleParam, me2meModuleParam, profileTransfersModuleParam, bonusProgramDetailModuleParam, productDetailModuleParam, qrScannerModuleParam, userPassportModuleParam, transferByPhoneModuleParam, personalInformationModuleParam, qrPaymentsModuleParam, installmentsModuleParam, transferBetweenAccountsModuleParam, cardLimitModuleParam, fullRepaymentModuleParam, accountDetailModuleParam, paymentByAccrualsModuleParam, securitySettingsModuleParam, mainMenuModuleParam, dynamicPaymentsModuleParam, issueVirtualCardModuleParam, transferCardToCardModuleParam, promotionsModuleParam, standardPaymentModuleParam, addDocumentsForCreditModuleParam, searchBanksModuleParam, transferAbroadByRequisitesModuleParam, bonusProgramPromoModuleParam, mainScreenNotificationsModuleParam, chatModuleParam, imageViewerModuleParam, transferToJuridicalPersonModuleParam, sipModuleParam, changeCreditPaymentDateModuleParam, accrualsModuleParam, settingsModuleParam, documentListModuleParam, checkUserPassportModuleParam, dynamicSubscriptionModuleParam, templateModuleParam, portfolioCompanyModuleParam, creditPaymentModuleParam, renameProductAliasModuleParam, insuranceModuleParam, subscriptionsModuleParam, refinanceModuleParam, insuranceDetailModuleParam, externalCardDetailModuleParam, spendOperationModuleParam, accountRequisitesModuleParam, abroadTransferModuleParam, clientInfoConfirmationModuleParam, transferAbroadSbpModuleParam, commonFunctionalityModuleParam, gosuslugiModuleParam, transferToBudgetModuleParam, confirm3dsModuleParam, creditHistoryModuleParam, brandLinkModuleParam, webViewModuleParam, vantaModuleParam, navigationModuleParam, bottomNavigationModuleParam, applicationParam);
      initialize11(appModuleParam, dbModuleParam, networkModuleParam, utilsModuleParam, sessionModuleParam, appLinksModuleParam, notificationsModuleParam, nfcModuleParam, signModuleParam, newsModuleParam, mainModuleParam, profileModuleParam, eventsModuleParam, exchangeRatesModuleParam, externalCardModuleParam, productShowcaseModuleParam, pdfViewerModuleParam, openDepositModuleParam, otpVerificationModuleParam, cardInfoModuleParam, paymentsModuleParam, openProductAccountModuleParam, paymentsHelpModuleParam, transferByRequisitesModuleParam, officesAndATMsModuleParam, mobilePaymentModuleParam, smsServiceModuleParam, cardBlockModuleParam, contactsModuleParam, creditDetailModuleParam, cashCreditModuleParam, depositInfoModuleParam, operationsModuleParam, earlyPaymentModuleParam, issueCardModuleParam, me2meModuleParam, profileTransfersModuleParam, bonusProgramDetailModuleParam, productDetailModuleParam, qrScannerModuleParam, userPassportModuleParam, transferByPhoneModuleParam, personalInformationModuleParam, qrPaymentsModuleParam, installmentsModuleParam, transferBetweenAccountsModuleParam, cardLimitModuleParam, fullRepaymentModuleParam, accountDetailModuleParam, paymentByAccrualsModuleParam, securitySettingsModuleParam, mainMenuModuleParam, dynamicPaymentsModuleParam, issueVirtualCardModuleParam, transferCardToCardModuleParam, promotionsModuleParam, standardPaymentModuleParam, addDocumentsForCreditModuleParam, searchBanksModuleParam, transferAbroadByRequisitesModuleParam, bonusProgramPromoModuleParam, mainScreenNotificationsModuleParam, chatModuleParam, imageViewerModuleParam, transferToJuridicalPersonModuleParam, sipModuleParam, changeCreditPaymentDateModuleParam, accrualsModuleParam, settingsModuleParam, documentListModuleParam, checkUserPassportModuleParam, dynamicSubscriptionModuleParam, templateModuleParam, portfolioCompanyModuleParam, creditPaymentModuleParam, renameProductAliasModuleParam, insuranceModuleParam, subscriptionsModuleParam, refinanceModuleParam, insuranceDetailModuleParam, externalCardDetailModuleParam, spendOperationModuleParam, accountRequisitesModuleParam, abroadTransferModuleParam, clientInfoConfirmationModuleParam, transferAbroadSbpModuleParam, commonFunctionalityModuleParam, gosuslugiModuleParam, transferToBudgetModuleParam, confirm3dsModuleParam, creditHistoryModuleParam, brandLinkModuleParam, webViewModuleParam, vantaModuleParam, navigationModuleParam, bottomNavigationModuleParam, applicationParam);
      initialize12(appModuleParam, dbModuleParam, networkModuleParam, utilsModuleParam, sessionModuleParam, appLinksModuleParam, notificationsModuleParam, nfcModuleParam, signModuleParam, newsModuleParam, mainModuleParam, profileModuleParam, eventsModuleParam, exchangeRatesModuleParam, externalCardModuleParam, productShowcaseModuleParam, pdfViewerModuleParam, openDepositModuleParam, otpVerificationModuleParam, cardInfoModuleParam, paymentsModuleParam, openProductAccountModuleParam, paymentsHelpModuleParam, transferByRequisitesModuleParam, officesAndATMsModuleParam, mobilePaymentModuleParam, smsServiceModuleParam, cardBlockModuleParam, contactsModuleParam, creditDetailModuleParam, cashCreditModuleParam, depositInfoModuleParam, operationsModuleParam, earlyPaymentModuleParam, issueCardModuleParam, me2meModuleParam, profileTransfersModuleParam, bonusProgramDetailModuleParam, productDetailModuleParam, qrScannerModuleParam, userPassportModuleParam, transferByPhoneModuleParam, personalInformationModuleParam, qrPaymentsModuleParam, installmentsModuleParam, transferBetweenAccountsModuleParam, cardLimitModuleParam, fullRepaymentModuleParam, accountDetailModuleParam, paymentByAccrualsModuleParam, securitySettingsModuleParam, mainMenuModuleParam, dynamicPaymentsModuleParam, issueVirtualCardModuleParam, transferCardToCardModuleParam, promotionsModuleParam, standardPaymentModuleParam, addDocumentsForCreditModuleParam, searchBanksModuleParam, transferAbroadByRequisitesModuleParam, bonusProgramPromoModuleParam, mainScreenNotificationsModuleParam, chatModuleParam, imageViewerModuleParam, transferToJuridicalPersonModuleParam, sipModuleParam, changeCreditPaymentDateModuleParam, accrualsModuleParam, settingsModuleParam, documentListModuleParam, checkUserPassportModuleParam, dynamicSubscriptionModuleParam, templateModuleParam, portfolioCompanyModuleParam, creditPaymentModuleParam, renameProductAliasModuleParam, insuranceModuleParam, subscriptionsModuleParam, refinanceModuleParam, insuranceDetailModuleParam, externalCardDetailModuleParam, spendOperationModuleParam, accountRequisitesModuleParam, abroadTransferModuleParam, clientInfoConfirmationModuleParam, transferAbroadSbpModuleParam, commonFunctionalityModuleParam, gosuslugiModuleParam, transferToBudgetModuleParam, confirm3dsModuleParam, creditHistoryModuleParam, brandLinkModuleParam, webViewModuleParam, vantaModuleParam, navigationModuleParam, bottomNavigationModuleParam, applicationParam);
      initialize13(appModuleParam, dbModuleParam, networkModuleParam, utilsModuleParam, sessionModuleParam, appLinksModuleParam, notificationsModuleParam, nfcModuleParam, signModuleParam, newsModuleParam, mainModuleParam, profileModuleParam, eventsModuleParam, exchangeRatesModuleParam, externalCardModuleParam, productShowcaseModuleParam, pdfViewerModuleParam, openDepositModuleParam, otpVerificationModuleParam, cardInfoModuleParam, paymentsModuleParam, openProductAccountModuleParam, paymentsHelpModuleParam, transferByRequisitesModuleParam, officesAndATMsModuleParam, mobilePaymentModuleParam, smsServiceModuleParam, cardBlockModuleParam, contactsModuleParam, creditDetailModuleParam, cashCreditModuleParam, depositInfoModuleParam, operationsModuleParam, earlyPaymentModuleParam, issueCardModuleParam, me2meModuleParam, profileTransfersModuleParam, bonusProgramDetailModuleParam, productDetailModuleParam, qrScannerModuleParam, userPassportModuleParam, transferByPhoneModuleParam, personalInformationModuleParam, qrPaymentsModuleParam, installmentsModuleParam, transferBetweenAccountsModuleParam, cardLimitModuleParam, fullRepaymentModuleParam, accountDetailModuleParam, paymentByAccrualsModuleParam, securitySettingsModuleParam, mainMenuModuleParam, dynamicPaymentsModuleParam, issueVirtualCardModuleParam, transferCardToCardModuleParam, promotionsModuleParam, standardPaymentModuleParam, addDocumentsForCreditModuleParam, searchBanksModuleParam, transferAbroadByRequisitesModuleParam, bonusProgramPromoModuleParam, mainScreenNotificationsModuleParam, chatModuleParam, imageViewerModuleParam, transferToJuridicalPersonModuleParam, sipModuleParam, changeCreditPaymentDateModuleParam, accrualsModuleParam, settingsModuleParam, documentListModuleParam, checkUserPassportModuleParam, dynamicSubscriptionModuleParam, templateModuleParam, portfolioCompanyModuleParam, creditPaymentModuleParam, renameProductAliasModuleParam, insuranceModuleParam, subscriptionsModuleParam, refinanceModuleParam, insuranceDetailModuleParam, externalCardDetailModuleParam, spendOperationModuleParam, accountRequisitesModuleParam, abroadTransferModuleParam, clientInfoConfirmationModuleParam, transferAbroadSbpModuleParam, commonFunctionalityModuleParam, gosuslugiModuleParam, transferToBudgetModuleParam, confirm3dsModuleParam, creditHistoryModuleParam, brandLinkModuleParam, webViewModuleParam, vantaModuleParam, navigationModuleParam, bottomNavigationModuleParam, applicationParam);
    }

    /**
     * Member injection for the APK install result receiver. A broadcast receiver is created by the
     * platform rather than by this graph, so its dependencies have to be pushed in after it
     * exists.
     */
    @Override
    public void inject(ResultApkInstallReceiver receiver) {
      // The work is delegated to a helper that assigns the receiver's injectable members from
      // providers built during construction. That makes this call valid only on a fully
      // constructed component. Calling it again on the same receiver simply assigns the members
      // again.
      injectResultApkInstallReceiver(receiver);
    }
  }
}
