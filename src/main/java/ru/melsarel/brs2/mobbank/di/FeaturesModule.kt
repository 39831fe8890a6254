/*
 * Gathers the per-feature Dagger modules into one include, so AppModule brings every feature's
 * bindings into AppComponent with a single reference. Each listed module adds its bindings to the
 * same graph, so the whole list behaves as one flat set of providers. If two modules bind the same
 * type with the same qualifier, compilation fails, and a binding one feature needs may come from
 * any other listed module or from the core modules. Removing an entry removes its bindings
 * everywhere, so anything still asking for them fails at compile time rather than at run time.
 */
package ru.melsarel.brs2.mobbank.di

import dagger.Module

import ru.melsarel.brs2.mobbank.di.features.AbroadTransferModule
import ru.melsarel.brs2.mobbank.di.features.AccountDetailModule
import ru.melsarel.brs2.mobbank.di.features.AccountRequisitesModule
import ru.melsarel.brs2.mobbank.di.features.AccrualsModule
import ru.melsarel.brs2.mobbank.di.features.AddDocumentsForCreditModule
import ru.melsarel.brs2.mobbank.di.features.BonusProgramDetailModule
import ru.melsarel.brs2.mobbank.di.features.BonusProgramPromoModule
import ru.melsarel.brs2.mobbank.di.features.BrandLinkModule
import ru.melsarel.brs2.mobbank.di.features.CardBlockModule
import ru.melsarel.brs2.mobbank.di.features.CardInfoModule
import ru.melsarel.brs2.mobbank.di.features.CardLimitModule
import ru.melsarel.brs2.mobbank.di.features.CashCreditModule
import ru.melsarel.brs2.mobbank.di.features.ChangeCreditPaymentDateModule
import ru.melsarel.brs2.mobbank.di.features.ChatModule
import ru.melsarel.brs2.mobbank.di.features.CheckUserPassportModule
import ru.melsarel.brs2.mobbank.di.features.ClientInfoConfirmationModule
import ru.melsarel.brs2.mobbank.di.features.CommonFunctionalityModule
import ru.melsarel.brs2.mobbank.di.features.Confirm3dsModule
import ru.melsarel.brs2.mobbank.di.features.ContactsModule
import ru.melsarel.brs2.mobbank.di.features.CreditDetailModule
import ru.melsarel.brs2.mobbank.di.features.CreditHistoryModule
import ru.melsarel.brs2.mobbank.di.features.CreditPaymentModule
import ru.melsarel.brs2.mobbank.di.features.DepositInfoModule
import ru.melsarel.brs2.mobbank.di.features.DocumentListModule
import ru.melsarel.brs2.mobbank.di.features.DynamicPaymentsModule
import ru.melsarel.brs2.mobbank.di.features.DynamicSubscriptionModule
import ru.melsarel.brs2.mobbank.di.features.EarlyPaymentModule
import ru.melsarel.brs2.mobbank.di.features.EventsModule
import ru.melsarel.brs2.mobbank.di.features.ExchangeRatesModule
import ru.melsarel.brs2.mobbank.di.features.ExternalCardDetailModule
import ru.melsarel.brs2.mobbank.di.features.ExternalCardModule
import ru.melsarel.brs2.mobbank.di.features.FullRepaymentModule
import ru.melsarel.brs2.mobbank.di.features.GosuslugiModule
import ru.melsarel.brs2.mobbank.di.features.ImageViewerModule
import ru.melsarel.brs2.mobbank.di.features.InstallmentsModule
import ru.melsarel.brs2.mobbank.di.features.InsuranceDetailModule
import ru.melsarel.brs2.mobbank.di.features.InsuranceModule
import ru.melsarel.brs2.mobbank.di.features.IssueCardModule
import ru.melsarel.brs2.mobbank.di.features.IssueVirtualCardModule
import ru.melsarel.brs2.mobbank.di.features.MainMenuModule
import ru.melsarel.brs2.mobbank.di.features.MainModule
import ru.melsarel.brs2.mobbank.di.features.MainScreenNotificationsModule
import ru.melsarel.brs2.mobbank.di.features.Me2meModule
import ru.melsarel.brs2.mobbank.di.features.MobilePaymentModule
import ru.melsarel.brs2.mobbank.di.features.MoreModule
import ru.melsarel.brs2.mobbank.di.features.NewsModule
import ru.melsarel.brs2.mobbank.di.features.OfficesAndATMsModule
import ru.melsarel.brs2.mobbank.di.features.OpenDepositModule
import ru.melsarel.brs2.mobbank.di.features.OpenProductAccountModule
import ru.melsarel.brs2.mobbank.di.features.OperationsModule
import ru.melsarel.brs2.mobbank.di.features.OtpVerificationModule
import ru.melsarel.brs2.mobbank.di.features.PaymentByAccrualsModule
import ru.melsarel.brs2.mobbank.di.features.PaymentsHelpModule
import ru.melsarel.brs2.mobbank.di.features.PaymentsModule
import ru.melsarel.brs2.mobbank.di.features.PdfViewerModule
import ru.melsarel.brs2.mobbank.di.features.PersonalInformationModule
import ru.melsarel.brs2.mobbank.di.features.PortfolioCompanyModule
import ru.melsarel.brs2.mobbank.di.features.ProductDetailModule
import ru.melsarel.brs2.mobbank.di.features.ProductShowcaseModule
import ru.melsarel.brs2.mobbank.di.features.ProfileModule
import ru.melsarel.brs2.mobbank.di.features.ProfileTransfersModule
import ru.melsarel.brs2.mobbank.di.features.PromotionsModule
import ru.melsarel.brs2.mobbank.di.features.QrPaymentsModule
import ru.melsarel.brs2.mobbank.di.features.QrScannerModule
import ru.melsarel.brs2.mobbank.di.features.RefinanceModule
import ru.melsarel.brs2.mobbank.di.features.RenameProductAliasModule
import ru.melsarel.brs2.mobbank.di.features.SearchBanksModule
import ru.melsarel.brs2.mobbank.di.features.SecuritySettingsModule
import ru.melsarel.brs2.mobbank.di.features.SettingsModule
import ru.melsarel.brs2.mobbank.di.features.SignModule
import ru.melsarel.brs2.mobbank.di.features.SipModule
import ru.melsarel.brs2.mobbank.di.features.SmsServiceModule
import ru.melsarel.brs2.mobbank.di.features.SpendOperationModule
import ru.melsarel.brs2.mobbank.di.features.StandardPaymentModule
import ru.melsarel.brs2.mobbank.di.features.SubscriptionsModule
import ru.melsarel.brs2.mobbank.di.features.TemplateModule
import ru.melsarel.brs2.mobbank.di.features.TransferAbroadByRequisitesModule
import ru.melsarel.brs2.mobbank.di.features.TransferAbroadSbpModule
import ru.melsarel.brs2.mobbank.di.features.TransferBetweenAccountsModule
import ru.melsarel.brs2.mobbank.di.features.TransferByPhoneModule
import ru.melsarel.brs2.mobbank.di.features.TransferByRequisitesModule
import ru.melsarel.brs2.mobbank.di.features.TransferCardToCardModule
import ru.melsarel.brs2.mobbank.di.features.TransferToBudgetModule
import ru.melsarel.brs2.mobbank.di.features.TransferToJuridicalPersonModule
import ru.melsarel.brs2.mobbank.di.features.UserPassportModule
import ru.melsarel.brs2.mobbank.di.features.VantaModule
import ru.melsarel.brs2.mobbank.di.features.WebViewModule

