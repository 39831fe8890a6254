package ru.melsarel.brs2.mobbank.di;

import android.content.Context;
import com.example.feature_document_list.feature.navigation.DocumentListNavDependencies;
import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

import ru.elletix.core_navigation.RsbRouter;
import ru.elletix.feature_refinance.api.RefinanceApi;
import ru.elletix.feature_refinance.feature.di.RefinanceDependencies;
import ru.elletix.feature_refinance.feature.navigation.RefinanceNavDependencies;
import ru.elletix.feature_search_banks.api.SearchBanksApi;
import ru.elletix.feature_search_banks.feature.di.SearchBanksDependencies;
import ru.elletix.feature_search_banks.feature.navigation.SearchBanksNavDependencies;
import ru.elletix.feature_sip.api.SipApi;
import ru.elletix.feature_sip.feature.di.SipDependencies;
import ru.elletix.feature_sip.feature.navigation.SipNavDependencies;
import ru.elletix.feature_transfer_abroad_by_requisites.api.TransferAbroadByRequisitesApi;
import ru.elletix.feature_transfer_abroad_by_requisites.feature.di.TransferAbroadByRequisitesDependencies;
import ru.elletix.feature_transfer_abroad_by_requisites.feature.navigation.TransferAbroadByRequisitesNavDependencies;
import ru.elletix.feature_transfer_abroad_sbp.api.TransferAbroadSbpApi;
import ru.elletix.feature_transfer_abroad_sbp.feature.di.TransferAbroadSbpDependencies;
import ru.elletix.feature_transfer_abroad_sbp.feature.navigation.TransferAbroadSbpNavDependencies;
import ru.elletix.feature_transfer_to_budget.api.TransferToBudgetApi;
import ru.elletix.feature_transfer_to_budget.feature.di.TransferToBudgetDependencies;
import ru.elletix.feature_transfer_to_budget.feature.navigation.TransferToBudgetNavDependencies;
import ru.elletix.mobbank.feature_bonus_program_promo.navigation.BonusProgramPromoNavDependencies;
import ru.elletix.mobbank.feature_transfer_to_juridical_person.api.TransferToJuridicalPersonApi;
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.di.TransferToJuridicalPersonDependencies;
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.navigation.TransferToJuridicalPersonNavDependencies;
import ru.melsarel.brs2.core_app_links_api.AppLinkHandler;
import ru.melsarel.brs2.core_app_links_api.AppLinksApi;
import ru.melsarel.brs2.core_db.di.DatabaseDependencies;
import ru.melsarel.brs2.core_session.di.SessionDependencies;
import ru.melsarel.brs2.core_session_api.SessionApi;
import ru.melsarel.brs2.feature_bonus_program_detail.navigation.BonusProgramDetailNavDependencies;
import ru.melsarel.brs2.feature_brandlink.feature.navigation.BrandLinkNavDependencies;
import ru.melsarel.brs2.feature_card_block.navigation.CardBlockNavDependencies;
import ru.melsarel.brs2.feature_card_limit.navigation.CardLimitNavDependencies;
import ru.melsarel.brs2.feature_change_credit_payment_date.feature.navigation.ChangeCreditPaymentDateNavDependencies;
import ru.melsarel.brs2.feature_contacts.navigation.ContactsNavDependencies;
import ru.melsarel.brs2.feature_credit_detail.navigation.CreditDetailNavDependencies;
import ru.melsarel.brs2.feature_deposit_info.navigation.DepositInfoNavDependencies;
import ru.melsarel.brs2.feature_dynamic_payments.navigation.DynamicPaymentsNavDependencies;
import ru.melsarel.brs2.feature_issue_virtual_card.di.IssueVirtualCardDependencies;
import ru.melsarel.brs2.feature_issue_virtual_card_api.IssueVirtualCardApi;
import ru.melsarel.brs2.feature_me2me.navigation.Me2meNavDependencies;
import ru.melsarel.brs2.feature_payments_help.api.ProductsCache;
import ru.melsarel.brs2.feature_payments_help.api.ProductsTargetList;
import ru.melsarel.brs2.feature_personal_information.navigation.PersonalInformationNavDependencies;
import ru.melsarel.brs2.feature_product_showcase.di.ProductShowcaseDependencies;
import ru.melsarel.brs2.feature_product_showcase.presentation.navigation.ProductShowcaseNavigationDependencies;
import ru.melsarel.brs2.feature_product_showcase_api.ProductShowcaseApi;
import ru.melsarel.brs2.feature_profile_transfers.di.ProfileTransfersDependencies;
import ru.melsarel.brs2.feature_profile_transfers.navigation.ProfileTransfersNavDependencies;
import ru.melsarel.brs2.feature_profile_transfers_api.ProfileTransfersApi;
import ru.melsarel.brs2.feature_promotions.domain.PromotionsNewUseCase;
import ru.melsarel.brs2.feature_qr_code_payments.di.QrPaymentsDependencies;
import ru.melsarel.brs2.feature_qr_code_payments.navigation.QrPaymentsNavDependencies;
import ru.melsarel.brs2.feature_qr_code_payments_api.QrPaymentsApi;
import ru.melsarel.brs2.feature_qr_code_scanner.di.QrScannerDependencies;
import ru.melsarel.brs2.feature_qr_code_scanner.navigation.QrScannerNavDependencies;
import ru.melsarel.brs2.feature_qr_code_scanner_api.QrScannerApi;
import ru.melsarel.brs2.feature_rename_product_alias.api.RenameProductAliasApi;
import ru.melsarel.brs2.feature_rename_product_alias.feature.di.RenameProductAliasDependencies;
import ru.melsarel.brs2.feature_rename_product_alias.feature.navigation.RenameProductAliasNavDependencies;
import ru.melsarel.brs2.feature_security_settings.api.SecuritySettingsApi;
import ru.melsarel.brs2.feature_security_settings.feature.di.SecuritySettingsDependencies;
import ru.melsarel.brs2.feature_security_settings.feature.navigation.SecuritySettingsNavDependencies;
import ru.melsarel.brs2.feature_settings.di.SettingsDependencies;
import ru.melsarel.brs2.feature_settings.navigation.SettingsNavDependencies;
import ru.melsarel.brs2.feature_settings_api.SettingsApi;
import ru.melsarel.brs2.feature_sign.navigation.SignNavigationDependencies;
import ru.melsarel.brs2.feature_sms_service.di.SmsServiceDependencies;
import ru.melsarel.brs2.feature_sms_service.navigation.SmsServiceNavDependencies;
import ru.melsarel.brs2.feature_sms_service_api.SmsServiceApi;
import ru.melsarel.brs2.feature_spend_operations.di.SpendOperationsDependencies;
import ru.melsarel.brs2.feature_spend_operations.di.SpendOperationsNavDependencies;
import ru.melsarel.brs2.feature_spend_operations_api.SpendOperationsApi;
import ru.melsarel.brs2.feature_standard_payment.api.StandardPaymentApi;
import ru.melsarel.brs2.feature_standard_payment.feature.di.StandardPaymentDependencies;
import ru.melsarel.brs2.feature_standard_payment.feature.navigation.StandardPaymentNavDependencies;
import ru.melsarel.brs2.feature_subscriptions.feature.di.SubscriptionsDependencies;
import ru.melsarel.brs2.feature_subscriptions.feature.di.SubscriptionsNavDependencies;
import ru.melsarel.brs2.feature_template.api.TemplateApi;
import ru.melsarel.brs2.feature_template.feature.di.TemplateDependencies;
import ru.melsarel.brs2.feature_template.feature.navigation.TemplateNavDependencies;
import ru.melsarel.brs2.feature_transfer_by_phone.api.TransferByPhoneApi;
import ru.melsarel.brs2.feature_transfer_by_phone.feature.di.TransferByPhoneDependencies;
import ru.melsarel.brs2.feature_transfer_by_phone.feature.navigation.TransferByPhoneNavDependencies;
import ru.melsarel.brs2.feature_transfer_by_requisites.api.TransferByRequisitesApi;
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.di.TransferByRequisitesDependencies;
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.navigation.TransferByRequisitesNavDependencies;
import ru.melsarel.brs2.feature_transfer_card_to_card.api.TransferCardToCardApi;
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.di.TransferCardToCardDependencies;
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.navigation.TransferCardToCardNavDependencies;
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.di.TransferBetweenAccountsDependencies;
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.navigation.TransferBetweenAccountsNavDependencies;
import ru.melsarel.brs2.feature_user_passport.di.UserPassportDependencies;
import ru.melsarel.brs2.feature_user_passport.navigation.UserPassportNavDependencies;
import ru.melsarel.brs2.feature_user_passport_api.UserPassportApi;
import ru.melsarel.brs2.feature_vanta.api.VantaApi;
import ru.melsarel.brs2.feature_vanta.feature.di.VantaDependencies;
import ru.melsarel.brs2.feature_vanta.feature.navigation.VantaNavDependencies;
import ru.melsarel.brs2.feature_web_view.di.WebViewDependencies;
import ru.melsarel.brs2.feature_web_view.navigation.WebViewNavDependencies;
import ru.melsarel.brs2.feature_web_view_api.WebViewApi;
import ru.melsarel.brs2.mobbank.di.cores.DbModule;
import ru.melsarel.brs2.mobbank.di.cores.DbModule_ProvideDatabaseDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.cores.NetworkModule;
import ru.melsarel.brs2.mobbank.di.cores.NfcModule;
import ru.melsarel.brs2.mobbank.di.cores.NotificationsModule;
import ru.melsarel.brs2.mobbank.di.cores.SessionModule;
import ru.melsarel.brs2.profile.featureProfile.di.ProfileDependencies;
import ru.melsarel.brs2.profile.featureProfile.navigation.ProfileNavDependencies;
import ru.melsarel.brs2.profile.featureProfileApi.ProfileApi;
import ru.melsarel.brs2.utils.api.UtilsApi;
import ru.melsarel.brs2.utils.di.UtilsDependencies;

@DaggerGenerated
public final class DaggerAppComponent {

    /**
     * Single implementation of AppComponent. It holds one module instance per module and one
     * provider per binding, and exposes the feature Api, Dependencies and NavDependencies objects
     * that the feature modules consume. It is private and nested, so it can only be created from
     * within DaggerAppComponent.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * Self-reference kept so that nested provider and subcomponent objects can reach this
         * component through one field; it always points at this same instance.
         */
        private final AppComponentImpl appComponentImpl = this;
        /**
         * The module fields are final and hold the module objects whose factory methods back the
         * providers below. They must be set before any provider or private factory method such as
         * databaseDependencies uses them, since the modules are passed straight into the factory
         * calls.
         */
        private final SessionModule sessionModule;
        private final AppModule appModule;
        private final NotificationsModule notificationsModule;
        private final NfcModule nfcModule;
        private final NetworkModule networkModule;
        private final DbModule dbModule;

        /**
         * Providers are left unassigned at declaration and are not final, so they are filled in
         * after the module fields are set. A provider that reads another provider's value must be
         * assigned after the one it reads; reordering those assignments can leave a null field
         * that only fails when get() is first called.
         */
        private Provider<Context> contextProvider;
        private Provider<Router> provideRouterProvider;
        /**
         * String binding, so it is told apart from any other String binding only by the provider
         * that backs it, not by its type. Adding another unqualified String binding would make the
         * two indistinguishable by type.
         */
        private Provider<String> provideVantaApikeyProvider;
        private Provider<SessionDependencies> provideSessionDependenciesProvider;
        private Provider<SessionApi> provideSessionApiProvider;
        private Provider<DepositInfoNavDependencies> providesDepositInfoNavDependenciesProvider;
        private Provider<RsbRouter> provideRsbRouterProvider;
        private Provider<RefinanceNavDependencies> provideRefinanceNavDependenciesProvider;
        private Provider<TransferToBudgetNavDependencies> provideTransferToBudgetNavDependenciesProvider;
        private Provider<StandardPaymentNavDependencies> provideStandardPaymentNavDependenciesProvider;
        /**
         * The $app_gmsRelease suffix is part of the provider name as generated for this build
         * variant; keep it unchanged wherever the field is referenced.
         */
        private Provider<SignNavigationDependencies> provideSignNavigationDependencies$app_gmsReleaseProvider;
        private Provider<Me2meNavDependencies> providesMe2meNavDependenciesProvider;
        private Provider<QrScannerDependencies> provideQrScannerDependenciesProvider;
        private Provider<QrPaymentsDependencies> provideQrPaymentsDependenciesProvider;
        private Provider<SpendOperationsDependencies> provideSpendOperationsDependenciesProvider;
        private Provider<SpendOperationsNavDependencies> provideSpendOperationsNavDependenciesProvider;
        private Provider<PromotionsNewUseCase> providePromotionNewUseCaseProvider;
        private Provider<VantaApi> provideVantaApiProvider;
        private Provider<VantaDependencies> provideVantaDependenciesProvider;
        private Provider<VantaNavDependencies> providesVantaNavDependenciesProvider;
        private Provider<ContactsNavDependencies> providesContactsNavDependenciesProvider;
        private Provider<DocumentListNavDependencies> providesDocumentListNavDependenciesProvider;
        private Provider<CardBlockNavDependencies> providesCardBlockNavDependenciesProvider;
        private Provider<CardLimitNavDependencies> providesCardLimitNavDependenciesProvider;
        private Provider<ChangeCreditPaymentDateNavDependencies> providesChangeCreditPaymentDateNavDependenciesProvider;
        private Provider<CreditDetailNavDependencies> providesCreditDetailNavDependenciesProvider;
        /**
         * TJP and TBR in these provider names are used as they stand; they pair with the
         * TransferToJuridicalPerson and TransferByRequisites types declared on each field.
         */
        private Provider<TransferToJuridicalPersonDependencies> provideTJPDependenciesProvider;
        private Provider<TransferToJuridicalPersonNavDependencies> provideTJPNavDependenciesProvider;
        private Provider<SecuritySettingsApi> provideSecuritySettingsApiProvider;
        private Provider<SecuritySettingsDependencies> provideSecuritySettingsDependenciesProvider;
        private Provider<SecuritySettingsNavDependencies> provideSecuritySettingsNavDependenciesProvider;
        private Provider<AppLinksApi> provideAppLinksApiProvider;
        private Provider<StandardPaymentDependencies> provideStandardPaymentDependenciesProvider;
        private Provider<TemplateDependencies> provideTemplateDependenciesProvider;
        private Provider<TemplateNavDependencies> provideTemplateNavDependenciesProvider;
        private Provider<TransferToBudgetDependencies> provideTransferToBudgetDependenciesProvider;
        private Provider<ProfileApi> provideProfileApiProvider;
        private Provider<ProfileDependencies> provideProfileDependenciesProvider;
        private Provider<ProfileNavDependencies> provideProfileNavDependenciesProvider;
        private Provider<IssueVirtualCardApi> provideVirtualIssueCardApiProvider;
        private Provider<IssueVirtualCardDependencies> provideVirtualIssueCardDependenciesProvider;
        private Provider<ProductShowcaseApi> provideProductShowcaseApiProvider;
        private Provider<ProductShowcaseDependencies> provideProductShowcaseDependenciesProvider;
        private Provider<ProductShowcaseNavigationDependencies> provideProductShowcaseNavigationDependenciesProvider;
        private Provider<TemplateApi> provideTemplateApiProvider;
        private Provider<TransferToBudgetApi> provideTransferToBudgetComponentProvider;
        private Provider<RefinanceApi> provideRefinanceApiProvider;
        private Provider<RefinanceDependencies> provideRefinanceDependenciesProvider;
        private Provider<SettingsNavDependencies> provideSettingsNavDependenciesProvider;
        private Provider<SettingsDependencies> provideSettingsDependenciesProvider;
        private Provider<SettingsApi> provideSettingsApiProvider;
        private Provider<UserPassportApi> provideUserPassportApiProvider;
        private Provider<UserPassportDependencies> provideUserPassportDependenciesProvider;
        private Provider<UserPassportNavDependencies> providesUserPassportNavDependenciesProvider;
        private Provider<PersonalInformationNavDependencies> providesPersonalInformationNavDependenciesProvider;
        private Provider<TransferBetweenAccountsDependencies> provideTransferBetweenAccountsDependenciesProvider;
        private Provider<TransferBetweenAccountsNavDependencies> provideTransferBetweenAccountsNavDependenciesProvider;
        private Provider<TransferCardToCardDependencies> provideTransferCardToCardDependenciesProvider;
        private Provider<TransferCardToCardApi> provideTransferCardToCardApiProvider;
        private Provider<TransferCardToCardNavDependencies> provideTransferCardToCardNavDependenciesProvider;
        private Provider<TransferByPhoneDependencies> provideTransferByPhoneDependenciesProvider;
        private Provider<TransferByPhoneNavDependencies> provideTransferByPhoneNavDependenciesProvider;
        private Provider<TransferByPhoneApi> provideTransferByPhoneApiProvider;
        private Provider<TransferByRequisitesNavDependencies> provideTBRNavDependenciesProvider;
        private Provider<TransferByRequisitesDependencies> provideTBRDependenciesProvider;
        private Provider<TransferByRequisitesApi> provideTBRApiProvider;
        private Provider<TransferToJuridicalPersonApi> provideTJPApiProvider;
        private Provider<ProfileTransfersDependencies> provideProfileTransfersDependenciesProvider;
        private Provider<ProfileTransfersNavDependencies> provideProfileTransfersNavDependenciesProvider;
        private Provider<ProfileTransfersApi> provideProfileTransfersApiProvider;
        private Provider<TransferAbroadByRequisitesDependencies> provideTransferAbroadByRequisitesDependenciesProvider;
        private Provider<TransferAbroadByRequisitesNavDependencies> provideTransferAbroadByRequisitesNavDependenciesProvider;
        private Provider<TransferAbroadByRequisitesApi> provideTransferAbroadByRequisitesApiProvider;
        private Provider<TransferAbroadSbpApi> provideTransferAbroadSbpApiProvider;
        private Provider<TransferAbroadSbpDependencies> provideTransferAbroadSbpDependenciesProvider;
        private Provider<TransferAbroadSbpNavDependencies> provideTransferAbroadSbpNavDependenciesProvider;
        private Provider<StandardPaymentApi> provideStandardPaymentApiProvider;
        private Provider<WebViewNavDependencies> providesWebViewNavDependenciesProvider;
        private Provider<WebViewApi> provideWebViewApiProvider;
        private Provider<WebViewDependencies> provideWebViewDependenciesProvider;
        private Provider<DynamicPaymentsNavDependencies> providesDynamicPaymentsNavDependenciesProvider;
        private Provider<QrPaymentsNavDependencies> providesQrPaymentsNavDependenciesProvider;
        private Provider<BonusProgramPromoNavDependencies> providesBonusProgramPromoNavDependenciesProvider;
        private Provider<BonusProgramDetailNavDependencies> providesBonusProgramDetailNavDependenciesProvider;
        private Provider<BrandLinkNavDependencies> providesBrandLinkNavDependenciesProvider;
        private Provider<SubscriptionsNavDependencies> provideSubscriptionsNavDependenciesProvider;
        private Provider<SubscriptionsDependencies> provideSubscriptionsDependenciesProvider;
        private Provider<UtilsDependencies> provideUtilsDependenciesProvider;
        private Provider<UtilsApi> provideUtilsApiProvider;
        private Provider<RenameProductAliasDependencies> provideRenameProductAliasDependenciesProvider;
        private Provider<RenameProductAliasNavDependencies> provideRenameProductAliasNavDependenciesProvider;
        private Provider<RenameProductAliasApi> provideRenameProductAliasApiProvider;
        /**
         * ProductsCache and ProductsTargetList come from the payments help api package but are
         * provided at app level, so all consumers resolved through this component go through the
         * same two providers.
         */
        private Provider<ProductsCache> provideProductsCacheProvider;
        private Provider<ProductsTargetList> provideProductsTargetListProvider;
        private Provider<SipNavDependencies> provideSipNavDependenciesProvider;
        private Provider<SipDependencies> provideSipDependenciesProvider;
        private Provider<SipApi> provideSipApiProvider;
        private Provider<SmsServiceApi> provideSmsServiceApiProvider;
        private Provider<SmsServiceNavDependencies> providesSmsServiceNavDependenciesProvider;
        private Provider<SpendOperationsApi> provideSpendOperationsApiProvider;
        private Provider<QrScannerApi> provideQrScannerApiProvider;
        private Provider<QrPaymentsApi> provideQrPaymentsApiProvider;
        private Provider<QrScannerNavDependencies> providesQrScannerNavDependenciesProvider;
        private Provider<SmsServiceDependencies> provideSmsServiceDependenciesProvider;
        private Provider<SearchBanksNavDependencies> provideSearchBanksNavDependenciesProvider;
        private Provider<SearchBanksDependencies> provideSearchBanksDependenciesProvider;
        private Provider<SearchBanksApi> provideSearchBanksApiProvider;

        /**
         * Builds a new AppLinkHandler on every call rather than holding one in a field, so each
         * caller gets whatever the module factory returns for that call. It takes the provider
         * itself, not its value, so the AppLinksApi is only resolved when the handler needs it;
         * that lets the handler be created before provideAppLinksApiProvider yields an instance,
         * but the field must be assigned before this method runs or the handler receives null.
         */
        private AppLinkHandler appLinkHandler() {
            return AppModule_ProvideAppLinkHandlerFactory.provideAppLinkHandler(appModule, provideAppLinksApiProvider);
        }

        /**
         * Resolves the Context eagerly with get() at each call and passes the instance, unlike
         * appLinkHandler, which passes a provider. contextProvider must therefore be assigned
         * before the first call, otherwise this throws a NullPointerException. Each call returns
         * whatever the DbModule factory builds, so repeated calls are not guaranteed to share one
         * DatabaseDependencies object.
         */
        private DatabaseDependencies databaseDependencies() {
            return DbModule_ProvideDatabaseDependenciesFactory.provideDatabaseDependencies(dbModule, contextProvider.get());
        }

    }

}