/**
 * Order in this list has no effect on resolution. Dagger collects included modules as a set, so a
 * class that appears twice, as ExternalCardModule and AccountDetailModule do, contributes its
 * bindings only once rather than raising a duplicate-binding error. A new feature module is wired
 * in by adding its class here; if it is left out, any component that needs its bindings fails to
 * compile with a missing-binding error.
 */
@Module(
    includes = [
        SignModule::class,
        MoreModule::class,
        NewsModule::class,
        MainModule::class,
        ProfileModule::class,
        EventsModule::class,
        ExchangeRatesModule::class,
        ExternalCardModule::class,
        ProductShowcaseModule::class,
        PdfViewerModule::class,
        ExternalCardModule::class,
        OpenDepositModule::class,
        OtpVerificationModule::class,
        CardInfoModule::class,
        PaymentsModule::class,
        OpenProductAccountModule::class,
        PaymentsHelpModule::class,
        TransferByRequisitesModule::class,
        OfficesAndATMsModule::class,
        MobilePaymentModule::class,
        SmsServiceModule::class,
        CardBlockModule::class,
        ContactsModule::class,
        CreditDetailModule::class,
        CashCreditModule::class,
        DepositInfoModule::class,
        OperationsModule::class,
        EarlyPaymentModule::class,
        IssueCardModule::class,
        Me2meModule::class,
        ProfileTransfersModule::class,
        BonusProgramDetailModule::class,
        ProductDetailModule::class,
        QrScannerModule::class,
        UserPassportModule::class,
        TransferByPhoneModule::class,
        PersonalInformationModule::class,
        QrPaymentsModule::class,
        InstallmentsModule::class,
        TransferBetweenAccountsModule::class,
        CardLimitModule::class,
        FullRepaymentModule::class,
        AccountDetailModule::class,
        PaymentByAccrualsModule::class,
        SecuritySettingsModule::class,
        MainMenuModule::class,
        DynamicPaymentsModule::class,
        IssueVirtualCardModule::class,
        TransferCardToCardModule::class,
        AccountDetailModule::class,
        PromotionsModule::class,
        StandardPaymentModule::class,
        AddDocumentsForCreditModule::class,
        SearchBanksModule::class,
        TransferAbroadByRequisitesModule::class,
        BonusProgramPromoModule::class,
        MainScreenNotificationsModule::class,
        ChatModule::class,
        ImageViewerModule::class,
        TransferToJuridicalPersonModule::class,
        SipModule::class,
        ChangeCreditPaymentDateModule::class,
        AccrualsModule::class,
        SettingsModule::class,
        DocumentListModule::class,
        CheckUserPassportModule::class,
        DynamicSubscriptionModule::class,
        TemplateModule::class,
        PortfolioCompanyModule::class,
        CreditPaymentModule::class,
        RenameProductAliasModule::class,
        InsuranceModule::class,
        SubscriptionsModule::class,
        RefinanceModule::class,
        InsuranceDetailModule::class,
        ExternalCardDetailModule::class,
        SpendOperationModule::class,
        AccountRequisitesModule::class,
        AbroadTransferModule::class,
        ClientInfoConfirmationModule::class,
        TransferAbroadSbpModule::class,
        CommonFunctionalityModule::class,
        GosuslugiModule::class,
        TransferToBudgetModule::class,
        Confirm3dsModule::class,
        CreditHistoryModule::class,
        BrandLinkModule::class,
        WebViewModule::class,
        VantaModule::class
    ]
)
/**
 * The class body is empty: it exists only to carry the include list, so it holds no state and
 * declares no providers of its own.
 */
class FeaturesModule
