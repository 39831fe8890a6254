/*
 * Assembles the app's whole object graph from the Android Application and 96 module objects. A
 * Builder takes the Application, creates every module with its no-argument constructor and hands
 * all of them to AppComponentImpl, whose constructor runs thirteen initialize steps that fill
 * provider fields. Most features get three chained providers. Navigation dependencies are built
 * from the router and other features' API providers, and feature dependencies from those plus the
 * shared network, database and OTP providers. The feature API is built from the dependencies.
 * Cross-feature cycles are broken with DelegateFactory providers that are created in one step and
 * bound in a later one, so the steps must run in numeric order.
 */
package ru.melsarel.brs2.mobbank.di;

import com.example.feature_document_list.api.DocumentListApi;
import com.example.feature_document_list.feature.di.DocumentListDependencies;
import com.example.feature_payment_by_accruals.api.PaymentByAccrualsApi;
import com.example.feature_payment_by_accruals.feature.di.PaymentByAccrualsDependencies;
import com.example.feature_payment_by_accruals.feature.navigation.PaymentByAccrualsNavDependencies;
import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;
import ru.elletix.core_notifications.api.NotificationsApi;
import ru.elletix.core_notifications.feature.di.NotificationsDependencies;
import ru.elletix.feature_dynamic_subscription.api.DynamicSubscriptionApi;
import ru.elletix.feature_dynamic_subscription.feature.di.DynamicSubscriptionDependencies;
import ru.elletix.feature_dynamic_subscription.feature.navigation.DynamicSubscriptionNavDependencies;
import ru.elletix.mobbank.feature_main_screen_notifications.api.MainScreenNotificationsApi;
import ru.elletix.mobbank.feature_main_screen_notifications.feature.di.MainScreenNotificationsDependencies;
import ru.elletix.mobbank.feature_main_screen_notifications.feature.navigation.MainScreenNotificationsNavDependencies;
import ru.melsarel.brs2.api.DatabaseApi;
import ru.melsarel.brs2.api.NetworkApi;
import ru.melsarel.brs2.api.PrefsManager;
import ru.melsarel.brs2.core_db.di.DatabaseDependencies;
import ru.melsarel.brs2.core_nfc.di.NfcDependencies;
import ru.melsarel.brs2.core_nfc.navigation.NfcNavDependencies;
import ru.melsarel.brs2.core_nfc_api.NfcApi;
import ru.melsarel.brs2.exchange_rates_api.ExchangeRatesApi;
import ru.melsarel.brs2.featureAddExternalCard.di.ExternalCardDependencies;
import ru.melsarel.brs2.featureAddExternalCard.navigation.ExternalCardNavDependencies;
import ru.melsarel.brs2.featureMain.di.MainDependencies;
import ru.melsarel.brs2.featureMain.navigation.MainNavDependencies;
import ru.melsarel.brs2.featureMainApi.MainApi;
import ru.melsarel.brs2.featureOpenDeposit.di.OpenDepositDependencies;
import ru.melsarel.brs2.featureOpenDeposit.navigation.OpenDepositNavDependencies;
import ru.melsarel.brs2.featureOpenDepositApi.OpenDepositApi;
import ru.melsarel.brs2.featureOtpVerification.di.OtpVerificationDependencies;
import ru.melsarel.brs2.featureOtpVerification.navigation.OtpVerificationNavDependencies;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_3ds.feature.di.Confirm3dsDependencies;
import ru.melsarel.brs2.feature_3ds.feature.navigaion.Confirm3dsNavDependencies;
import ru.melsarel.brs2.feature_abroad_transfer.feature.di.AbroadTransferDependencies;
import ru.melsarel.brs2.feature_abroad_transfer.feature.navigation.AbroadTransferNavDependencies;
import ru.melsarel.brs2.feature_account_detail.di.AccountDetailDependencies;
import ru.melsarel.brs2.feature_account_detail.navigation.AccountDetailNavDependencies;
import ru.melsarel.brs2.feature_credit_detail_early_payment.api.CreditEarlyPaymentApi;
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.di.EarlyPaymentDependencies;
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.navigation.EarlyPaymentNavDependencies;
import ru.melsarel.brs2.feature_credit_full_repayment.api.CreditFullRepaymentApi;
import ru.melsarel.brs2.feature_credit_full_repayment.feature.di.FullRepaymentDependencies;
import ru.melsarel.brs2.feature_credit_full_repayment.feature.navigation.FullRepaymentNavDependencies;
import ru.melsarel.brs2.feature_deposit_info.di.DepositInfoDependencies;
import ru.melsarel.brs2.feature_deposit_info_api.DepositInfoApi;
import ru.melsarel.brs2.feature_dynamic_payments.di.DynamicPaymentsDependencies;
import ru.melsarel.brs2.feature_dynamic_payments_api.DynamicPaymentsApi;
import ru.melsarel.brs2.feature_events.di.EventsDependencies;
import ru.melsarel.brs2.feature_events.presentation.navigation.EventsNavigationDependencies;
import ru.melsarel.brs2.feature_events_api.EventsApi;
import ru.melsarel.brs2.feature_exchange_rates.di.ExchangeRatesDependencies;
import ru.melsarel.brs2.feature_external_card_detail.feature.di.ExternalCardDetailDependencies;
import ru.melsarel.brs2.feature_external_card_detail.feature.navigation.ExternalCardDetailNavDependencies;
import ru.melsarel.brs2.feature_gosuslugi.api.GosuslugiApi;
import ru.melsarel.brs2.feature_gosuslugi.impl.di.deps.GosuslugiDependencies;
import ru.melsarel.brs2.feature_gosuslugi.impl.di.deps.GosuslugiNavDependencies;
import ru.melsarel.brs2.feature_image_viewer.api.ImageViewerApi;
import ru.melsarel.brs2.feature_image_viewer.feature.di.ImageViewerDependencies;
import ru.melsarel.brs2.feature_image_viewer.feature.navigation.ImageViewerNavDependencies;
import ru.melsarel.brs2.feature_installments.api.InstallmentsApi;
import ru.melsarel.brs2.feature_installments.feature.di.InstallmentsDependencies;
import ru.melsarel.brs2.feature_installments.feature.navigation.InstallmentsNavDependencies;
import ru.melsarel.brs2.feature_insurance.di.InsuranceDependencies;
import ru.melsarel.brs2.feature_insurance.navigation.InsuranceNavDependencies;
import ru.melsarel.brs2.feature_insurance_api.InsuranceApi;
import ru.melsarel.brs2.feature_insurance_detail.api.InsuranceDetailApi;
import ru.melsarel.brs2.feature_insurance_detail.feature.di.InsuranceDetailDependencies;
import ru.melsarel.brs2.feature_insurance_detail.feature.navigation.InsuranceDetailNavDependencies;
import ru.melsarel.brs2.feature_issue_card.di.IssueCardDependencies;
import ru.melsarel.brs2.feature_issue_card.navigation.IssueCardNavDependencies;
import ru.melsarel.brs2.feature_issue_card_api.IssueCardApi;
import ru.melsarel.brs2.feature_issue_virtual_card.navigation.IssueVirtualCardNavDependencies;
import ru.melsarel.brs2.feature_main_menu.api.MainMenuApi;
import ru.melsarel.brs2.feature_main_menu.feature.di.MainMenuDependencies;
import ru.melsarel.brs2.feature_main_menu.feature.navigation.MainMenuNavDependencies;
import ru.melsarel.brs2.feature_me2me.di.Me2meDependencies;
import ru.melsarel.brs2.feature_me2me_api.Me2meApi;
import ru.melsarel.brs2.feature_mobile_payment.di.MobilePaymentDependencies;
import ru.melsarel.brs2.feature_mobile_payment.navigation.MobilePaymentNavDependencies;
import ru.melsarel.brs2.feature_mobile_payment_api.MobilePaymentApi;
import ru.melsarel.brs2.feature_news.feature_news.di.NewsDependencies;
import ru.melsarel.brs2.feature_news.feature_news.presentation.navigation.NewsNavigationDependencies;
import ru.melsarel.brs2.feature_news.news_api.NewsApi;
import ru.melsarel.brs2.feature_offices_and_ATMs.di.OfficesAndATMsDependencies;
import ru.melsarel.brs2.feature_offices_and_ATMs.navigation.OfficesAndATMsNavDependencies;
import ru.melsarel.brs2.feature_offices_and_ATMs_api.OfficesAndATMsApi;
import ru.melsarel.brs2.feature_open_product_account.di.OpenProductAccountDependencies;
import ru.melsarel.brs2.feature_open_product_account.navigation.OpenProductAccountNavDependencies;
import ru.melsarel.brs2.feature_payments.api.PaymentsApi;
import ru.melsarel.brs2.feature_payments.feature.di.PaymentsDependencies;
import ru.melsarel.brs2.feature_payments.feature.domain.NewAccrualsCountUseCase;
import ru.melsarel.brs2.feature_payments.feature.navigation.PaymentsNavDependencies;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache;
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCacheWithStructure;
import ru.melsarel.brs2.feature_payments_help.di.PaymentHelpDependencies;
import ru.melsarel.brs2.feature_payments_help.navigation.PaymentHelpNavDependencies;
import ru.melsarel.brs2.feature_pdf_viewer.di.PdfViewerDependencies;
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi;
import ru.melsarel.brs2.feature_personal_information.di.PersonalInformationDependencies;
import ru.melsarel.brs2.feature_personal_information_api.PersonalInformationApi;
import ru.melsarel.brs2.feature_portfolio_company.api.PortfolioCompanyApi;
import ru.melsarel.brs2.feature_portfolio_company.feature.di.PortfolioCompanyDependencies;
import ru.melsarel.brs2.feature_portfolio_company.feature.navigation.PortfolioCompanyNavDependencies;
import ru.melsarel.brs2.feature_product_detail.di.ProductDetailDependencies;
import ru.melsarel.brs2.feature_product_detail.navigation.ProductDetailNavDependencies;
import ru.melsarel.brs2.feature_product_detail_api.ProductDetailApi;
import ru.melsarel.brs2.feature_product_operations.di.OperationsDependencies;
import ru.melsarel.brs2.feature_product_operations.navigation.OperationsNavDependencies;
import ru.melsarel.brs2.feature_product_operations_api.OperationsApi;
import ru.melsarel.brs2.feature_promotions.di.PromotionsDependencies;
import ru.melsarel.brs2.feature_promotions.di.PromotionsNavDependencies;
import ru.melsarel.brs2.feature_promotions_api.PromotionsApi;
import ru.melsarel.brs2.feature_sign.di.SignDependencies;
import ru.melsarel.brs2.feature_subscriptions.api.SubscriptionsApi;
import ru.melsarel.brs2.mobbank.navigation.GlobalBottomNavigation;
import ru.melsarel.brs2.mobbank.navigation.main.MainBottomNavigation;
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider;
import ru.melsarel.brs2.feature_more.presentation.navigation.MoreNavigationDependencies;
import ru.melsarel.brs2.feature_more_api.FeatureMoreApi;
import ru.melsarel.brs2.mobbank.di.features.MoreModule;
import ru.melsarel.brs2.mobbank.di.features.MoreModule_ProvideFeatureMoreApiFactory;
import ru.melsarel.brs2.mobbank.di.features.MoreModule_ProvideFeatureMoreDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.MoreModule_ProvideMoreNavigationDependenciesFactory;
import ru.melsarel.brs2.mobbank.navigation.prelogin.PreloginBottomNavigation;
import ru.melsarel.brs2.mobbank.navigation.prelogin.PreloginNavCommands;
import ru.melsarel.brs2.rest_api.NetworkMonitor;
import ru.melsarel.brs2.rest_api.di.NetworkDependencies;
import ru.melsarel.brs2.sign_api.SignApi;
import android.content.Context;
import com.example.feature_document_list.feature.navigation.DocumentListNavDependencies;
import com.github.terrakok.cicerone.Router;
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
import android.app.Application;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import ru.melsarel.brs2.api.CookieManager;
import ru.melsarel.brs2.mobbank.di.cores.AppLinksModule;
import ru.melsarel.brs2.mobbank.di.cores.DbModule_ProvideDatabaseApiFactory;
import ru.melsarel.brs2.mobbank.di.cores.NetworkModule_ProvideCookieManagerFactory;
import ru.melsarel.brs2.mobbank.di.cores.NetworkModule_ProvideNetworkApiFactory;
import ru.melsarel.brs2.mobbank.di.cores.NetworkModule_ProvideNetworkDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.cores.SessionModule_ProvideSessionApiFactory;
import ru.melsarel.brs2.mobbank.di.cores.SessionModule_ProvideSessionDependenciesFactory;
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
import ru.melsarel.brs2.mobbank.di.features.OtpVerificationModule_ProvideOtpVerificationNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.PaymentByAccrualsModule;
import ru.melsarel.brs2.mobbank.di.features.PaymentsHelpModule;
import ru.melsarel.brs2.mobbank.di.features.PaymentsHelpModule_ProvidePaymentHelpNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.PaymentsModule;
import ru.melsarel.brs2.mobbank.di.features.PdfViewerModule;
import ru.melsarel.brs2.mobbank.di.features.PdfViewerModule_ProvideEventsApiFactory;
import ru.melsarel.brs2.mobbank.di.features.PdfViewerModule_ProvideEventsDependenciesFactory;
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
import ru.melsarel.brs2.mobbank.di.features.SecuritySettingsModule_ProvideSecuritySettingsApiFactory;
import ru.melsarel.brs2.mobbank.di.features.SecuritySettingsModule_ProvideSecuritySettingsDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.SecuritySettingsModule_ProvideSecuritySettingsNavDependenciesFactory;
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
import ru.melsarel.brs2.mobbank.di.navigation.NavigationModule_ProvideNavigatorHolderFactory;
import ru.melsarel.brs2.mobbank.di.navigation.NavigationModule_ProvideRouterFactory;
import ru.melsarel.brs2.mobbank.di.navigation.NavigationModule_ProvideRsbRouterFactory;
import ru.elletix.feature_account_requisites.api.AccountRequisitesApi;
import ru.elletix.feature_credit_history.api.CreditHistoryApi;
import ru.elletix.feature_credit_history.feature.di.CreditHistoryDependencies;
import ru.elletix.feature_credit_history.feature.navigation.CreditHistoryNavDependencies;
import ru.elletix.feature_credit_payment.api.CreditPaymentApi;
import ru.elletix.mobbank.feature_check_user_passport.api.CheckUserPassportApi;
import ru.melsarel.brs2.core_app_links.navigation.AppLinksNavDependencies;
import ru.melsarel.brs2.featureAddExternalCardApi.ExternalCardApi;
import ru.melsarel.brs2.feature_3ds.api.Confirm3dsApi;
import ru.melsarel.brs2.feature_abroad_transfer.api.AbroadTransferApi;
import ru.melsarel.brs2.feature_accruals.api.AccrualsApi;
import ru.melsarel.brs2.feature_card_info_api.CardInfoApi;
import ru.melsarel.brs2.feature_cash_credit_api.CashCreditApi;
import ru.melsarel.brs2.feature_chat.api.ChatApi;
import ru.melsarel.brs2.feature_contacts_api.ContactsApi;
import ru.melsarel.brs2.feature_open_product_account_api.OpenProductAccountApi;
import ru.melsarel.brs2.feature_trasfer_between_accounts.api.TransferBetweenAccountsApi;
import ru.melsarel.brs2.mobbank.di.cores.AppLinksModule_ProvideAppLinksNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.CreditHistoryModule_ProvideCreditHistoryApiFactory;
import ru.melsarel.brs2.mobbank.di.features.CreditHistoryModule_ProvideCreditHistoryDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.CreditHistoryModule_ProvideCreditHistoryNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.DepositInfoModule_ProvideDepositInfoApiFactory;
import ru.melsarel.brs2.mobbank.di.features.DepositInfoModule_ProvideDepositInfoDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.DepositInfoModule_ProvidesDepositInfoNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.DocumentListModule_ProvideDocumentListApiFactory;
import ru.melsarel.brs2.mobbank.di.features.DocumentListModule_ProvideDocumentListDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.DocumentListModule_ProvidesDocumentListNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.EventsModule_ProvideEventsApiFactory;
import ru.melsarel.brs2.mobbank.di.features.EventsModule_ProvideEventsDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.EventsModule_ProvideEventsNavigationDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.InsuranceModule_ProvideInsuranceApiFactory;
import ru.melsarel.brs2.mobbank.di.features.InsuranceModule_ProvideInsuranceDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.InsuranceModule_ProvideInsuranceNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.MainScreenNotificationsModule_ProvideMainScreenNotificationsApiFactory;
import ru.melsarel.brs2.mobbank.di.features.MainScreenNotificationsModule_ProvideMainScreenNotificationsDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.MainScreenNotificationsModule_ProvideMainScreenNotificationsNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.ProductShowcaseModule_ProvideProductShowcaseApiFactory;
import ru.melsarel.brs2.mobbank.di.features.ProductShowcaseModule_ProvideProductShowcaseDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.ProductShowcaseModule_ProvideProductShowcaseNavigationDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.WebViewModule_ProvideWebViewApiFactory;
import ru.melsarel.brs2.mobbank.di.features.WebViewModule_ProvideWebViewDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.WebViewModule_ProvidesWebViewNavDependenciesFactory;
import ru.melsarel.brs2.common_functionality.di.CommonFunctionalityDependencies;
import ru.melsarel.brs2.common_functionality.navigation.CommonFunctionalityNavDependencies;
import ru.melsarel.brs2.common_functionality_api.CommonFunctionalityApi;
import ru.melsarel.brs2.core_app_links.di.AppLinksDependencies;
import ru.melsarel.brs2.feature_change_credit_payment_date.api.ChangeCreditPaymentDateApi;
import ru.melsarel.brs2.feature_change_credit_payment_date.feature.di.ChangeCreditPaymentDateDependencies;
import ru.melsarel.brs2.feature_credit_detail.di.CreditDetailDependencies;
import ru.melsarel.brs2.feature_credit_detail_api.CreditDetailApi;
import ru.melsarel.brs2.mobbank.di.cores.AppLinksModule_ProvideAppLinksApiFactory;
import ru.melsarel.brs2.mobbank.di.cores.AppLinksModule_ProvideAppLinksDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.AccountDetailModule_ProvideNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.ChangeCreditPaymentDateModule_ProvideChangeCreditPaymentDateApiFactory;
import ru.melsarel.brs2.mobbank.di.features.ChangeCreditPaymentDateModule_ProvideChangeCreditPaymentDateDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.ChangeCreditPaymentDateModule_ProvidesChangeCreditPaymentDateNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.CommonFunctionalityModule_ProvideCommonFunctionalityApiFactory;
import ru.melsarel.brs2.mobbank.di.features.CommonFunctionalityModule_ProvideCommonFunctionalityDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.CommonFunctionalityModule_ProvideCommonFunctionalityNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.CreditDetailModule_ProvideCreditDetailApiFactory;
import ru.melsarel.brs2.mobbank.di.features.CreditDetailModule_ProvideCreditDetailDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.CreditDetailModule_ProvidesCreditDetailNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.EarlyPaymentModule_ProvideEarlyPaymentApiFactory;
import ru.melsarel.brs2.mobbank.di.features.EarlyPaymentModule_ProvideEarlyPaymentDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.EarlyPaymentModule_ProvideEarlyPaymentNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.FullRepaymentModule_ProvideFullRepaymentApiFactory;
import ru.melsarel.brs2.mobbank.di.features.FullRepaymentModule_ProvideFullRepaymentDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.FullRepaymentModule_ProvideFullRepaymentNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.PortfolioCompanyModule_ProvidePortfolioCompanyApiFactory;
import ru.melsarel.brs2.mobbank.di.features.PortfolioCompanyModule_ProvidePortfolioCompanyDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.ProfileModule_ProvideProfileApiFactory;
import ru.melsarel.brs2.mobbank.di.features.ProfileModule_ProvideProfileDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.ProfileModule_ProvideProfileNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.ProfileTransfersModule_ProvideProfileTransfersApiFactory;
import ru.melsarel.brs2.mobbank.di.features.ProfileTransfersModule_ProvideProfileTransfersDependenciesFactory;
import ru.melsarel.brs2.feature_account_detail_api.AccountDetailApi;
import ru.melsarel.brs2.feature_add_documents_for_credit.api.AddDocumentsForCreditApi;
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.di.AddDocumentsForCreditDependencies;
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.navigation.AddDocumentsForCreditNavDependencies;
import ru.melsarel.brs2.feature_bonus_program_detail_api.BonusProgramDetailApi;
import ru.melsarel.brs2.feature_card_block_api.CardBlockApi;
import ru.melsarel.brs2.feature_client_info_confirmation.api.ClientInfoConfirmationApi;
import ru.melsarel.brs2.feature_contacts.di.ContactsDependencies;
import ru.melsarel.brs2.feature_external_card_detail.api.ExternalCardDetailApi;
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.mobbank.di.features.AccountDetailModule_ApiFactory;
import ru.melsarel.brs2.mobbank.di.features.AccountDetailModule_ProvideDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.AddDocumentsForCreditModule_ProvideAddDocumentsForCreditApiFactory;
import ru.melsarel.brs2.mobbank.di.features.AddDocumentsForCreditModule_ProvideAddDocumentsForCreditDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.AddDocumentsForCreditModule_ProvideAddDocumentsForCreditNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.ContactsModule_ProvideContactsApiFactory;
import ru.melsarel.brs2.mobbank.di.features.ContactsModule_ProvideContactsDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.ContactsModule_ProvidesContactsNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.ExternalCardDetailModule_ProvideApiFactory;
import ru.melsarel.brs2.mobbank.di.features.ExternalCardDetailModule_ProvideDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.ExternalCardDetailModule_ProvideNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.InsuranceDetailModule_ProvideInsuranceDetailApiFactory;
import ru.melsarel.brs2.mobbank.di.features.InsuranceDetailModule_ProvideInsuranceDetailDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.InsuranceDetailModule_ProvideInsuranceDetailNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.MainModule_ProvideMainApiFactory;
import ru.melsarel.brs2.mobbank.di.features.MainModule_ProvideMainDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.MainModule_ProvideMainNavigationDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.MobilePaymentModule_ProvideMobilePaymentApiFactory;
import ru.melsarel.brs2.mobbank.di.features.MobilePaymentModule_ProvideMobilePaymentDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.MobilePaymentModule_ProvideMobilePaymentNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.SignModule_ProvideLoginApiFactory;
import ru.melsarel.brs2.mobbank.di.features.SignModule_ProvideLoginDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.SignModule_ProvideSignNavigationDependencies$app_gmsReleaseFactory;
import ru.melsarel.brs2.mobbank.di.navigation.BottomNavigationModule_ProvideMainNavCommandProviderFactory;
import ru.melsarel.brs2.common_functionality_api.BannersCache;
import ru.melsarel.brs2.feature_chat.api.ChatViewModelApi;
import ru.melsarel.brs2.mobbank.di.cores.DbModule_ProvidePrefsManagerFactory;
import ru.melsarel.brs2.mobbank.di.navigation.BottomNavigationModule_ProvideMainBottomNavigation$app_gmsReleaseFactory;
import ru.melsarel.brs2.mobbank.di.navigation.BottomNavigationModule_ProvidePreloginBottomNavigation$app_gmsReleaseFactory;
import ru.melsarel.brs2.mobbank.di.navigation.BottomNavigationModule_ProvidePreloginNavCommandsFactory;
import ru.melsarel.brs2.mobbank.di.navigation.NavigationModule_ProvideGlobalBottomNavigation$app_gmsReleaseFactory;
import ru.elletix.mobbank.feature_check_user_passport.feature.navigation.CheckUserPassportNavDependencies;
import ru.melsarel.brs2.feature_client_info_confirmation.feature.di.ClientInfoConfirmationDependencies;
import ru.melsarel.brs2.feature_client_info_confirmation.feature.navigation.ClientInfoConfirmationNavDependencies;
import ru.melsarel.brs2.mobbank.di.cores.UtilsModule_ProvideUtilsApiFactory;
import ru.melsarel.brs2.mobbank.di.cores.UtilsModule_ProvideUtilsDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.CheckUserPassportModule_ProvideCheckUserPassportNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.ClientInfoConfirmationModule_ProvideClientInfoConfirmationApiFactory;
import ru.melsarel.brs2.mobbank.di.features.ClientInfoConfirmationModule_ProvideClientInfoConfirmationDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.ClientInfoConfirmationModule_ProvideClientInfoConfirmationNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.GosuslugiModule_ProvideGosuslugiApiFactory;
import ru.melsarel.brs2.mobbank.di.features.GosuslugiModule_ProvideGosuslugiDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.GosuslugiModule_ProvideGosuslugiNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.IssueCardModule_ProvideIssueCardNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.IssueVirtualCardModule_ProvideIssueVirtualCardNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.IssueVirtualCardModule_ProvideVirtualIssueCardApiFactory;
import ru.melsarel.brs2.mobbank.di.features.IssueVirtualCardModule_ProvideVirtualIssueCardDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.OfficesAndATMsModule_ProvideOfficesAndATMsApiFactory;
import ru.melsarel.brs2.mobbank.di.features.OfficesAndATMsModule_ProvideOfficesAndATMsDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.OfficesAndATMsModule_ProvideOfficesAndATMsNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.OtpVerificationModule_ProvideOtpVerificationApiFactory;
import ru.melsarel.brs2.mobbank.di.features.OtpVerificationModule_ProvideOtpVerificationDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.PaymentsHelpModule_ProvideDependenciesPaymentsHelpFactory;
import ru.melsarel.brs2.mobbank.di.features.PaymentsHelpModule_ProvidePaymentHelpApiFactory;
import ru.melsarel.brs2.mobbank.di.features.UserPassportModule_ProvideUserPassportApiFactory;
import ru.melsarel.brs2.mobbank.di.features.UserPassportModule_ProvideUserPassportDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.UserPassportModule_ProvidesUserPassportNavDependenciesFactory;
import ru.elletix.mobbank.feature_check_user_passport.feature.di.CheckUserPassportDependencies;
import ru.melsarel.brs2.feature_card_block.di.CardBlockDependencies;
import ru.melsarel.brs2.feature_cash_credit.di.CashCreditDependencies;
import ru.melsarel.brs2.feature_cash_credit.navigation.CashCreditNavDependencies;
import ru.melsarel.brs2.mobbank.di.features.CardBlockModule_ProvideCardBlockApiFactory;
import ru.melsarel.brs2.mobbank.di.features.CardBlockModule_ProvideCardBlockDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.CardBlockModule_ProvidesCardBlockNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.CashCreditModule_ProvideCashCreditApiFactory;
import ru.melsarel.brs2.mobbank.di.features.CashCreditModule_ProvideCashCreditDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.CashCreditModule_ProvideCashCreditNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.CheckUserPassportModule_ProvideCheckUserPassportApiFactory;
import ru.melsarel.brs2.mobbank.di.features.CheckUserPassportModule_ProvideCheckUserPassportDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.IssueCardModule_ProvideIssueCardApiFactory;
import ru.melsarel.brs2.mobbank.di.features.IssueCardModule_ProvideIssueCardDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.OpenDepositModule_ProvideOpenDepositApiFactory;
import ru.melsarel.brs2.mobbank.di.features.OpenDepositModule_ProvideOpenDepositDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.OpenDepositModule_ProvideOpenDepositNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.OperationsModule_ProvideOperationsApiFactory;
import ru.melsarel.brs2.mobbank.di.features.OperationsModule_ProvideOperationsDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.OperationsModule_ProvideOperationsNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.PortfolioCompanyModule_ProvidePortfolioCompanyNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.ProfileTransfersModule_ProvideProfileTransfersNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.QrPaymentsModule_ProvideQrPaymentsDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.QrPaymentsModule_ProvidesQrPaymentsNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.SmsServiceModule_ProvideSmsServiceApiFactory;
import ru.melsarel.brs2.mobbank.di.features.SmsServiceModule_ProvideSmsServiceDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.SmsServiceModule_ProvidesSmsServiceNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.Me2meModule_ProvideMe2meApiFactory;
import ru.melsarel.brs2.mobbank.di.features.Me2meModule_ProvideMe2meDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.Me2meModule_ProvidesMe2meNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.PaymentByAccrualsModule_ProvidePaymentByAccrualsDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.PaymentByAccrualsModule_ProvidePaymentByAccrualsFactory;
import ru.melsarel.brs2.mobbank.di.features.PaymentByAccrualsModule_ProvidePaymentByAccrualsNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.QrPaymentsModule_ProvideQrPaymentsApiFactory;
import ru.melsarel.brs2.mobbank.di.features.SearchBanksModule_ProvideSearchBanksApiFactory;
import ru.melsarel.brs2.mobbank.di.features.SearchBanksModule_ProvideSearchBanksDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.SearchBanksModule_ProvideSearchBanksNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.TemplateModule_ProvideTemplateApiFactory;
import ru.melsarel.brs2.mobbank.di.features.TemplateModule_ProvideTemplateDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.TemplateModule_ProvideTemplateNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.TransferBetweenAccountsModule_ProvideApiFactory;
import ru.melsarel.brs2.mobbank.di.features.TransferBetweenAccountsModule_ProvideTransferBetweenAccountsDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.TransferBetweenAccountsModule_ProvideTransferBetweenAccountsNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.TransferByPhoneModule_ProvideTransferByPhoneApiFactory;
import ru.melsarel.brs2.mobbank.di.features.TransferByPhoneModule_ProvideTransferByPhoneDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.TransferByPhoneModule_ProvideTransferByPhoneNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.TransferByRequisitesModule_ProvideTBRApiFactory;
import ru.melsarel.brs2.mobbank.di.features.TransferByRequisitesModule_ProvideTBRDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.TransferByRequisitesModule_ProvideTBRNavDependenciesFactory;
import ru.melsarel.brs2.feature_chat.feature.di.ChatDependencies;
import ru.melsarel.brs2.feature_chat.feature.navigation.ChatNavDependencies;
import ru.melsarel.brs2.mobbank.di.cores.NfcModule_ProvideNfcApiFactory;
import ru.melsarel.brs2.mobbank.di.cores.NfcModule_ProvideNfcDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.cores.NfcModule_ProvideNfcNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.cores.NotificationsModule_ProvideNotificationsApiFactory;
import ru.melsarel.brs2.mobbank.di.cores.NotificationsModule_ProvideNotificationsDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.ChatModule_ProvideChatApiFactory;
import ru.melsarel.brs2.mobbank.di.features.ChatModule_ProvideChatDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.ChatModule_ProvideChatNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.ExternalCardModule_ProvideApiFactory;
import ru.melsarel.brs2.mobbank.di.features.ExternalCardModule_ProvideDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.ExternalCardModule_ProvideNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.ImageViewerModule_ProvideImageViewerApiFactory;
import ru.melsarel.brs2.mobbank.di.features.ImageViewerModule_ProvideImageViewerDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.ImageViewerModule_ProvideImageViewerNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.NewsModule_ProvideNewsApiFactory;
import ru.melsarel.brs2.mobbank.di.features.NewsModule_ProvideNewsDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.NewsModule_ProvideNewsNavigationDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.SettingsModule_ProvideSettingsNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.SipModule_ProvideSipApiFactory;
import ru.melsarel.brs2.mobbank.di.features.SipModule_ProvideSipDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.SipModule_ProvideSipNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.Confirm3dsModule_ApiFactory;
import ru.melsarel.brs2.mobbank.di.features.Confirm3dsModule_ProvideDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.Confirm3dsModule_ProvideNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.DynamicPaymentsModule_ProvideDynamicPaymentsApiFactory;
import ru.melsarel.brs2.mobbank.di.features.DynamicPaymentsModule_ProvideDynamicPaymentsDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.DynamicPaymentsModule_ProvidesDynamicPaymentsNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.DynamicSubscriptionModule_ProvideDynamicSubscriptionNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.ExchangeRatesModule_ProvideExchangeRatesApiFactory;
import ru.melsarel.brs2.mobbank.di.features.ExchangeRatesModule_ProvideExchangeRatesDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.MainMenuModule_ProvideMainMenuApiFactory;
import ru.melsarel.brs2.mobbank.di.features.MainMenuModule_ProvideMainMenuDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.MainMenuModule_ProvideMainMenuNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.SettingsModule_ProvideSettingsApiFactory;
import ru.melsarel.brs2.mobbank.di.features.SettingsModule_ProvideSettingsDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.StandardPaymentModule_ProvideStandardPaymentApiFactory;
import ru.melsarel.brs2.mobbank.di.features.StandardPaymentModule_ProvideStandardPaymentDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.StandardPaymentModule_ProvideStandardPaymentNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.TransferAbroadByRequisitesModule_ProvideTransferAbroadByRequisitesApiFactory;
import ru.melsarel.brs2.mobbank.di.features.TransferAbroadByRequisitesModule_ProvideTransferAbroadByRequisitesDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.TransferAbroadByRequisitesModule_ProvideTransferAbroadByRequisitesNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.TransferCardToCardModule_ProvideTransferCardToCardApiFactory;
import ru.melsarel.brs2.mobbank.di.features.TransferCardToCardModule_ProvideTransferCardToCardDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.TransferCardToCardModule_ProvideTransferCardToCardNavDependenciesFactory;
import ru.elletix.feature_credit_payment.feature.di.CreditPaymentDependencies;
import ru.elletix.feature_credit_payment.feature.navigation.CreditPaymentNavDependencies;
import ru.melsarel.brs2.feature_accruals.feature.di.AccrualsDependencies;
import ru.melsarel.brs2.feature_accruals.feature.navigation.AccrualsNavDependencies;
import ru.melsarel.brs2.mobbank.di.features.AbroadTransferModule_ApiFactory;
import ru.melsarel.brs2.mobbank.di.features.AbroadTransferModule_ProvideDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.AbroadTransferModule_ProvideNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.AccrualsModule_ProvideAccrualsApiFactory;
import ru.melsarel.brs2.mobbank.di.features.AccrualsModule_ProvideAccrualsDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.AccrualsModule_ProvideAccrualsNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.CreditPaymentModule_ProvideCreditPaymentApiFactory;
import ru.melsarel.brs2.mobbank.di.features.CreditPaymentModule_ProvideCreditPaymentDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.CreditPaymentModule_ProvideCreditPaymentNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.DynamicSubscriptionModule_ProvideDynamicSubscriptionApiFactory;
import ru.melsarel.brs2.mobbank.di.features.DynamicSubscriptionModule_ProvideDynamicSubscriptionDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.PaymentsModule_ProvidePaymentsDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.PaymentsModule_ProvidePaymentsNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.PersonalInformationModule_ProvidePersonalInformationApiFactory;
import ru.melsarel.brs2.mobbank.di.features.PersonalInformationModule_ProvidePersonalInformationDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.PersonalInformationModule_ProvidesPersonalInformationNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.SubscriptionsModule_ProvideFeaturePromotionsApiFactory;
import ru.melsarel.brs2.mobbank.di.features.SubscriptionsModule_ProvideSubscriptionsDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.SubscriptionsModule_ProvideSubscriptionsNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.TransferAbroadSbpModule_ProvideTransferAbroadSbpApiFactory;
import ru.melsarel.brs2.mobbank.di.features.TransferAbroadSbpModule_ProvideTransferAbroadSbpDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.TransferAbroadSbpModule_ProvideTransferAbroadSbpNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.TransferToBudgetModule_ProvideTransferToBudgetComponentFactory;
import ru.melsarel.brs2.mobbank.di.features.TransferToBudgetModule_ProvideTransferToBudgetDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.TransferToBudgetModule_ProvideTransferToBudgetNavDependenciesFactory;
import ru.melsarel.brs2.feature_brandlink.api.BrandLinkApi;
import ru.melsarel.brs2.feature_brandlink.feature.di.BrandLinkDependencies;
import ru.melsarel.brs2.feature_card_limit.di.CardLimitDependencies;
import ru.melsarel.brs2.feature_card_limit_api.CardLimitApi;
import ru.melsarel.brs2.mobbank.di.features.BrandLinkModule_ProvideBrandLinkApiFactory;
import ru.melsarel.brs2.mobbank.di.features.BrandLinkModule_ProvideBrandLinkDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.BrandLinkModule_ProvidesBrandLinkNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.CardLimitModule_ProvideCardLimitApiFactory;
import ru.melsarel.brs2.mobbank.di.features.CardLimitModule_ProvideCardLimitDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.CardLimitModule_ProvidesCardLimitNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.InstallmentsModule_ProvideInstallmentsApiFactory;
import ru.melsarel.brs2.mobbank.di.features.InstallmentsModule_ProvideInstallmentsDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.InstallmentsModule_ProvideInstallmentsNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.PaymentsModule_ProvidePaymentsApiFactory;
import ru.melsarel.brs2.mobbank.di.features.PromotionsModule_ProvideFeaturePromotionsApiFactory;
import ru.melsarel.brs2.mobbank.di.features.PromotionsModule_ProvideFeaturePromotionsDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.PromotionsModule_ProvideFeaturePromotionsNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.QrScannerModule_ProvideQrScannerApiFactory;
import ru.melsarel.brs2.mobbank.di.features.QrScannerModule_ProvideQrScannerDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.QrScannerModule_ProvidesQrScannerNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.SpendOperationModule_ProvideSpendOperationsApiFactory;
import ru.melsarel.brs2.mobbank.di.features.SpendOperationModule_ProvideSpendOperationsDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.SpendOperationModule_ProvideSpendOperationsNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.TransferToJuridicalPersonModule_ProvideTJPApiFactory;
import ru.melsarel.brs2.mobbank.di.features.TransferToJuridicalPersonModule_ProvideTJPDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.TransferToJuridicalPersonModule_ProvideTJPNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.VantaModule_ProvideVantaApiFactory;
import ru.melsarel.brs2.mobbank.di.features.VantaModule_ProvideVantaDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.VantaModule_ProvidesVantaNavDependenciesFactory;
import ru.elletix.feature_account_requisites.feature.di.AccountRequisitesDependencies;
import ru.elletix.feature_account_requisites.feature.navigation.AccountRequisitesNavDependencies;
import ru.elletix.mobbank.feature_bonus_program_promo.di.BonusProgramPromoDependencies;
import ru.elletix.mobbank.feature_bonus_program_promo_api.BonusProgramPromoApi;
import ru.melsarel.brs2.feature_bonus_program_detail.di.BonusProgramDetailDependencies;
import ru.melsarel.brs2.feature_card_info.di.CardInfoDependencies;
import ru.melsarel.brs2.feature_card_info.navigation.CardInfoNavDependencies;
import ru.melsarel.brs2.mobbank.di.features.AccountRequisitesModule_ProvideAccountRequisitesApiFactory;
import ru.melsarel.brs2.mobbank.di.features.AccountRequisitesModule_ProvideAccountRequisitesDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.AccountRequisitesModule_ProvideAccountRequisitesNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.BonusProgramDetailModule_ProvideBonusProgramDetailApiFactory;
import ru.melsarel.brs2.mobbank.di.features.BonusProgramDetailModule_ProvideBonusProgramDetailDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.BonusProgramDetailModule_ProvidesBonusProgramDetailNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.BonusProgramPromoModule_ProvideBonusProgramPromoApiFactory;
import ru.melsarel.brs2.mobbank.di.features.BonusProgramPromoModule_ProvideBonusProgramPromoDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.BonusProgramPromoModule_ProvidesBonusProgramPromoNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.CardInfoModule_ProvideCardInfoApiFactory;
import ru.melsarel.brs2.mobbank.di.features.CardInfoModule_ProvideCardInfoDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.CardInfoModule_ProvideCardInfoNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.OpenProductAccountModule_ProvideApiFactory;
import ru.melsarel.brs2.mobbank.di.features.OpenProductAccountModule_ProvideDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.OpenProductAccountModule_ProvideNavigationDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.ProductDetailModule_ProvideProductDetailApiFactory;
import ru.melsarel.brs2.mobbank.di.features.ProductDetailModule_ProvideProductDetailDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.ProductDetailModule_ProvideProductDetailNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.RefinanceModule_ProvideRefinanceApiFactory;
import ru.melsarel.brs2.mobbank.di.features.RefinanceModule_ProvideRefinanceDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.RefinanceModule_ProvideRefinanceNavDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.RenameProductAliasModule_ProvideRenameProductAliasApiFactory;
import ru.melsarel.brs2.mobbank.di.features.RenameProductAliasModule_ProvideRenameProductAliasDependenciesFactory;
import ru.melsarel.brs2.mobbank.di.features.RenameProductAliasModule_ProvideRenameProductAliasNavDependenciesFactory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import ru.elletix.core_notifications.api.ChannelHelper;
import ru.elletix.core_notifications.api.NotificationHelper;
import ru.melsarel.brs2.core_nfc_api.NfcReader;
import ru.melsarel.brs2.core_session_api.SessionManager;
import ru.melsarel.brs2.feature_promotions.presentation.shared.SharedViewModel;
import ru.melsarel.brs2.mobbank.MainActivity;
import ru.melsarel.brs2.mobbank.MainActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.appUpdate.ResultApkInstallReceiver;
import ru.melsarel.brs2.mobbank.appUpdate.ResultApkInstallReceiver_MembersInjector;
import ru.melsarel.brs2.mobbank.di.cores.NotificationsModule_ProvideChannelHelperFactory;
import ru.melsarel.brs2.mobbank.di.cores.NotificationsModule_ProvideNotificationsHelperFactory;
import ru.melsarel.brs2.mobbank.di.cores.SessionModule_ProvideSessionManagerFactory;
import ru.melsarel.brs2.mobbank.mapInitializer.MapInitializer;
import ru.melsarel.brs2.mobbank.viewModel.MainActivityViewModel;

/**
 * Holds only the static builder() entry point and the two nested types. Callers reach the graph
 * through the AppComponent interface that the nested impl implements, never through an instance of
 * this outer class.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Private and empty, so this outer class cannot be instantiated and builder() is the only way
   * in.
   */
  private DaggerAppComponent() {
  }

  /**
   * Returns a new Builder on every call, with no Application set, so two callers never share
   * configuration. The build() method fails on a builder until application(...) has been called on
   * it.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Accepts the one external input, the Application, and creates every module itself inside
   * build(). Because of this, no module instance can be supplied or replaced from outside the
   * builder.
   */
  private static final class Builder implements AppComponent.Builder {
    /**
     * Stays null until application(...) runs. The build() method checks it before constructing
     * anything.
     */
    private Application application;

    /**
     * Stores the Application after Preconditions.checkNotNull, which throws NullPointerException
     * on null, so a bad argument fails here and not later inside the graph. A second call replaces
     * the first value. Returns this so the call can be chained straight into build().
     */
    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * Creates a new AppComponentImpl on every call, with freshly constructed modules. Every
     * DoubleCheck cache lives in fields of that impl, so calling build() twice on one Builder
     * gives two independent graphs. Each of those graphs has its own routers, caches, chat API and
     * SIP API.
     */
    @Override
    public AppComponent build() {
      // Throws IllegalStateException when application(...) was never called. This happens before
      // any module is constructed, so a graph without an Application can never exist.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // The argument positions must match the AppComponentImpl constructor exactly: AppModule
      // first, then the other 95 modules in the listed order, then the Application last. Every
      // parameter has its own distinct type, so a misplaced argument fails to compile and cannot
      // silently wire the wrong module.
      return new AppComponentImpl(new AppModule(),
          new DbModule(),
          new NetworkModule(),
          new UtilsModule(),
          new SessionModule(),
          new AppLinksModule(),
          new NotificationsModule(),
          new NfcModule(),
          new SignModule(),
          new NewsModule(),
          new MainModule(),
          new ProfileModule(),
          new EventsModule(),
          new ExchangeRatesModule(),
          new ExternalCardModule(),
          new ProductShowcaseModule(),
          new PdfViewerModule(),
          new OpenDepositModule(),
          new OtpVerificationModule(),
          new CardInfoModule(),
          new PaymentsModule(),
          new OpenProductAccountModule(),
          new PaymentsHelpModule(),
          new TransferByRequisitesModule(),
          new OfficesAndATMsModule(),
          new MobilePaymentModule(),
          new SmsServiceModule(),
          new CardBlockModule(),
          new ContactsModule(),
          new CreditDetailModule(),
          new CashCreditModule(),
          new DepositInfoModule(),
          new OperationsModule(),
          new EarlyPaymentModule(),
          new IssueCardModule(),
          new Me2meModule(),
          new ProfileTransfersModule(),
          new BonusProgramDetailModule(),
          new ProductDetailModule(),
          new QrScannerModule(),
          new UserPassportModule(),
          new TransferByPhoneModule(),
          new PersonalInformationModule(),
          new QrPaymentsModule(),
          new InstallmentsModule(),
          new TransferBetweenAccountsModule(),
          new CardLimitModule(),
          new FullRepaymentModule(),
          new AccountDetailModule(),
          new PaymentByAccrualsModule(),
          new SecuritySettingsModule(),
          new MainMenuModule(),
          new DynamicPaymentsModule(),
          new IssueVirtualCardModule(),
          new TransferCardToCardModule(),
          new PromotionsModule(),
          new StandardPaymentModule(),
          new AddDocumentsForCreditModule(),
          new SearchBanksModule(),
          new TransferAbroadByRequisitesModule(),
          new BonusProgramPromoModule(),
          new MainScreenNotificationsModule(),
          new ChatModule(),
          new ImageViewerModule(),
          new TransferToJuridicalPersonModule(),
          new SipModule(),
          new ChangeCreditPaymentDateModule(),
          new AccrualsModule(),
          new SettingsModule(),
          new DocumentListModule(),
          new CheckUserPassportModule(),
          new DynamicSubscriptionModule(),
          new TemplateModule(),
          new PortfolioCompanyModule(),
          new CreditPaymentModule(),
          new RenameProductAliasModule(),
          new InsuranceModule(),
          new SubscriptionsModule(),
          new RefinanceModule(),
          new InsuranceDetailModule(),
          new ExternalCardDetailModule(),
          new SpendOperationModule(),
          new AccountRequisitesModule(),
          new AbroadTransferModule(),
          new ClientInfoConfirmationModule(),
          new TransferAbroadSbpModule(),
          new CommonFunctionalityModule(),
          new GosuslugiModule(),
          new TransferToBudgetModule(),
          new Confirm3dsModule(),
          new CreditHistoryModule(),
          new BrandLinkModule(),
          new WebViewModule(),
          new VantaModule(),
          new NavigationModule(),
          new BottomNavigationModule(),
          application);
    }
  }

    /**
     * Holds every provider of the graph as a field. The fields are declared in scattered groups,
     * but only the constructor's order of initialize calls decides when each one is assigned. A
     * field passed to a factory before its own step has run would be captured as null. That is why
     * providers needed before their producer exists are created early as DelegateFactory instances
     * and bound later.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * Numbered suffixes only tell apart fields whose factory methods share a name across
         * modules. This one holds the AbroadTransfer navigation dependencies. It is set in
         * initialize7 from the router and five API providers: abroad by requisites, card-to-card,
         * standard payment, abroad SBP and dynamic payments.
         */
        private Provider<AbroadTransferNavDependencies> provideNavDependenciesProvider3;
        /**
         * Holds the AbroadTransfer feature dependencies. It is set in initialize7 from
         * provideNavDependenciesProvider3 alone, and the API built from it is stored in
         * apiProvider2.
         */
        private Provider<AbroadTransferDependencies> provideDependenciesProvider3;
        /**
         * Holds the AccountDetail dependencies. It is assigned inside the argument list of the
         * apiProvider3 call at the start of initialize12.
         */
        private Provider<AccountDetailDependencies> provideDependenciesProvider5;
        /**
         * Holds the AccountDetail navigation dependencies. It is set at the very end of
         * initialize11 so that initialize12 can pass it into provideDependenciesProvider5.
         */
        private Provider<AccountDetailNavDependencies> provideNavDependenciesProvider4;
        /**
         * Holds the Confirm3ds dependencies, built in initialize6 from
         * provideNavDependenciesProvider2 only. The API made from them is held in apiProvider,
         * which the card-to-card, credit payment and credit history navigation factories capture.
         */
        private Provider<Confirm3dsDependencies> provideDependenciesProvider2;
        /**
         * Holds the Confirm3ds navigation dependencies, built in initialize6 from the router
         * alone.
         */
        private Provider<Confirm3dsNavDependencies> provideNavDependenciesProvider2;
        /**
         * Unscoped, so each get() asks DbModule for new DatabaseDependencies from the context and
         * then for a DatabaseApi from those, and nothing in this class caches the result. More
         * than twenty dependency factories capture it, including network, session, NFC, chat and
         * main. Any sharing of one underlying database object therefore has to come from the
         * module itself.
         */
        private Provider<DatabaseApi> provideDatabaseApiProvider;
        /**
         * Unscoped DbModule factory over contextProvider. Its only consumer is
         * provideDatabaseApiProvider; the dbApi() accessor bypasses it and calls the module method
         * directly.
         */
        private Provider<DatabaseDependencies> provideDatabaseDependenciesProvider;
        /**
         * Holds the DepositInfo API, set in initialize10. The app-links navigation at the end of
         * that same step and the main navigation in initialize12 both capture it.
         */
        private Provider<DepositInfoApi> provideDepositInfoApiProvider;
        /**
         * Built in initialize10 from the network dependencies rather than NetworkApi, together
         * with the product detail, OTP, database and deposit navigation providers.
         */
        private Provider<DepositInfoDependencies> provideDepositInfoDependenciesProvider;
        /**
         * Holds the DocumentList API. It is set at the start of initialize10 so that the
         * deposit-info navigation a few statements later can capture it. Profile, credit detail,
         * account detail and main dependencies pick it up in later steps.
         */
        private Provider<DocumentListApi> provideDocumentListApiProvider;
        private Provider<DocumentListDependencies> provideDocumentListDependenciesProvider;
        /**
         * Holds the DynamicPayments API, set in initialize6. Mobile payment, events, abroad
         * transfer, payments and QR scanner navigation all capture it.
         */
        private Provider<DynamicPaymentsApi> provideDynamicPaymentsApiProvider;
        private Provider<DynamicPaymentsDependencies> provideDynamicPaymentsDependenciesProvider;
        /**
         * Holds the DynamicSubscription API, built in initialize7. The accruals navigation
         * captures it, and that is one half of the cycle that makes the accruals API a delegate.
         */
        private Provider<DynamicSubscriptionApi> provideDynamicSubscriptionApiProvider;
        private Provider<DynamicSubscriptionDependencies> provideDynamicSubscriptionDependenciesProvider;
        /**
         * Holds the DynamicSubscription navigation dependencies. They are built at the end of
         * initialize6 from the router, the payment-help API and the accruals delegate, which is
         * still unbound at that point.
         */
        private Provider<DynamicSubscriptionNavDependencies> provideDynamicSubscriptionNavDependenciesProvider;
        /**
         * Holds the EarlyPayment API, set in initialize11 before credit detail. Both the
         * credit-detail navigation and the credit-detail dependencies capture it.
         */
        private Provider<CreditEarlyPaymentApi> provideEarlyPaymentApiProvider;
        private Provider<EarlyPaymentDependencies> provideEarlyPaymentDependenciesProvider;
        private Provider<EarlyPaymentNavDependencies> provideEarlyPaymentNavDependenciesProvider;
        /**
         * Despite its name, this holds PdfViewerDependencies. They are set in the first step from
         * the context and the file-authority string. Do not confuse it with
         * provideEventsDependenciesProvider2, which belongs to the events feature.
         */
        private Provider<PdfViewerDependencies> provideEventsDependenciesProvider;
        /**
         * Holds PdfViewerApi under an events name. It is set in the first step and passed to most
         * navigation factories and to a few dependency factories such as the events dependencies.
         * The events feature's own API is provideEventsApiProvider2.
         */
        private Provider<PdfViewerApi> provideEventsApiProvider;
        /**
         * Holds the ExchangeRates API, built in initialize6 from NetworkApi only. The main-menu
         * and main dependencies capture it, and featureMoreApi() resolves it eagerly twice per
         * call.
         */
        private Provider<ExchangeRatesApi> provideExchangeRatesApiProvider;
        private Provider<ExchangeRatesDependencies> provideExchangeRatesDependenciesProvider;
        /**
         * Holds PromotionsApi, set in initialize8. It feeds app-links, main, installments and
         * bonus-promo navigation, main dependencies, the main nav command provider and
         * PromotionNewUseCase. The field without the suffix holds SubscriptionsApi, not this API.
         */
        private Provider<PromotionsApi> provideFeaturePromotionsApiProvider2;
        private Provider<PromotionsDependencies> provideFeaturePromotionsDependenciesProvider;
        /**
         * Holds SubscriptionsApi although it is named for promotions. It is set in initialize7 by
         * SubscriptionsModule, and only the payments navigation and payments dependencies capture
         * it.
         */
        private Provider<SubscriptionsApi> provideFeaturePromotionsApiProvider;
        /**
         * Holds the Promotions navigation dependencies. They are built in initialize8 from the
         * router, the PDF viewer, issue card, payment help, brand link and Vanta API providers.
         */
        private Provider<PromotionsNavDependencies> provideFeaturePromotionsNavDependenciesProvider;
        /**
         * Holds the ExternalCard dependencies, built in initialize5 from NetworkApi,
         * provideNavDependenciesProvider and the NFC delegate.
         */
        private Provider<ExternalCardDependencies> provideDependenciesProvider;
        /**
         * Holds the ExternalCard navigation dependencies, built in initialize5 from the router and
         * the main nav command delegate.
         */
        private Provider<ExternalCardNavDependencies> provideNavDependenciesProvider;
        /**
         * Holds the ExternalCardDetail dependencies, assigned inside an argument list in
         * initialize12 from NetworkApi and that feature's navigation.
         */
        private Provider<ExternalCardDetailDependencies> provideDependenciesProvider6;
        /**
         * Holds the ExternalCardDetail navigation dependencies, built in initialize12 from the
         * router, card-to-card, rename-alias, credit payment and main nav command providers.
         */
        private Provider<ExternalCardDetailNavDependencies> provideNavDependenciesProvider5;
        /**
         * Holds the FullRepayment API, built in initialize11. Only the credit-detail dependencies
         * capture it, so full repayment has to be built before them.
         */
        private Provider<CreditFullRepaymentApi> provideFullRepaymentApiProvider;
        private Provider<FullRepaymentDependencies> provideFullRepaymentDependenciesProvider;
        private Provider<FullRepaymentNavDependencies> provideFullRepaymentNavDependenciesProvider;
        /**
         * Holds the News API, built in initialize5. The main-menu navigation, the main-menu
         * dependencies and featureMoreApi() use it.
         */
        private Provider<NewsApi> provideNewsApiProvider;
        /**
         * Holds the Gosuslugi API, wrapped in DoubleCheck in initialize2, so one instance is
         * shared per component. Issue card, cash credit, profile, app-links and main navigation,
         * and several dependency factories, capture it.
         */
        private Provider<GosuslugiApi> provideGosuslugiApiProvider;
        /**
         * Holds the Gosuslugi dependencies, built in initialize2 from NetworkApi, DatabaseApi and
         * the Gosuslugi navigation.
         */
        private Provider<GosuslugiDependencies> provideGosuslugiDependenciesProvider;
        /**
         * Holds the Gosuslugi navigation dependencies, built in initialize2 from the router, the
         * main nav command delegate and the main API delegate.
         */
        private Provider<GosuslugiNavDependencies> provideGosuslugiNavDependenciesProvider;
        /**
         * Holds the ImageViewer API, built in initialize5 before the chat navigation, which
         * captures it.
         */
        private Provider<ImageViewerApi> provideImageViewerApiProvider;
        private Provider<ImageViewerDependencies> provideImageViewerDependenciesProvider;
        private Provider<ImageViewerNavDependencies> provideImageViewerNavDependenciesProvider;
        /**
         * Holds the Installments API, built in initialize8 from promotions-aware navigation. The
         * card-info navigation in initialize9 and the main navigation in initialize12 capture it.
         */
        private Provider<InstallmentsApi> provideInstallmentsApiProvider;
        private Provider<InstallmentsDependencies> provideInstallmentsDependenciesProvider;
        private Provider<InstallmentsNavDependencies> provideInstallmentsNavDependenciesProvider;
        /**
         * Holds the Insurance API, built in initialize10 before the product-showcase navigation,
         * which captures it.
         */
        private Provider<InsuranceApi> provideInsuranceApiProvider;
        private Provider<InsuranceDependencies> provideInsuranceDependenciesProvider;
        /**
         * Holds the InsuranceDetail API, built in initialize12 just before the main navigation,
         * which captures it.
         */
        private Provider<InsuranceDetailApi> provideInsuranceDetailApiProvider;
        private Provider<InsuranceDetailDependencies> provideInsuranceDetailDependenciesProvider;
        private Provider<InsuranceDetailNavDependencies> provideInsuranceDetailNavDependenciesProvider;
        private Provider<InsuranceNavDependencies> provideInsuranceNavDependenciesProvider;
        /**
         * Holds the IssueCard API, built in initialize3 from the navigation made at the end of
         * initialize2. Profile transfers, cash credit, credit history, product showcase,
         * promotions, card info, common functionality, app-links and main navigation capture it.
         */
        private Provider<IssueCardApi> provideIssueCardApiProvider;
        private Provider<IssueCardDependencies> provideIssueCardDependenciesProvider;
        private Provider<IssueCardNavDependencies> provideIssueCardNavDependenciesProvider;
        /**
         * Holds the IssueVirtualCard navigation dependencies, built in initialize2 from the
         * router, the payment-help API and the PDF viewer API.
         */
        private Provider<IssueVirtualCardNavDependencies> provideIssueVirtualCardNavDependenciesProvider;
        /**
         * Holds the MobilePayment API. It is a DelegateFactory created in initialize4 and bound in
         * initialize12. The payments navigation, the events navigation and the contacts navigation
         * capture it.
         */
        private Provider<MobilePaymentApi> provideMobilePaymentApiProvider;
        private Provider<MobilePaymentDependencies> provideMobilePaymentDependenciesProvider;
        /**
         * Holds the MobilePayment navigation dependencies, assigned inside an argument list in
         * initialize12. It captures the contacts delegate before that delegate is bound a few
         * statements later.
         */
        private Provider<MobilePaymentNavDependencies> provideMobilePaymentNavDependenciesProvider;
        /**
         * Holds the News dependencies, built in initialize5 from the news navigation, DatabaseApi
         * and NetworkApi.
         */
        private Provider<NewsDependencies> provideNewsDependenciesProvider;
        private Provider<NewsNavigationDependencies> provideNewsNavigationDependenciesProvider;
        /**
         * Holds the OpenProductAccount dependencies, built in initialize9. The API made from them
         * is kept in provideApiProvider3.
         */
        private Provider<OpenProductAccountDependencies> provideDependenciesProvider4;
        /**
         * Holds the OpenProductAccount navigation dependencies, built in initialize9 from the
         * router, PDF viewer, OTP, payment-help and main nav command providers.
         */
        private Provider<OpenProductAccountNavDependencies> provideNavigationDependenciesProvider;
        /**
         * Holds the OpenDeposit API, built in initialize3. Product showcase, bonus promo, common
         * functionality, app-links and main navigation capture it.
         */
        private Provider<OpenDepositApi> provideOpenDepositApiProvider;
        private Provider<OpenDepositDependencies> provideOpenDepositDependenciesProvider;
        private Provider<OpenDepositNavDependencies> provideOpenDepositNavDependenciesProvider;
        /**
         * A DelegateFactory created in the first step and bound at the start of initialize2. It is
         * passed to most feature dependency factories, so binding it this early means later steps
         * always capture an already-bound provider.
         */
        private Provider<OtpVerificationApi> provideOtpVerificationApiProvider;
        /**
         * Holds the OTP dependencies, built in initialize2 from NetworkApi, the OTP navigation and
         * the file-authority string.
         */
        private Provider<OtpVerificationDependencies> provideOtpVerificationDependenciesProvider;
        /**
         * Holds the OTP navigation dependencies, built at the end of the first step. It holds the
         * main nav command and profile delegates, which are bound only in initialize12 and
         * initialize11.
         */
        private Provider<OtpVerificationNavDependencies> provideOtpVerificationNavDependenciesProvider;
        /**
         * Holds the PortfolioCompany API. It is a DelegateFactory created in initialize9, because
         * the card-info navigation at the end of that step captures it, and it is bound in
         * initialize11.
         */
        private Provider<PortfolioCompanyApi> providePortfolioCompanyApiProvider;
        private Provider<PortfolioCompanyDependencies> providePortfolioCompanyDependenciesProvider;
        /**
         * Holds the PortfolioCompany navigation dependencies, built as early as initialize3 from
         * the router and the main nav command delegate. The portfolio dependencies in initialize11
         * consume it.
         */
        private Provider<PortfolioCompanyNavDependencies> providePortfolioCompanyNavDependenciesProvider;
        /**
         * Holds the OfficesAndATMs API, built in initialize2 from the network dependencies. Issue
         * card, main menu, promotions, card info, profile, app-links and main capture it, and
         * featureMoreApi() resolves it.
         */
        private Provider<OfficesAndATMsApi> provideOfficesAndATMsApiProvider;
        private Provider<OfficesAndATMsDependencies> provideOfficesAndATMsDependenciesProvider;
        private Provider<OfficesAndATMsNavDependencies> provideOfficesAndATMsNavDependenciesProvider;
        /**
         * Holds the Operations API, built in initialize3. Spend operations, product detail,
         * deposit info, card info and account detail use it.
         */
        private Provider<OperationsApi> provideOperationsApiProvider;
        private Provider<OperationsDependencies> provideOperationsDependenciesProvider;
        private Provider<OperationsNavDependencies> provideOperationsNavDependenciesProvider;
        /**
         * Holds the PaymentByAccruals API, under a name without the Api suffix. It is built in
         * initialize4, and the payments and QR scanner navigation capture it.
         */
        private Provider<PaymentByAccrualsApi> providePaymentByAccrualsProvider;
        private Provider<PaymentByAccrualsDependencies> providePaymentByAccrualsDependenciesProvider;
        private Provider<PaymentByAccrualsNavDependencies> providePaymentByAccrualsNavDependenciesProvider;
        /**
         * Holds the Payments API. It is a DelegateFactory created in initialize4 and bound at the
         * start of initialize8, because the payments navigation in initialize7 captures the
         * transfer APIs, whose navigation in turn captures this API.
         */
        private Provider<PaymentsApi> providePaymentsApiProvider;
        /**
         * Holds the Payments dependencies, built at the end of initialize7 from twelve providers.
         * Among them are the subscriptions API and the still-unbound contacts delegate.
         */
        private Provider<PaymentsDependencies> providePaymentsDependenciesProvider;
        /**
         * Holds the Payments navigation dependencies, built in initialize7 from the router and 23
         * feature providers.
         */
        private Provider<PaymentsNavDependencies> providePaymentsNavDependenciesProvider;
        /**
         * Holds the PaymentHelp API, built unscoped in initialize2. The cache objects made in
         * initialize13 are each DoubleCheck-wrapped over it, but this provider itself caches
         * nothing.
         */
        private Provider<PaymentHelpApi> providePaymentHelpApiProvider;
        /**
         * Holds the PaymentHelp dependencies, under a reversed name. They are built in initialize2
         * from NetworkApi, the navigation from the first step, the context, OTP and DatabaseApi.
         */
        private Provider<PaymentHelpDependencies> provideDependenciesPaymentsHelpProvider;
        /**
         * Holds the PaymentHelp navigation dependencies, built in the first step from the router
         * and the PDF viewer API.
         */
        private Provider<PaymentHelpNavDependencies> providePaymentHelpNavDependenciesProvider;
        /**
         * Holds the PersonalInformation API, built in initialize7 before the transfer-to-budget
         * navigation, which captures it.
         */
        private Provider<PersonalInformationApi> providePersonalInformationApiProvider;
        private Provider<PersonalInformationDependencies> providePersonalInformationDependenciesProvider;
        /**
         * Holds the ProductDetail API. It is built first in initialize9 so that bonus detail and
         * card info in the same step, and deposit info, credit detail and account detail in later
         * steps, can capture it.
         */
        private Provider<ProductDetailApi> provideProductDetailApiProvider;
        private Provider<ProductDetailDependencies> provideProductDetailDependenciesProvider;
        private Provider<ProductDetailNavDependencies> provideProductDetailNavDependenciesProvider;
        /**
         * Holds the MainMenu API. It is a DelegateFactory created in initialize5 because the chat
         * navigation captures it there, and it is bound in initialize6 once settings, news, SIP
         * and offices exist.
         */
        private Provider<MainMenuApi> provideMainMenuApiProvider;
        private Provider<MainMenuDependencies> provideMainMenuDependenciesProvider;
        /**
         * Holds the MainMenu navigation dependencies, built in initialize6 from the router plus
         * the offices, news, SIP and settings APIs.
         */
        private Provider<MainMenuNavDependencies> provideMainMenuNavDependenciesProvider;
        /**
         * Holds the NFC dependencies, built in initialize5 from the NFC navigation, DatabaseApi
         * and SessionApi. The nfcApi() accessor does not use it and builds its own dependencies
         * instead.
         */
        private Provider<NfcDependencies> provideNfcDependenciesProvider;
        /**
         * Holds the NFC API as a delegate, created and bound within initialize5. Settings,
         * card-to-card and refinance dependencies capture it, and nfcReader() passes it on.
         */
        private Provider<NfcApi> provideNfcApiProvider;
        private Provider<NfcNavDependencies> provideNfcNavDependenciesProvider;
        /**
         * Holds the network dependencies, unscoped, from the context, DatabaseApi and the Vanta
         * API key string. Several features take these dependencies directly instead of NetworkApi.
         */
        private Provider<NetworkDependencies> provideNetworkDependenciesProvider;
        /**
         * Holds NetworkApi, unscoped, so each get() asks NetworkModule again. It is the most
         * widely captured provider after the router.
         */
        private Provider<NetworkApi> provideNetworkApiProvider;
        /**
         * Holds the payments cache, DoubleCheck-wrapped in initialize13 over the payment-help API.
         * It is passed to the MainActivityViewModel factory.
         */
        private Provider<PaymentsCache> providePaymentsCacheProvider;
        /**
         * Holds a PaymentsCacheWithStructure under a "New" name. It is DoubleCheck-wrapped in
         * initialize13 over the payment-help API.
         */
        private Provider<PaymentsCacheWithStructure> providePaymentsCacheNewProvider;
        /**
         * Holds the PrefsManager, unscoped, built in initialize13 from the DatabaseApi provider.
         */
        private Provider<PrefsManager> providePrefsManagerProvider;
        /**
         * Holds the network monitor, DoubleCheck-wrapped in initialize13 over the NetworkApi
         * provider, so one monitor exists per component.
         */
        private Provider<NetworkMonitor> provideNetworkMonitorProvider;
        /**
         * Holds the navigator holder, cached by DoubleCheck. MainActivity receives the same
         * instance on every injection.
         */
        private Provider<NavigatorHolder> provideNavigatorHolderProvider;
        /**
         * Holds the global bottom navigation, cached by DoubleCheck in initialize13. It is built
         * from the prelogin and main bottom navigation providers.
         */
        private Provider<GlobalBottomNavigation> provideGlobalBottomNavigation$app_gmsReleaseProvider;
        private Provider<PreloginBottomNavigation> providePreloginBottomNavigation$app_gmsReleaseProvider;
        private Provider<MainBottomNavigation> provideMainBottomNavigation$app_gmsReleaseProvider;
        /**
         * Holds the prelogin navigation commands, unscoped, built in initialize13 from the SignApi
         * delegate.
         */
        private Provider<PreloginNavCommands> providePreloginNavCommandsProvider;
        /**
         * A DelegateFactory created in the first step and bound in initialize12. More navigation
         * factories capture it than any other delegate, so its binding is the last piece that
         * makes those factories usable.
         */
        private Provider<MainNavCommandProvider> provideMainNavCommandProvider;
        /**
         * Holds the login dependencies, built in initialize12 from ten providers, including
         * notifications, SIP and app links.
         */
        private Provider<SignDependencies> provideLoginDependenciesProvider;
        /**
         * Holds SignApi as a DelegateFactory from the first step. The security-settings
         * navigation, the main navigation and the prelogin commands capture it, and initialize12
         * binds it.
         */
        private Provider<SignApi> provideLoginApiProvider;
        /**
         * Holds the new-accruals count use case, unscoped, built in initialize13 from the payments
         * API provider.
         */
        private Provider<NewAccrualsCountUseCase> provideNewAccrualsCountUseCaseProvider;
        private Provider<MainNavDependencies> provideMainNavigationDependenciesProvider;
        /**
         * Holds the Main API as a DelegateFactory from initialize2. The Gosuslugi,
         * payment-by-accruals, insurance, refinance, card-info and app-links navigation capture it
         * before initialize12 binds it.
         */
        private Provider<MainApi> provideMainApiProvider;
        private Provider<MainDependencies> provideMainDependenciesProvider;
        /**
         * Cached by DoubleCheck, so the chat dependencies, which receive this provider, and
         * MainActivity, which receives its value, end up holding the same MutableStateFlow object.
         */
        private Provider<MutableStateFlow<Boolean>> provideDispatchTouchEventEnablingStateProvider;
        private Provider<NotificationsDependencies> provideNotificationsDependenciesProvider;
        /**
         * Holds the Notifications API, unscoped. The login dependencies capture this provider,
         * while notificationApi() builds its own API through direct module calls.
         */
        private Provider<NotificationsApi> provideNotificationsApiProvider;
        private Provider<MainScreenNotificationsNavDependencies> provideMainScreenNotificationsNavDependenciesProvider;
        private Provider<MainScreenNotificationsDependencies> provideMainScreenNotificationsDependenciesProvider;
        /**
         * Holds the MainScreenNotifications API, built in initialize10 before the app-links
         * navigation, which captures it. The main navigation captures it as well.
         */
        private Provider<MainScreenNotificationsApi> provideMainScreenNotificationsApiProvider;
        /**
         * Holds the events feature's own dependencies. They are built in initialize10 and also
         * take the PDF viewer API held in the similarly named field.
         */
        private Provider<EventsDependencies> provideEventsDependenciesProvider2;
        /**
         * Holds the events feature API, built in initialize10. The app-links navigation, the main
         * nav command provider and featureMoreApi() use it.
         */
        private Provider<EventsApi> provideEventsApiProvider2;
        private Provider<EventsNavigationDependencies> provideEventsNavigationDependenciesProvider;
        /**
         * Holds the Me2me API, built in initialize4. Payments, credit detail, card info, app-links
         * and main navigation capture it.
         */
        private Provider<Me2meApi> provideMe2meApiProvider;
        private Provider<Me2meDependencies> provideMe2meDependenciesProvider;

        private final AppComponentImpl appComponentImpl = this;

        /**
         * Kept as a field, unlike most modules, because sessionDependencies(), sessionApi() and
         * session() call SessionModule after construction has finished.
         */
        private final SessionModule sessionModule;

        /**
         * Kept for appLinkHandler(), networkDependencies(), nfcReader() and mapInitializer(),
         * which call AppModule directly.
         */
        private final AppModule appModule;

        /**
         * Kept for the direct notification accessors, notificationApi(), notificationHelper() and
         * notificationChannelsHelper().
         */
        private final NotificationsModule notificationsModule;

        /**
         * Kept for nfcNavDependencies(), nfcDependencies() and nfcApi().
         */
        private final NfcModule nfcModule;

        /**
         * Kept for networkDependencies() and networkApi().
         */
        private final NetworkModule networkModule;

        /**
         * Kept for databaseDependencies() and dbApi().
         */
        private final DbModule dbModule;

        /**
         * A DoubleCheck over the Application instance. Every factory that needs a Context reads
         * it, and the direct accessors call its get().
         */
        private Provider<Context> contextProvider;

        /**
         * Holds the Cicerone Router, cached by DoubleCheck, so every navigation factory shares one
         * router per component. featureMoreApi() resolves it eagerly.
         */
        private Provider<Router> provideRouterProvider;

        /**
         * Holds the API key string, unscoped and supplied by AppModule, which the network
         * dependencies receive. networkDependencies() asks AppModule for it again directly.
         */
        private Provider<String> provideVantaApikeyProvider;

        /**
         * Holds the session dependencies, unscoped, from DatabaseApi, NetworkApi and the context.
         * The sessionApi() accessor does not read this provider.
         */
        private Provider<SessionDependencies> provideSessionDependenciesProvider;

        /**
         * Holds SessionApi, unscoped. NFC, security settings, app links, Vanta, card info,
         * profile, payments, main, login and common functionality capture it, and featureMoreApi()
         * resolves it.
         */
        private Provider<SessionApi> provideSessionApiProvider;

        private Provider<DepositInfoNavDependencies> providesDepositInfoNavDependenciesProvider;

        /**
         * Holds the RsbRouter, cached by DoubleCheck. Only injectMainActivity reads it; the
         * feature factories use provideRouterProvider instead.
         */
        private Provider<RsbRouter> provideRsbRouterProvider;

        private Provider<RefinanceNavDependencies> provideRefinanceNavDependenciesProvider;

        private Provider<TransferToBudgetNavDependencies> provideTransferToBudgetNavDependenciesProvider;

        private Provider<StandardPaymentNavDependencies> provideStandardPaymentNavDependenciesProvider;

        /**
         * Holds the sign navigation dependencies, built in initialize12 from the router, the
         * contacts API (already bound by then) and the security settings API.
         */
        private Provider<SignNavigationDependencies> provideSignNavigationDependencies$app_gmsReleaseProvider;

        private Provider<Me2meNavDependencies> providesMe2meNavDependenciesProvider;

        /**
         * Holds the QR scanner dependencies, built in initialize8 from NetworkApi, the scanner
         * navigation and the context.
         */
        private Provider<QrScannerDependencies> provideQrScannerDependenciesProvider;

        private Provider<QrPaymentsDependencies> provideQrPaymentsDependenciesProvider;

        private Provider<SpendOperationsDependencies> provideSpendOperationsDependenciesProvider;

        private Provider<SpendOperationsNavDependencies> provideSpendOperationsNavDependenciesProvider;

        /**
         * Holds the promotion use case, unscoped, from PromotionsApi. sharedViewModelFactory()
         * passes this provider on.
         */
        private Provider<PromotionsNewUseCase> providePromotionNewUseCaseProvider;

        /**
         * Holds the Vanta API, built in initialize8 before the promotions navigation. Profile,
         * main, the main nav command provider and promotions capture it.
         */
        private Provider<VantaApi> provideVantaApiProvider;

        private Provider<VantaDependencies> provideVantaDependenciesProvider;

        private Provider<VantaNavDependencies> providesVantaNavDependenciesProvider;

        /**
         * Holds the contacts navigation dependencies, built in initialize12 from the router, the
         * mobile payment API and the transfer-by-phone API.
         */
        private Provider<ContactsNavDependencies> providesContactsNavDependenciesProvider;

        private Provider<DocumentListNavDependencies> providesDocumentListNavDependenciesProvider;

        private Provider<CardBlockNavDependencies> providesCardBlockNavDependenciesProvider;

        private Provider<CardLimitNavDependencies> providesCardLimitNavDependenciesProvider;

        private Provider<ChangeCreditPaymentDateNavDependencies> providesChangeCreditPaymentDateNavDependenciesProvider;

        private Provider<CreditDetailNavDependencies> providesCreditDetailNavDependenciesProvider;

        private Provider<TransferToJuridicalPersonDependencies> provideTJPDependenciesProvider;

        private Provider<TransferToJuridicalPersonNavDependencies> provideTJPNavDependenciesProvider;

        /**
         * Holds the SecuritySettings API, built in the first step because the OTP navigation needs
         * it there. The profile, sign and app-links navigation use it later.
         */
        private Provider<SecuritySettingsApi> provideSecuritySettingsApiProvider;

        /**
         * Holds the security settings dependencies, built in the first step from context,
         * NetworkApi, navigation, SessionApi, the OTP delegate and DatabaseApi.
         */
        private Provider<SecuritySettingsDependencies> provideSecuritySettingsDependenciesProvider;

        private Provider<SecuritySettingsNavDependencies> provideSecuritySettingsNavDependenciesProvider;

        /**
         * Holds the AppLinks API as a DelegateFactory from initialize5, bound in initialize11.
         * Chat, insurance, main-screen notifications, payments, promotions, card info, portfolio,
         * common functionality, main and login capture it, and so does appLinkHandler().
         */
        private Provider<AppLinksApi> provideAppLinksApiProvider;

        private Provider<StandardPaymentDependencies> provideStandardPaymentDependenciesProvider;

        private Provider<TemplateDependencies> provideTemplateDependenciesProvider;

        private Provider<TemplateNavDependencies> provideTemplateNavDependenciesProvider;

        private Provider<TransferToBudgetDependencies> provideTransferToBudgetDependenciesProvider;

        /**
         * Holds the Profile API as a DelegateFactory from the first step, bound in initialize11.
         * Deposit info, card info, credit detail, account detail, app-links and main navigation
         * capture it.
         */
        private Provider<ProfileApi> provideProfileApiProvider;

        private Provider<ProfileDependencies> provideProfileDependenciesProvider;

        private Provider<ProfileNavDependencies> provideProfileNavDependenciesProvider;

        /**
         * Holds the IssueVirtualCard API, under a "VirtualIssueCard" name. It is built in
         * initialize2 before the issue-card navigation, which captures it.
         */
        private Provider<IssueVirtualCardApi> provideVirtualIssueCardApiProvider;

        private Provider<IssueVirtualCardDependencies> provideVirtualIssueCardDependenciesProvider;

        /**
         * Holds the ProductShowcase API, built in initialize10. The app-links and main navigation
         * capture it.
         */
        private Provider<ProductShowcaseApi> provideProductShowcaseApiProvider;

        private Provider<ProductShowcaseDependencies> provideProductShowcaseDependenciesProvider;

        private Provider<ProductShowcaseNavigationDependencies> provideProductShowcaseNavigationDependenciesProvider;

        /**
         * Holds the Template API, built in initialize4 before the transfer features, most of whose
         * navigation and dependencies capture it.
         */
        private Provider<TemplateApi> provideTemplateApiProvider;

        /**
         * Holds the TransferToBudget API, under a "Component" name. It is built in initialize7 and
         * captured by the payments, events and QR scanner navigation.
         */
        private Provider<TransferToBudgetApi> provideTransferToBudgetComponentProvider;

        /**
         * Holds the Refinance API, built in initialize9. The card-info, common-functionality,
         * app-links and main navigation capture it.
         */
        private Provider<RefinanceApi> provideRefinanceApiProvider;

        private Provider<RefinanceDependencies> provideRefinanceDependenciesProvider;

        /**
         * Holds the settings navigation dependencies, built in initialize5 from the router. The
         * settings dependencies follow only in initialize6, after the NFC delegate they need has
         * been bound.
         */
        private Provider<SettingsNavDependencies> provideSettingsNavDependenciesProvider;

        private Provider<SettingsDependencies> provideSettingsDependenciesProvider;

        /**
         * Holds the Settings API, built in initialize6 before the main-menu navigation.
         * featureMoreApi() passes this provider on unresolved.
         */
        private Provider<SettingsApi> provideSettingsApiProvider;

        /**
         * Holds the UserPassport API, built in initialize2. Issue card, cash credit, check
         * passport, personal information, product showcase, app-links and main navigation capture
         * it.
         */
        private Provider<UserPassportApi> provideUserPassportApiProvider;

        private Provider<UserPassportDependencies> provideUserPassportDependenciesProvider;

        private Provider<UserPassportNavDependencies> providesUserPassportNavDependenciesProvider;

        private Provider<PersonalInformationNavDependencies> providesPersonalInformationNavDependenciesProvider;

        /**
         * Holds the TransferBetweenAccounts dependencies, built in initialize4. The API made from
         * them is kept in provideApiProvider.
         */
        private Provider<TransferBetweenAccountsDependencies> provideTransferBetweenAccountsDependenciesProvider;

        private Provider<TransferBetweenAccountsNavDependencies> provideTransferBetweenAccountsNavDependenciesProvider;

        /**
         * Holds the card-to-card dependencies, built in initialize6. They include the NFC API
         * alongside the OTP, payment-help and template APIs.
         */
        private Provider<TransferCardToCardDependencies> provideTransferCardToCardDependenciesProvider;

        private Provider<TransferCardToCardApi> provideTransferCardToCardApiProvider;

        private Provider<TransferCardToCardNavDependencies> provideTransferCardToCardNavDependenciesProvider;

        private Provider<TransferByPhoneDependencies> provideTransferByPhoneDependenciesProvider;

        private Provider<TransferByPhoneNavDependencies> provideTransferByPhoneNavDependenciesProvider;

        /**
         * Holds the TransferByPhone API, built in initialize4. The contacts, events, payments and
         * app-links navigation capture it.
         */
        private Provider<TransferByPhoneApi> provideTransferByPhoneApiProvider;

        private Provider<TransferByRequisitesNavDependencies> provideTBRNavDependenciesProvider;

        private Provider<TransferByRequisitesDependencies> provideTBRDependenciesProvider;

        /**
         * Holds the TransferByRequisites API, named TBR here, built in initialize4. The payments,
         * events, QR scanner and app-links navigation capture it.
         */
        private Provider<TransferByRequisitesApi> provideTBRApiProvider;

        /**
         * Holds the TransferToJuridicalPerson API as a DelegateFactory from initialize6, bound in
         * initialize8. The events, payments and app-links navigation capture it.
         */
        private Provider<TransferToJuridicalPersonApi> provideTJPApiProvider;

        private Provider<ProfileTransfersDependencies> provideProfileTransfersDependenciesProvider;

        private Provider<ProfileTransfersNavDependencies> provideProfileTransfersNavDependenciesProvider;

        /**
         * Holds the ProfileTransfers API as a DelegateFactory from initialize4, bound in
         * initialize11. The transfer-by-phone and me2me navigation capture it before that.
         */
        private Provider<ProfileTransfersApi> provideProfileTransfersApiProvider;

        private Provider<TransferAbroadByRequisitesDependencies> provideTransferAbroadByRequisitesDependenciesProvider;

        private Provider<TransferAbroadByRequisitesNavDependencies> provideTransferAbroadByRequisitesNavDependenciesProvider;

        /**
         * Holds the abroad-by-requisites transfer API, built in initialize6. The abroad transfer,
         * events and payments navigation capture it.
         */
        private Provider<TransferAbroadByRequisitesApi> provideTransferAbroadByRequisitesApiProvider;

        /**
         * Holds the abroad SBP transfer API, built in initialize7. The abroad transfer, events and
         * payments navigation capture it.
         */
        private Provider<TransferAbroadSbpApi> provideTransferAbroadSbpApiProvider;

        private Provider<TransferAbroadSbpDependencies> provideTransferAbroadSbpDependenciesProvider;

        private Provider<TransferAbroadSbpNavDependencies> provideTransferAbroadSbpNavDependenciesProvider;

        /**
         * Holds the StandardPayment API, built in initialize6. The abroad transfer, events,
         * payments and QR scanner navigation capture it.
         */
        private Provider<StandardPaymentApi> provideStandardPaymentApiProvider;

        private Provider<WebViewNavDependencies> providesWebViewNavDependenciesProvider;

        /**
         * Holds the WebView API, built in initialize10 from navigation that needs only the router.
         * The app-links navigation captures it.
         */
        private Provider<WebViewApi> provideWebViewApiProvider;

        private Provider<WebViewDependencies> provideWebViewDependenciesProvider;

        private Provider<DynamicPaymentsNavDependencies> providesDynamicPaymentsNavDependenciesProvider;

        private Provider<QrPaymentsNavDependencies> providesQrPaymentsNavDependenciesProvider;

        private Provider<BonusProgramPromoNavDependencies> providesBonusProgramPromoNavDependenciesProvider;

        private Provider<BonusProgramDetailNavDependencies> providesBonusProgramDetailNavDependenciesProvider;

        private Provider<BrandLinkNavDependencies> providesBrandLinkNavDependenciesProvider;

        /**
         * Holds the subscriptions navigation dependencies, built in initialize7 from the router,
         * the main nav command delegate and the payment-help API.
         */
        private Provider<SubscriptionsNavDependencies> provideSubscriptionsNavDependenciesProvider;

        private Provider<SubscriptionsDependencies> provideSubscriptionsDependenciesProvider;

        private Provider<UtilsDependencies> provideUtilsDependenciesProvider;

        /**
         * Holds the Utils API, built in initialize2 from the context and NetworkApi. Issue card,
         * credit history, installments, refinance, insurance detail and profile dependencies
         * capture it.
         */
        private Provider<UtilsApi> provideUtilsApiProvider;

        private Provider<RenameProductAliasDependencies> provideRenameProductAliasDependenciesProvider;

        private Provider<RenameProductAliasNavDependencies> provideRenameProductAliasNavDependenciesProvider;

        /**
         * Holds the RenameProductAlias API, built in initialize9. Deposit info, credit detail,
         * account detail, external card detail and main navigation capture it.
         */
        private Provider<RenameProductAliasApi> provideRenameProductAliasApiProvider;

        /**
         * Holds the products cache, cached by DoubleCheck in initialize13 over the payment-help
         * API.
         */
        private Provider<ProductsCache> provideProductsCacheProvider;

        /**
         * Holds the products target list, cached by DoubleCheck in initialize13 over the
         * payment-help API.
         */
        private Provider<ProductsTargetList> provideProductsTargetListProvider;

        private Provider<SipNavDependencies> provideSipNavDependenciesProvider;

        private Provider<SipDependencies> provideSipDependenciesProvider;

        /**
         * Holds the SIP API, cached by DoubleCheck in initialize5. The sipApi() accessor, main
         * menu, login and the More feature all reach this same instance.
         */
        private Provider<SipApi> provideSipApiProvider;

        private Provider<SmsServiceApi> provideSmsServiceApiProvider;

        private Provider<SmsServiceNavDependencies> providesSmsServiceNavDependenciesProvider;

        private Provider<SpendOperationsApi> provideSpendOperationsApiProvider;

        /**
         * Holds the QrScanner API as a DelegateFactory from initialize3, bound in initialize8. The
         * QR payments, transfer to juridical person, payments, brand link, main and app-links
         * navigation capture it.
         */
        private Provider<QrScannerApi> provideQrScannerApiProvider;

        /**
         * Holds the QrPayments API, built at the start of initialize4 from the dependencies made
         * at the end of initialize3. The QR scanner navigation captures it.
         */
        private Provider<QrPaymentsApi> provideQrPaymentsApiProvider;

        private Provider<QrScannerNavDependencies> providesQrScannerNavDependenciesProvider;

        private Provider<SmsServiceDependencies> provideSmsServiceDependenciesProvider;

        private Provider<SearchBanksNavDependencies> provideSearchBanksNavDependenciesProvider;

        private Provider<SearchBanksDependencies> provideSearchBanksDependenciesProvider;

        /**
         * Holds the SearchBanks API, built in initialize4 before the requisites,
         * abroad-by-requisites, budget and juridical-person transfer navigation, which capture it.
         */
        private Provider<SearchBanksApi> provideSearchBanksApiProvider;

        /**
         * Makes a new AppLinkHandler on every call by passing AppModule the app-links Provider
         * rather than a resolved instance. That provider is a delegate bound in initialize11, so
         * the handler is only usable once construction has finished. injectMainActivity is the
         * only caller.
         */
        private AppLinkHandler appLinkHandler() {
            return AppModule_ProvideAppLinkHandlerFactory.provideAppLinkHandler(appModule, provideAppLinksApiProvider);
        }

        /**
         * Calls DbModule directly with the current Context instead of reading
         * provideDatabaseDependenciesProvider. dbApi() is its only caller, so every dbApi() call
         * builds these dependencies again.
         */
        private DatabaseDependencies databaseDependencies() {
            return DbModule_ProvideDatabaseDependenciesFactory.provideDatabaseDependencies(dbModule, contextProvider.get());
        }

        /**
         * An InstanceFactory over the Application given to the builder, so its get() always
         * returns that same object. The SIP dependencies take it as an Application, and everything
         * else reaches it through contextProvider.
         */
        private Provider<Application> applicationProvider;

        /**
         * Unscoped and derived from the NetworkApi provider in the first step. MainActivity
         * receives it wrapped in DoubleCheck.lazy, so the cookie manager is first obtained on that
         * Lazy's first get() and is then reused by that Lazy.
         */
        private Provider<CookieManager> provideCookieManagerProvider;

        /**
         * Holds a string supplied by AppModule, unscoped. The PDF viewer, OTP, user passport, cash
         * credit, add-documents, personal information, account requisites and chat dependencies
         * receive it.
         */
        private Provider<String> provideAuthorityOfFileProvider;

        /**
         * First step of the wiring. It sets up the context, database, network, cookies, navigation
         * and session providers, and creates four delegates that later steps capture earliest:
         * SignApi, the main nav command provider, OtpVerificationApi and ProfileApi. It then
         * builds the PDF viewer, payment-help navigation, security settings and OTP navigation,
         * which depend only on these. initialize2 must follow, because it binds the OTP delegate
         * created here.
         */
        private void initialize(final AppModule appModuleParam,
                final DbModule dbModuleParam, final NetworkModule networkModuleParam,
                final UtilsModule utilsModuleParam, final SessionModule sessionModuleParam,
                final AppLinksModule appLinksModuleParam,
                final NotificationsModule notificationsModuleParam, final NfcModule nfcModuleParam,
                final SignModule signModuleParam, final NewsModule newsModuleParam,
                final MainModule mainModuleParam, final ProfileModule profileModuleParam,
                final EventsModule eventsModuleParam,
                final ExchangeRatesModule exchangeRatesModuleParam,
                final ExternalCardModule externalCardModuleParam,
                final ProductShowcaseModule productShowcaseModuleParam,
                final PdfViewerModule pdfViewerModuleParam,
                final OpenDepositModule openDepositModuleParam,
                final OtpVerificationModule otpVerificationModuleParam,
                final CardInfoModule cardInfoModuleParam, final PaymentsModule paymentsModuleParam,
                final OpenProductAccountModule openProductAccountModuleParam,
                final PaymentsHelpModule paymentsHelpModuleParam,
                final TransferByRequisitesModule transferByRequisitesModuleParam,
                final OfficesAndATMsModule officesAndATMsModuleParam,
                final MobilePaymentModule mobilePaymentModuleParam,
                final SmsServiceModule smsServiceModuleParam,
                final CardBlockModule cardBlockModuleParam, final ContactsModule contactsModuleParam,
                final CreditDetailModule creditDetailModuleParam,
                final CashCreditModule cashCreditModuleParam,
                final DepositInfoModule depositInfoModuleParam,
                final OperationsModule operationsModuleParam,
                final EarlyPaymentModule earlyPaymentModuleParam,
                final IssueCardModule issueCardModuleParam, final Me2meModule me2meModuleParam,
                final ProfileTransfersModule profileTransfersModuleParam,
                final BonusProgramDetailModule bonusProgramDetailModuleParam,
                final ProductDetailModule productDetailModuleParam,
                final QrScannerModule qrScannerModuleParam,
                final UserPassportModule userPassportModuleParam,
                final TransferByPhoneModule transferByPhoneModuleParam,
                final PersonalInformationModule personalInformationModuleParam,
                final QrPaymentsModule qrPaymentsModuleParam,
                final InstallmentsModule installmentsModuleParam,
                final TransferBetweenAccountsModule transferBetweenAccountsModuleParam,
                final CardLimitModule cardLimitModuleParam,
                final FullRepaymentModule fullRepaymentModuleParam,
                final AccountDetailModule accountDetailModuleParam,
                final PaymentByAccrualsModule paymentByAccrualsModuleParam,
                final SecuritySettingsModule securitySettingsModuleParam,
                final MainMenuModule mainMenuModuleParam,
                final DynamicPaymentsModule dynamicPaymentsModuleParam,
                final IssueVirtualCardModule issueVirtualCardModuleParam,
                final TransferCardToCardModule transferCardToCardModuleParam,
                final PromotionsModule promotionsModuleParam,
                final StandardPaymentModule standardPaymentModuleParam,
                final AddDocumentsForCreditModule addDocumentsForCreditModuleParam,
                final SearchBanksModule searchBanksModuleParam,
                final TransferAbroadByRequisitesModule transferAbroadByRequisitesModuleParam,
                final BonusProgramPromoModule bonusProgramPromoModuleParam,
                final MainScreenNotificationsModule mainScreenNotificationsModuleParam,
                final ChatModule chatModuleParam, final ImageViewerModule imageViewerModuleParam,
                final TransferToJuridicalPersonModule transferToJuridicalPersonModuleParam,
                final SipModule sipModuleParam,
                final ChangeCreditPaymentDateModule changeCreditPaymentDateModuleParam,
                final AccrualsModule accrualsModuleParam,
                final SettingsModule settingsModuleParam,
                final DocumentListModule documentListModuleParam,
                final CheckUserPassportModule checkUserPassportModuleParam,
                final DynamicSubscriptionModule dynamicSubscriptionModuleParam,
                final TemplateModule templateModuleParam,
                final PortfolioCompanyModule portfolioCompanyModuleParam,
                final CreditPaymentModule creditPaymentModuleParam,
                final RenameProductAliasModule renameProductAliasModuleParam,
                final InsuranceModule insuranceModuleParam,
                final SubscriptionsModule subscriptionsModuleParam,
                final RefinanceModule refinanceModuleParam,
                final InsuranceDetailModule insuranceDetailModuleParam,
                final ExternalCardDetailModule externalCardDetailModuleParam,
                final SpendOperationModule spendOperationModuleParam,
                final AccountRequisitesModule accountRequisitesModuleParam,
                final AbroadTransferModule abroadTransferModuleParam,
                final ClientInfoConfirmationModule clientInfoConfirmationModuleParam,
                final TransferAbroadSbpModule transferAbroadSbpModuleParam,
                final CommonFunctionalityModule commonFunctionalityModuleParam,
                final GosuslugiModule gosuslugiModuleParam,
                final TransferToBudgetModule transferToBudgetModuleParam,
                final Confirm3dsModule confirm3dsModuleParam,
                final CreditHistoryModule creditHistoryModuleParam,
                final BrandLinkModule brandLinkModuleParam,
                final WebViewModule webViewModuleParam, final VantaModule vantaModuleParam,
                final NavigationModule navigationModuleParam,
                final BottomNavigationModule bottomNavigationModuleParam,
                final Application applicationParam) {
            // InstanceFactory.create throws NullPointerException on a null Application. The
            // builder has already rejected null, so this call always succeeds.
            this.applicationProvider = InstanceFactory.<Application>create(applicationParam);

            // The application instance is bound as Context
            this.contextProvider = DoubleCheck.provider((Provider) applicationProvider);

            // Database and network come first because session, security settings and nearly every
            // feature after them capture these providers. A field captured before its assignment
            // would be passed as null.
            this.provideDatabaseDependenciesProvider =
                  DbModule_ProvideDatabaseDependenciesFactory.create(dbModuleParam, contextProvider);

            // Both database providers are unscoped, so each get() on this one also runs the
            // dependencies factory above it.
            this.provideDatabaseApiProvider =
                  DbModule_ProvideDatabaseApiFactory.create(dbModuleParam, provideDatabaseDependenciesProvider);

            // The key is supplied by AppModule and handed to the network dependencies as a
            // Provider, so it is looked up whenever those dependencies are built.
            this.provideVantaApikeyProvider =
                  AppModule_ProvideVantaApikeyFactory.create(appModuleParam);

            // Network dependencies need the context, the database API and the key provider, which
            // is why they come after those three.
            this.provideNetworkDependenciesProvider =
                  NetworkModule_ProvideNetworkDependenciesFactory.create(networkModuleParam, contextProvider, provideDatabaseApiProvider, provideVantaApikeyProvider);

            this.provideNetworkApiProvider =
                  NetworkModule_ProvideNetworkApiFactory.create(networkModuleParam, provideNetworkDependenciesProvider);

            // The cookie manager is derived from the NetworkApi provider. Its only consumer is the
            // Lazy injected into MainActivity.
            this.provideCookieManagerProvider =
                  NetworkModule_ProvideCookieManagerFactory.create(networkModuleParam, provideNetworkApiProvider);

            // The navigator holder, Router and RsbRouter are three separate DoubleCheck providers,
            // each giving one instance per component. Navigation factories use the Router, and
            // MainActivity receives the RsbRouter and the holder.
            this.provideNavigatorHolderProvider =
                  DoubleCheck.provider(NavigationModule_ProvideNavigatorHolderFactory.create(navigationModuleParam));

            this.provideRouterProvider =
                  DoubleCheck.provider(NavigationModule_ProvideRouterFactory.create(navigationModuleParam));

            this.provideRsbRouterProvider =
                  DoubleCheck.provider(NavigationModule_ProvideRsbRouterFactory.create(navigationModuleParam));

            // Both session providers are unscoped. sessionApi() and session() build another
            // SessionApi through direct module calls rather than through this provider.
            this.provideSessionDependenciesProvider =
                  SessionModule_ProvideSessionDependenciesFactory.create(sessionModuleParam, provideDatabaseApiProvider, provideNetworkApiProvider, contextProvider);

            this.provideSessionApiProvider =
                  SessionModule_ProvideSessionApiFactory.create(sessionModuleParam, provideSessionDependenciesProvider);

            // A delegate, because the security-settings navigation a few statements below needs
            // SignApi while the login dependencies that produce it need the security settings API.
            // The real factory is set in initialize12, and a get() before that throws
            // IllegalStateException.
            this.provideLoginApiProvider = new DelegateFactory<SignApi>();

            this.provideAuthorityOfFileProvider =
                  AppModule_ProvideAuthorityOfFileProviderFactory.create(appModuleParam);

            // The PDF viewer goes early because its API, kept in provideEventsApiProvider, is
            // captured by the payment-help navigation two statements later and by many later
            // navigation factories.
            this.provideEventsDependenciesProvider =
                  PdfViewerModule_ProvideEventsDependenciesFactory.create(pdfViewerModuleParam, contextProvider, provideAuthorityOfFileProvider);

            this.provideEventsApiProvider =
                  PdfViewerModule_ProvideEventsApiFactory.create(pdfViewerModuleParam, provideEventsDependenciesProvider);

            // A delegate, because the real factory in initialize12 needs the main, payments,
            // events, promotions, chat and Vanta APIs. The OTP navigation at the end of this step,
            // and dozens of later navigation factories, capture it long before that.
            this.provideMainNavCommandProvider = new DelegateFactory<MainNavCommandProvider>();

            // Payment-help navigation needs only the router and the PDF viewer API, both already
            // assigned at this point.
            this.providePaymentHelpNavDependenciesProvider =
                  PaymentsHelpModule_ProvidePaymentHelpNavDependenciesFactory.create(paymentsHelpModuleParam, provideRouterProvider, provideEventsApiProvider);

            // Captures the SignApi delegate. When security settings navigation is later resolved,
            // it reaches the login API bound in initialize12.
            this.provideSecuritySettingsNavDependenciesProvider =
                  SecuritySettingsModule_ProvideSecuritySettingsNavDependenciesFactory.create(securitySettingsModuleParam, provideRouterProvider, provideLoginApiProvider);

            // A delegate that closes the loop from the OTP API through OTP dependencies, OTP
            // navigation, the security settings API and security settings dependencies back to the
            // OTP API. The dependencies on the next statement capture it, and initialize2 binds
            // it.
            this.provideOtpVerificationApiProvider = new DelegateFactory<OtpVerificationApi>();

            // Security settings dependencies take the context, NetworkApi, their navigation,
            // SessionApi, the OTP delegate and DatabaseApi. All six are assigned by this point.
            this.provideSecuritySettingsDependenciesProvider =
                  SecuritySettingsModule_ProvideSecuritySettingsDependenciesFactory.create(securitySettingsModuleParam, contextProvider, provideNetworkApiProvider, provideSecuritySettingsNavDependenciesProvider, provideSessionApiProvider, provideOtpVerificationApiProvider, provideDatabaseApiProvider);

            this.provideSecuritySettingsApiProvider =
                  SecuritySettingsModule_ProvideSecuritySettingsApiFactory.create(securitySettingsModuleParam, provideSecuritySettingsDependenciesProvider);

            // A delegate, because the OTP navigation needs ProfileApi now, while the profile
            // dependencies need the OTP, document-list, payment-help, Gosuslugi and other APIs
            // that do not exist yet. initialize11 binds it.
            this.provideProfileApiProvider = new DelegateFactory<ProfileApi>();

            // OTP navigation captures the router, the main nav command delegate, the security
            // settings API and the profile delegate. Two of the four remain unbound until
            // initialize11 and initialize12.
            this.provideOtpVerificationNavDependenciesProvider =
                  OtpVerificationModule_ProvideOtpVerificationNavDependenciesFactory.create(otpVerificationModuleParam, provideRouterProvider, provideMainNavCommandProvider, provideSecuritySettingsApiProvider, provideProfileApiProvider);

        }

    /**
     * Holds the Confirm3ds API, built in initialize6 from dependencies that need only its
     * router-based navigation.
     */
    private Provider<Confirm3dsApi> apiProvider;

    /**
     * Holds the AbroadTransfer API, built in initialize7. The payments and app-links navigation
     * capture it.
     */
    private Provider<AbroadTransferApi> apiProvider2;

    /**
     * Holds the AccountRequisites API, built in initialize9. Deposit info, credit detail and
     * account detail navigation capture it.
     */
    private Provider<AccountRequisitesApi> provideAccountRequisitesApiProvider;

    /**
     * Holds the Accruals API as a DelegateFactory from initialize6, bound in initialize7. The
     * dynamic subscription, payments, profile and app-links navigation capture it.
     */
    private Provider<AccrualsApi> provideAccrualsApiProvider;

    /**
     * Holds the TransferBetweenAccounts API, built in initialize4. It is one of the most widely
     * captured feature APIs, used by the credit, deposit, card, product detail, events, payments,
     * app-links and main navigation.
     */
    private Provider<TransferBetweenAccountsApi> provideApiProvider;

    /**
     * Holds the ExternalCard API, built in initialize5. The NFC navigation, nfcNavDependencies(),
     * card-to-card, credit payment, credit history, app-links and main navigation capture it.
     */
    private Provider<ExternalCardApi> provideApiProvider2;

    /**
     * Holds the OpenProductAccount API, built in initialize9. Product showcase, bonus promo,
     * app-links and main navigation capture it.
     */
    private Provider<OpenProductAccountApi> provideApiProvider3;

    /**
     * Holds the app-links navigation dependencies, built at the end of initialize10. They are
     * consumed at the start of initialize11.
     */
    private Provider<AppLinksNavDependencies> provideAppLinksNavDependenciesProvider;

    /**
     * Holds the CardInfo API, built at the end of initialize9. The app-links and main navigation
     * capture it.
     */
    private Provider<CardInfoApi> provideCardInfoApiProvider;

    /**
     * Holds the CashCredit API, built in initialize3. Credit history, product showcase, common
     * functionality, app-links and main navigation capture it.
     */
    private Provider<CashCreditApi> provideCashCreditApiProvider;

    /**
     * Holds the Chat API, cached by DoubleCheck in initialize5. Notifications, the chat view-model
     * API, main nav commands, profile, app links, featureMoreApi() and notificationsDependencies()
     * all reach one instance.
     */
    private Provider<ChatApi> provideChatApiProvider;

    /**
     * Holds the CheckUserPassport API, built at the start of initialize3. Insurance, product
     * showcase, open deposit, open product account and several transfer dependencies capture it.
     */
    private Provider<CheckUserPassportApi> provideCheckUserPassportApiProvider;

    /**
     * Holds the Contacts API as a DelegateFactory from initialize2, bound in initialize12.
     * Contacts navigation needs the mobile payment API, which is itself bound only in
     * initialize12.
     */
    private Provider<ContactsApi> provideContactsApiProvider;

    private Provider<CreditHistoryApi> provideCreditHistoryApiProvider;

    private Provider<CreditHistoryDependencies> provideCreditHistoryDependenciesProvider;

    private Provider<CreditHistoryNavDependencies> provideCreditHistoryNavDependenciesProvider;

    /**
     * Holds the CreditPayment API, built in initialize7. The early payment, full repayment, credit
     * detail, credit history, external card detail, events, payments, app-links and main
     * navigation capture it.
     */
    private Provider<CreditPaymentApi> provideCreditPaymentApiProvider;

    /**
     * Builds document list, deposit info, insurance, credit history, product showcase, events,
     * main-screen notifications and web view, then the app-links navigation, which captures 37
     * feature providers besides the router. It runs after initialize9, whose product-detail,
     * requisites and rename-alias providers it reads. It must come before initialize11, which
     * builds the app-links dependencies from this step's last field.
     */
    private void initialize10(AppModule appModuleParam, DbModule dbModuleParam,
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
        UserPassportModule userPassportModuleParam, TransferByPhoneModule transferByPhoneModuleParam,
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
        MainScreenNotificationsModule mainScreenNotificationsModuleParam,
        ChatModule chatModuleParam, ImageViewerModule imageViewerModuleParam,
        TransferToJuridicalPersonModule transferToJuridicalPersonModuleParam,
        SipModule sipModuleParam, ChangeCreditPaymentDateModule changeCreditPaymentDateModuleParam,
        AccrualsModule accrualsModuleParam, SettingsModule settingsModuleParam,
        DocumentListModule documentListModuleParam,
        CheckUserPassportModule checkUserPassportModuleParam,
        DynamicSubscriptionModule dynamicSubscriptionModuleParam,
        TemplateModule templateModuleParam, PortfolioCompanyModule portfolioCompanyModuleParam,
        CreditPaymentModule creditPaymentModuleParam,
        RenameProductAliasModule renameProductAliasModuleParam,
        InsuranceModule insuranceModuleParam, SubscriptionsModule subscriptionsModuleParam,
        RefinanceModule refinanceModuleParam, InsuranceDetailModule insuranceDetailModuleParam,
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
      // The document list comes first because the deposit-info navigation three statements later
      // captures its API.
      this.providesDocumentListNavDependenciesProvider = DocumentListModule_ProvidesDocumentListNavDependenciesFactory.create(documentListModuleParam, provideRouterProvider, provideEventsApiProvider);
      this.provideDocumentListDependenciesProvider = DocumentListModule_ProvideDocumentListDependenciesFactory.create(documentListModuleParam, provideNetworkApiProvider, providesDocumentListNavDependenciesProvider, provideDatabaseApiProvider);
      this.provideDocumentListApiProvider = DocumentListModule_ProvideDocumentListApiFactory.create(documentListModuleParam, provideDocumentListDependenciesProvider);
      // Deposit-info navigation captures ten feature providers besides the router. One of them is
      // the profile delegate, which is still unbound until initialize11.
      this.providesDepositInfoNavDependenciesProvider = DepositInfoModule_ProvidesDepositInfoNavDependenciesFactory.create(depositInfoModuleParam, provideRouterProvider, provideOperationsApiProvider, provideApiProvider, provideEventsApiProvider, provideProductDetailApiProvider, provideProfileApiProvider, provideDocumentListApiProvider, provideAccountRequisitesApiProvider, provideRenameProductAliasApiProvider, providePaymentHelpApiProvider);
      // Like several other features, deposit info takes the network dependencies rather than
      // NetworkApi.
      this.provideDepositInfoDependenciesProvider = DepositInfoModule_ProvideDepositInfoDependenciesFactory.create(depositInfoModuleParam, provideNetworkDependenciesProvider, provideProductDetailApiProvider, provideOtpVerificationApiProvider, provideDatabaseApiProvider, providesDepositInfoNavDependenciesProvider);
      this.provideDepositInfoApiProvider = DepositInfoModule_ProvideDepositInfoApiFactory.create(depositInfoModuleParam, provideDepositInfoDependenciesProvider);
      // Insurance navigation captures the main API delegate, which is still unbound until
      // initialize12.
      this.provideInsuranceNavDependenciesProvider = InsuranceModule_ProvideInsuranceNavDependenciesFactory.create(insuranceModuleParam, provideRouterProvider, provideOtpVerificationApiProvider, provideEventsApiProvider, providePaymentHelpApiProvider, provideMainApiProvider);
      this.provideInsuranceDependenciesProvider = InsuranceModule_ProvideInsuranceDependenciesFactory.create(insuranceModuleParam, provideNetworkApiProvider, contextProvider, provideInsuranceNavDependenciesProvider, provideOtpVerificationApiProvider, providePaymentHelpApiProvider, provideCheckUserPassportApiProvider, providePaymentHelpApiProvider, provideAppLinksApiProvider);
      this.provideInsuranceApiProvider = InsuranceModule_ProvideInsuranceApiFactory.create(insuranceModuleParam, provideInsuranceDependenciesProvider);
      // Credit history is built before product showcase because the showcase navigation captures
      // its API. Its own navigation needs the Confirm3ds, issue-card and cash-credit providers
      // from earlier steps.
      this.provideCreditHistoryNavDependenciesProvider = CreditHistoryModule_ProvideCreditHistoryNavDependenciesFactory.create(creditHistoryModuleParam, provideRouterProvider, provideEventsApiProvider, provideMainNavCommandProvider, provideApiProvider2, providePaymentHelpApiProvider, providePaymentsApiProvider, apiProvider, provideIssueCardApiProvider, provideCashCreditApiProvider);
      this.provideCreditHistoryDependenciesProvider = CreditHistoryModule_ProvideCreditHistoryDependenciesFactory.create(creditHistoryModuleParam, provideNetworkApiProvider, provideUtilsApiProvider, provideCreditHistoryNavDependenciesProvider, providePaymentHelpApiProvider, provideOtpVerificationApiProvider, provideTemplateApiProvider);
      this.provideCreditHistoryApiProvider = CreditHistoryModule_ProvideCreditHistoryApiFactory.create(creditHistoryModuleParam, provideCreditHistoryDependenciesProvider);
      // Product showcase navigation needs the insurance and credit-history APIs built just above,
      // plus eight providers from earlier steps.
      this.provideProductShowcaseNavigationDependenciesProvider = ProductShowcaseModule_ProvideProductShowcaseNavigationDependenciesFactory.create(productShowcaseModuleParam, provideRouterProvider, provideApiProvider3, provideOpenDepositApiProvider, provideCashCreditApiProvider, provideIssueCardApiProvider, provideApiProvider2, provideUserPassportApiProvider, provideVirtualIssueCardApiProvider, provideInsuranceApiProvider, provideCreditHistoryApiProvider);
      this.provideProductShowcaseDependenciesProvider = ProductShowcaseModule_ProvideProductShowcaseDependenciesFactory.create(productShowcaseModuleParam, provideProductShowcaseNavigationDependenciesProvider, provideDatabaseApiProvider, provideCheckUserPassportApiProvider, provideNetworkApiProvider);
      this.provideProductShowcaseApiProvider = ProductShowcaseModule_ProvideProductShowcaseApiFactory.create(productShowcaseModuleParam, provideProductShowcaseDependenciesProvider);
      // Events navigation captures the router plus 16 feature providers. Among them is the mobile
      // payment delegate, which stays unbound until initialize12.
      this.provideEventsNavigationDependenciesProvider = EventsModule_ProvideEventsNavigationDependenciesFactory.create(eventsModuleParam, provideRouterProvider, provideEventsApiProvider, provideMainMenuApiProvider, provideTransferCardToCardApiProvider, provideTransferByPhoneApiProvider, provideTBRApiProvider, provideMobilePaymentApiProvider, provideDynamicPaymentsApiProvider, provideApiProvider, provideStandardPaymentApiProvider, provideTemplateApiProvider, provideTJPApiProvider, provideTransferAbroadByRequisitesApiProvider, provideTransferAbroadSbpApiProvider, providePaymentHelpApiProvider, provideTransferToBudgetComponentProvider, provideCreditPaymentApiProvider);
      // The events dependencies also take the PDF viewer API, which is held in the field whose
      // name also mentions events.
      this.provideEventsDependenciesProvider2 = EventsModule_ProvideEventsDependenciesFactory.create(eventsModuleParam, provideNetworkApiProvider, provideDatabaseApiProvider, provideEventsNavigationDependenciesProvider, provideOtpVerificationApiProvider, provideEventsApiProvider);
      this.provideEventsApiProvider2 = EventsModule_ProvideEventsApiFactory.create(eventsModuleParam, provideEventsDependenciesProvider2);
      // Main-screen notifications navigation needs only the router. Its dependencies also take the
      // app-links delegate.
      this.provideMainScreenNotificationsNavDependenciesProvider = MainScreenNotificationsModule_ProvideMainScreenNotificationsNavDependenciesFactory.create(mainScreenNotificationsModuleParam, provideRouterProvider);
      this.provideMainScreenNotificationsDependenciesProvider = MainScreenNotificationsModule_ProvideMainScreenNotificationsDependenciesFactory.create(mainScreenNotificationsModuleParam, provideNetworkApiProvider, provideAppLinksApiProvider, provideMainScreenNotificationsNavDependenciesProvider);
      this.provideMainScreenNotificationsApiProvider = MainScreenNotificationsModule_ProvideMainScreenNotificationsApiFactory.create(mainScreenNotificationsModuleParam, provideMainScreenNotificationsDependenciesProvider);
      // Web view navigation needs only the router, and its dependencies only that navigation.
      this.providesWebViewNavDependenciesProvider = WebViewModule_ProvidesWebViewNavDependenciesFactory.create(webViewModuleParam, provideRouterProvider);
      this.provideWebViewDependenciesProvider = WebViewModule_ProvideWebViewDependenciesFactory.create(webViewModuleParam, providesWebViewNavDependenciesProvider);
      this.provideWebViewApiProvider = WebViewModule_ProvideWebViewApiFactory.create(webViewModuleParam, provideWebViewDependenciesProvider);
      // At this point four of the 37 captured providers are still unbound delegates: profile
      // transfers, profile, contacts and main. They are bound in initialize11 and initialize12.
      this.provideAppLinksNavDependenciesProvider = AppLinksModule_ProvideAppLinksNavDependenciesFactory.create(appLinksModuleParam, provideRouterProvider, provideCardInfoApiProvider, provideProfileTransfersApiProvider, provideDepositInfoApiProvider, provideUserPassportApiProvider, providePersonalInformationApiProvider, provideCashCreditApiProvider, provideIssueCardApiProvider, provideApiProvider, provideOpenDepositApiProvider, provideQrPaymentsApiProvider, provideProfileApiProvider, provideChatApiProvider, providePaymentsApiProvider, provideAccrualsApiProvider, provideCreditPaymentApiProvider, provideFeaturePromotionsApiProvider2, provideTransferCardToCardApiProvider, provideRefinanceApiProvider, provideApiProvider3, provideQrScannerApiProvider, provideSettingsApiProvider, provideProductShowcaseApiProvider, provideEventsApiProvider2, provideOfficesAndATMsApiProvider, provideSecuritySettingsApiProvider, provideContactsApiProvider, provideTJPApiProvider, provideApiProvider2, provideMainScreenNotificationsApiProvider, provideTBRApiProvider, provideMe2meApiProvider, provideMainApiProvider, provideGosuslugiApiProvider, provideCreditHistoryApiProvider, provideWebViewApiProvider, apiProvider2, provideSipApiProvider);
    }

        /**
         * Holds the app-links dependencies, built at the start of initialize11 from navigation,
         * SessionApi, NetworkApi and the context.
         */
        private Provider<AppLinksDependencies> provideAppLinksDependenciesProvider;

        /**
         * Holds the CommonFunctionality API as a DelegateFactory from initialize3. initialize11
         * binds it to a DoubleCheck provider.
         */
        private Provider<CommonFunctionalityApi> provideCommonFunctionalityApiProvider;

        /**
         * Holds the common-functionality navigation dependencies, assigned by an expression inside
         * the argument list of the dependencies factory in initialize11.
         */
        private Provider<CommonFunctionalityNavDependencies> provideCommonFunctionalityNavDependenciesProvider;

        private Provider<CommonFunctionalityDependencies> provideCommonFunctionalityDependenciesProvider;

        private Provider<ChangeCreditPaymentDateDependencies> provideChangeCreditPaymentDateDependenciesProvider;

        private Provider<ChangeCreditPaymentDateApi> provideChangeCreditPaymentDateApiProvider;

        /**
         * Holds the CreditDetail API, built in initialize11. Only the main navigation in
         * initialize12 captures it.
         */
        private Provider<CreditDetailApi> provideCreditDetailApiProvider;

        private Provider<CreditDetailDependencies> provideCreditDetailDependenciesProvider;

        /**
         * Binds five delegates (app links, portfolio company, common functionality, profile
         * transfers and profile) as soon as each one's dependencies can be built. It then builds
         * early payment, change of payment date, full repayment and credit detail, and finally the
         * account-detail navigation that initialize12 needs. Each delegate may be bound only once,
         * because a second setDelegate throws IllegalStateException.
         */
        private void initialize11(final AppModule appModuleParam, final DbModule dbModuleParam,
                final NetworkModule networkModuleParam, final UtilsModule utilsModuleParam,
                final SessionModule sessionModuleParam, final AppLinksModule appLinksModuleParam,
                final NotificationsModule notificationsModuleParam, final NfcModule nfcModuleParam,
                final SignModule signModuleParam, final NewsModule newsModuleParam,
                final MainModule mainModuleParam, final ProfileModule profileModuleParam,
                final EventsModule eventsModuleParam, final ExchangeRatesModule exchangeRatesModuleParam,
                final ExternalCardModule externalCardModuleParam,
                final ProductShowcaseModule productShowcaseModuleParam,
                final PdfViewerModule pdfViewerModuleParam, final OpenDepositModule openDepositModuleParam,
                final OtpVerificationModule otpVerificationModuleParam,
                final CardInfoModule cardInfoModuleParam, final PaymentsModule paymentsModuleParam,
                final OpenProductAccountModule openProductAccountModuleParam,
                final PaymentsHelpModule paymentsHelpModuleParam,
                final TransferByRequisitesModule transferByRequisitesModuleParam,
                final OfficesAndATMsModule officesAndATMsModuleParam,
                final MobilePaymentModule mobilePaymentModuleParam,
                final SmsServiceModule smsServiceModuleParam, final CardBlockModule cardBlockModuleParam,
                final ContactsModule contactsModuleParam, final CreditDetailModule creditDetailModuleParam,
                final CashCreditModule cashCreditModuleParam, final DepositInfoModule depositInfoModuleParam,
                final OperationsModule operationsModuleParam,
                final EarlyPaymentModule earlyPaymentModuleParam, final IssueCardModule issueCardModuleParam,
                final Me2meModule me2meModuleParam, final ProfileTransfersModule profileTransfersModuleParam,
                final BonusProgramDetailModule bonusProgramDetailModuleParam,
                final ProductDetailModule productDetailModuleParam, final QrScannerModule qrScannerModuleParam,
                final UserPassportModule userPassportModuleParam,
                final TransferByPhoneModule transferByPhoneModuleParam,
                final PersonalInformationModule personalInformationModuleParam,
                final QrPaymentsModule qrPaymentsModuleParam, final InstallmentsModule installmentsModuleParam,
                final TransferBetweenAccountsModule transferBetweenAccountsModuleParam,
                final CardLimitModule cardLimitModuleParam, final FullRepaymentModule fullRepaymentModuleParam,
                final AccountDetailModule accountDetailModule,
                final PaymentByAccrualsModule paymentByAccrualsModuleParam,
                final SecuritySettingsModule securitySettingsModuleParam, final MainMenuModule mainMenuModuleParam,
                final DynamicPaymentsModule dynamicPaymentsModuleParam,
                final IssueVirtualCardModule issueVirtualCardModuleParam,
                final TransferCardToCardModule transferCardToCardModuleParam,
                final PromotionsModule promotionsModuleParam,
                final StandardPaymentModule standardPaymentModuleParam,
                final AddDocumentsForCreditModule addDocumentsForCreditModuleParam,
                final SearchBanksModule searchBanksModuleParam,
                final TransferAbroadByRequisitesModule transferAbroadByRequisitesModuleParam,
                final BonusProgramPromoModule bonusProgramPromoModuleParam,
                final MainScreenNotificationsModule mainScreenNotificationsModuleParam,
                final ChatModule chatModuleParam, final ImageViewerModule imageViewerModuleParam,
                final TransferToJuridicalPersonModule transferToJuridicalPersonModuleParam,
                final SipModule sipModuleParam,
                final ChangeCreditPaymentDateModule changeCreditPaymentDateModuleParam,
                final AccrualsModule accrualsModuleParam, final SettingsModule settingsModuleParam,
                final DocumentListModule documentListModuleParam,
                final CheckUserPassportModule checkUserPassportModuleParam,
                final DynamicSubscriptionModule dynamicSubscriptionModuleParam,
                final TemplateModule templateModuleParam, final PortfolioCompanyModule portfolioCompanyModuleParam,
                final CreditPaymentModule creditPaymentModuleParam,
                final RenameProductAliasModule renameProductAliasModuleParam,
                final InsuranceModule insuranceModuleParam, final SubscriptionsModule subscriptionsModuleParam,
                final RefinanceModule refinanceModuleParam,
                final InsuranceDetailModule insuranceDetailModuleParam,
                final ExternalCardDetailModule externalCardDetailModuleParam,
                final SpendOperationModule spendOperationModuleParam,
                final AccountRequisitesModule accountRequisitesModuleParam,
                final AbroadTransferModule abroadTransferModuleParam,
                final ClientInfoConfirmationModule clientInfoConfirmationModuleParam,
                final TransferAbroadSbpModule transferAbroadSbpModuleParam,
                final CommonFunctionalityModule commonFunctionalityModuleParam,
                final GosuslugiModule gosuslugiModuleParam,
                final TransferToBudgetModule transferToBudgetModuleParam,
                final Confirm3dsModule confirm3dsModuleParam,
                final CreditHistoryModule creditHistoryModuleParam, final BrandLinkModule brandLinkModuleParam,
                final WebViewModule webViewModuleParam, final VantaModule vantaModuleParam,
                final NavigationModule navigationModuleParam,
                final BottomNavigationModule bottomNavigationModuleParam, final Application applicationParam) {
            // Uses the navigation made at the end of initialize10. The local variable keeps the
            // concrete factory so it can go straight into the API factory.
            AppLinksModule_ProvideAppLinksDependenciesFactory create = AppLinksModule_ProvideAppLinksDependenciesFactory.create(appLinksModuleParam, this.provideAppLinksNavDependenciesProvider, this.provideSessionApiProvider, this.provideNetworkApiProvider, this.contextProvider);
            this.provideAppLinksDependenciesProvider = create;
            // Binds the app-links delegate from initialize5. The chat, insurance, main-screen
            // notifications, payments, promotions and card-info dependencies captured it before
            // this point.
            DelegateFactory.setDelegate(this.provideAppLinksApiProvider, AppLinksModule_ProvideAppLinksApiFactory.create(appLinksModuleParam, create));
            // Portfolio dependencies use the navigation built back in initialize3 and the
            // app-links delegate that was just bound.
            PortfolioCompanyModule_ProvidePortfolioCompanyDependenciesFactory create2 = PortfolioCompanyModule_ProvidePortfolioCompanyDependenciesFactory.create(portfolioCompanyModuleParam, this.provideNetworkApiProvider, this.providePortfolioCompanyNavDependenciesProvider, this.provideAppLinksApiProvider);
            this.providePortfolioCompanyDependenciesProvider = create2;
            // Binds the portfolio delegate created in initialize9, which the card-info navigation
            // captured.
            DelegateFactory.setDelegate(this.providePortfolioCompanyApiProvider, PortfolioCompanyModule_ProvidePortfolioCompanyApiFactory.create(portfolioCompanyModuleParam, create2));
            // An assignment inside the argument list both stores the navigation factory in
            // provideCommonFunctionalityNavDependenciesProvider and passes it to the dependencies,
            // so the field and the argument are the same object. That navigation needs the
            // refinance API from initialize9.
            CommonFunctionalityModule_ProvideCommonFunctionalityDependenciesFactory create3 = CommonFunctionalityModule_ProvideCommonFunctionalityDependenciesFactory.create(commonFunctionalityModuleParam, this.provideCommonFunctionalityNavDependenciesProvider = CommonFunctionalityModule_ProvideCommonFunctionalityNavDependenciesFactory.create(commonFunctionalityModuleParam, this.provideRouterProvider, this.provideCashCreditApiProvider, this.provideOpenDepositApiProvider, this.provideIssueCardApiProvider, this.provideVirtualIssueCardApiProvider, this.providePortfolioCompanyApiProvider, this.provideRefinanceApiProvider), this.provideAppLinksApiProvider, this.provideDatabaseApiProvider, this.provideSessionApiProvider, this.provideNetworkApiProvider);
            this.provideCommonFunctionalityDependenciesProvider = create3;
            // Unlike most APIs here, this delegate is bound to a DoubleCheck provider. QR
            // payments, payment by accruals, transfer by phone, abroad SBP, payments, card info,
            // profile transfers, credit detail, main dependencies and the banners cache therefore
            // share one instance.
            DelegateFactory.setDelegate(this.provideCommonFunctionalityApiProvider, DoubleCheck.provider(CommonFunctionalityModule_ProvideCommonFunctionalityApiFactory.create(commonFunctionalityModuleParam, create3)));
            // Profile-transfer dependencies use the navigation from initialize3 and the
            // common-functionality API that was just bound.
            ProfileTransfersModule_ProvideProfileTransfersDependenciesFactory create4 = ProfileTransfersModule_ProvideProfileTransfersDependenciesFactory.create(profileTransfersModuleParam, this.provideNetworkApiProvider, this.provideProfileTransfersNavDependenciesProvider, this.provideOtpVerificationApiProvider, this.providePaymentHelpApiProvider, this.provideCommonFunctionalityApiProvider);
            this.provideProfileTransfersDependenciesProvider = create4;
            // Binds the profile-transfers delegate from initialize4, which the transfer-by-phone,
            // me2me and app-links navigation captured.
            DelegateFactory.setDelegate(this.provideProfileTransfersApiProvider, ProfileTransfersModule_ProvideProfileTransfersApiFactory.create(profileTransfersModuleParam, create4));
            // Profile navigation takes the router plus 14 providers, including the Vanta and
            // Gosuslugi APIs and the main nav command delegate.
            ProfileModule_ProvideProfileNavDependenciesFactory create5 = ProfileModule_ProvideProfileNavDependenciesFactory.create(profileModuleParam, this.provideRouterProvider, this.provideEventsApiProvider, this.provideMainNavCommandProvider, this.provideProfileTransfersApiProvider, this.providePersonalInformationApiProvider, this.provideSecuritySettingsApiProvider, this.provideAccrualsApiProvider, this.provideSettingsApiProvider, this.provideOtpVerificationApiProvider, this.provideDocumentListApiProvider, this.provideChatApiProvider, this.provideOfficesAndATMsApiProvider, this.provideGosuslugiApiProvider, this.providePaymentHelpApiProvider, this.provideVantaApiProvider);
            this.provideProfileNavDependenciesProvider = create5;
            ProfileModule_ProvideProfileDependenciesFactory create6 = ProfileModule_ProvideProfileDependenciesFactory.create(profileModuleParam, this.provideNetworkApiProvider, create5, this.provideUtilsApiProvider, this.provideDatabaseApiProvider, this.provideOtpVerificationApiProvider, this.provideDocumentListApiProvider, this.provideSessionApiProvider, this.providePaymentHelpApiProvider, this.provideGosuslugiApiProvider);
            this.provideProfileDependenciesProvider = create6;
            // Binds the profile delegate from the first step, which the OTP, deposit-info,
            // card-info and app-links navigation captured. The credit-detail and account-detail
            // navigation below capture it already bound.
            DelegateFactory.setDelegate(this.provideProfileApiProvider, ProfileModule_ProvideProfileApiFactory.create(profileModuleParam, create6));
            // Early-payment navigation needs only the router, the between-accounts transfer API
            // and the credit payment API.
            EarlyPaymentModule_ProvideEarlyPaymentNavDependenciesFactory create7 = EarlyPaymentModule_ProvideEarlyPaymentNavDependenciesFactory.create(earlyPaymentModuleParam, this.provideRouterProvider, this.provideApiProvider, this.provideCreditPaymentApiProvider);
            this.provideEarlyPaymentNavDependenciesProvider = create7;
            EarlyPaymentModule_ProvideEarlyPaymentDependenciesFactory create8 = EarlyPaymentModule_ProvideEarlyPaymentDependenciesFactory.create(earlyPaymentModuleParam, this.provideNetworkApiProvider, create7, this.provideOtpVerificationApiProvider);
            this.provideEarlyPaymentDependenciesProvider = create8;
            // Stored directly in the field, because the credit-detail navigation and dependencies
            // below capture it. Early payment therefore has to be built before credit detail.
            this.provideEarlyPaymentApiProvider = EarlyPaymentModule_ProvideEarlyPaymentApiFactory.create(earlyPaymentModuleParam, create8);
            // Change-of-payment-date navigation needs the router, the between-accounts API, the
            // PDF viewer API and OTP. It comes before credit detail, whose navigation captures it.
            ChangeCreditPaymentDateModule_ProvidesChangeCreditPaymentDateNavDependenciesFactory create9 = ChangeCreditPaymentDateModule_ProvidesChangeCreditPaymentDateNavDependenciesFactory.create(changeCreditPaymentDateModuleParam, this.provideRouterProvider, this.provideApiProvider, this.provideEventsApiProvider, this.provideOtpVerificationApiProvider);
            this.providesChangeCreditPaymentDateNavDependenciesProvider = create9;
            ChangeCreditPaymentDateModule_ProvideChangeCreditPaymentDateDependenciesFactory create10 = ChangeCreditPaymentDateModule_ProvideChangeCreditPaymentDateDependenciesFactory.create(changeCreditPaymentDateModuleParam, this.provideNetworkApiProvider, create9);
            this.provideChangeCreditPaymentDateDependenciesProvider = create10;
            this.provideChangeCreditPaymentDateApiProvider = ChangeCreditPaymentDateModule_ProvideChangeCreditPaymentDateApiFactory.create(changeCreditPaymentDateModuleParam, create10);
            // Credit-detail navigation captures the router plus eleven feature providers,
            // including the early-payment and payment-date APIs built just above.
            CreditDetailModule_ProvidesCreditDetailNavDependenciesFactory create11 = CreditDetailModule_ProvidesCreditDetailNavDependenciesFactory.create(creditDetailModuleParam, this.provideRouterProvider, this.provideEarlyPaymentApiProvider, this.provideProductDetailApiProvider, this.provideApiProvider, this.provideChangeCreditPaymentDateApiProvider, this.provideDocumentListApiProvider, this.provideCreditPaymentApiProvider, this.provideProfileApiProvider, this.provideAccountRequisitesApiProvider, this.provideRenameProductAliasApiProvider, this.provideEventsApiProvider, this.provideMe2meApiProvider);
            this.providesCreditDetailNavDependenciesProvider = create11;
            // Full repayment mirrors early payment: its navigation takes the router, the
            // between-accounts API and credit payment, and its dependencies take NetworkApi and
            // OTP.
            FullRepaymentModule_ProvideFullRepaymentNavDependenciesFactory create12 = FullRepaymentModule_ProvideFullRepaymentNavDependenciesFactory.create(fullRepaymentModuleParam, this.provideRouterProvider, this.provideApiProvider, this.provideCreditPaymentApiProvider);
            this.provideFullRepaymentNavDependenciesProvider = create12;
            FullRepaymentModule_ProvideFullRepaymentDependenciesFactory create13 = FullRepaymentModule_ProvideFullRepaymentDependenciesFactory.create(fullRepaymentModuleParam, this.provideNetworkApiProvider, create12, this.provideOtpVerificationApiProvider);
            this.provideFullRepaymentDependenciesProvider = create13;
            // The full-repayment API factory is kept in a local so it can be passed straight into
            // the credit-detail dependencies two statements later.
            FullRepaymentModule_ProvideFullRepaymentApiFactory create14 = FullRepaymentModule_ProvideFullRepaymentApiFactory.create(fullRepaymentModuleParam, create13);
            this.provideFullRepaymentApiProvider = create14;
            // Credit-detail dependencies take eight inputs: NetworkApi, navigation, OTP, product
            // detail, full repayment, early payment, DatabaseApi and common functionality.
            CreditDetailModule_ProvideCreditDetailDependenciesFactory create15 = CreditDetailModule_ProvideCreditDetailDependenciesFactory.create(creditDetailModuleParam, this.provideNetworkApiProvider, create11, this.provideOtpVerificationApiProvider, this.provideProductDetailApiProvider, create14, this.provideEarlyPaymentApiProvider, this.provideDatabaseApiProvider, this.provideCommonFunctionalityApiProvider);
            this.provideCreditDetailDependenciesProvider = create15;
            // The main navigation in initialize12 is the only consumer of this API.
            this.provideCreditDetailApiProvider = CreditDetailModule_ProvideCreditDetailApiFactory.create(creditDetailModuleParam, create15);
            // The account-detail navigation is built here, while its dependencies and API follow
            // at the start of initialize12. It captures the router plus ten feature providers.
            this.provideNavDependenciesProvider4 = AccountDetailModule_ProvideNavDependenciesFactory.create(accountDetailModule, this.provideRouterProvider, this.provideOperationsApiProvider, this.provideApiProvider, this.provideProductDetailApiProvider, this.provideProfileApiProvider, this.provideDocumentListApiProvider, this.provideAccountRequisitesApiProvider, this.provideRenameProductAliasApiProvider, this.provideEventsApiProvider, this.provideIssueCardApiProvider);
        }

        /**
         * Holds the AccountDetail API, built at the start of initialize12 just before the main
         * navigation, which captures it.
         */
        private Provider<AccountDetailApi> apiProvider3;

        /**
         * Holds the AddDocumentsForCredit API, built in initialize12 before the main navigation,
         * which captures it.
         */
        private Provider<AddDocumentsForCreditApi> provideAddDocumentsForCreditApiProvider;

        private Provider<AddDocumentsForCreditDependencies> provideAddDocumentsForCreditDependenciesProvider;

        private Provider<AddDocumentsForCreditNavDependencies> provideAddDocumentsForCreditNavDependenciesProvider;

        /**
         * Holds the ExternalCardDetail API. The main navigation receives the same factory through
         * a local variable.
         */
        private Provider<ExternalCardDetailApi> provideApiProvider4;

        /**
         * Holds the BonusProgramDetail API, built in initialize9. Only the main navigation
         * captures it.
         */
        private Provider<BonusProgramDetailApi> provideBonusProgramDetailApiProvider;

        /**
         * Holds the BalanceCache, cached by DoubleCheck in initialize12 over the payment-help API.
         * The main dependencies and the MainActivityViewModel factory use it.
         */
        private Provider<BalanceCache> provideCacheBalanceProvider;

        /**
         * Holds the CardBlock API, built in initialize3. The card-info and main navigation capture
         * it.
         */
        private Provider<CardBlockApi> provideCardBlockApiProvider;

        /**
         * Holds the ClientInfoConfirmation API, cached by DoubleCheck in initialize2. The
         * issue-card, cash-credit and main navigation capture it.
         */
        private Provider<ClientInfoConfirmationApi> provideClientInfoConfirmationApiProvider;

        private Provider<ContactsDependencies> provideContactsDependenciesProvider;

        // Wires the account detail, document, insurance, external card, main, mobile payment,
        // contacts and sign providers, closing the delegate cycles between them.
        private void initialize12(AppModule appModule, DbModule dbModule, NetworkModule networkModule, UtilsModule utilsModule, SessionModule sessionModule, AppLinksModule appLinksModule, NotificationsModule notificationsModule, NfcModule nfcModule, SignModule signModule, NewsModule newsModule, MainModule mainModule, ProfileModule profileModule, EventsModule eventsModule, ExchangeRatesModule exchangeRatesModule, ExternalCardModule externalCardModule, ProductShowcaseModule productShowcaseModule, PdfViewerModule pdfViewerModule, OpenDepositModule openDepositModule, OtpVerificationModule otpVerificationModule, CardInfoModule cardInfoModule, PaymentsModule paymentsModule, OpenProductAccountModule openProductAccountModule, PaymentsHelpModule paymentsHelpModule, TransferByRequisitesModule transferByRequisitesModule, OfficesAndATMsModule officesAndATMsModule, MobilePaymentModule mobilePaymentModule, SmsServiceModule smsServiceModule, CardBlockModule cardBlockModule, ContactsModule contactsModule, CreditDetailModule creditDetailModule, CashCreditModule cashCreditModule, DepositInfoModule depositInfoModule, OperationsModule operationsModule, EarlyPaymentModule earlyPaymentModule, IssueCardModule issueCardModule, Me2meModule me2meModule, ProfileTransfersModule profileTransfersModule, BonusProgramDetailModule bonusProgramDetailModule, ProductDetailModule productDetailModule, QrScannerModule qrScannerModule, UserPassportModule userPassportModule, TransferByPhoneModule transferByPhoneModule, PersonalInformationModule personalInformationModule, QrPaymentsModule qrPaymentsModule, InstallmentsModule installmentsModule, TransferBetweenAccountsModule transferBetweenAccountsModule, CardLimitModule cardLimitModule, FullRepaymentModule fullRepaymentModule, AccountDetailModule accountDetailModule, PaymentByAccrualsModule paymentByAccrualsModule, SecuritySettingsModule securitySettingsModule, MainMenuModule mainMenuModule, DynamicPaymentsModule dynamicPaymentsModule, IssueVirtualCardModule issueVirtualCardModule, TransferCardToCardModule transferCardToCardModule, PromotionsModule promotionsModule, StandardPaymentModule standardPaymentModule, AddDocumentsForCreditModule addDocumentsForCreditModule, SearchBanksModule searchBanksModule, TransferAbroadByRequisitesModule transferAbroadByRequisitesModule, BonusProgramPromoModule bonusProgramPromoModule, MainScreenNotificationsModule mainScreenNotificationsModule, ChatModule chatModule, ImageViewerModule imageViewerModule, TransferToJuridicalPersonModule transferToJuridicalPersonModule, SipModule sipModule, ChangeCreditPaymentDateModule changeCreditPaymentDateModule, AccrualsModule accrualsModule, SettingsModule settingsModule, DocumentListModule documentListModule, CheckUserPassportModule checkUserPassportModule, DynamicSubscriptionModule dynamicSubscriptionModule, TemplateModule templateModule, PortfolioCompanyModule portfolioCompanyModule, CreditPaymentModule creditPaymentModule, RenameProductAliasModule renameProductAliasModule, InsuranceModule insuranceModule, SubscriptionsModule subscriptionsModule, RefinanceModule refinanceModule, InsuranceDetailModule insuranceDetailModule, ExternalCardDetailModule externalCardDetailModule, SpendOperationModule spendOperationModule, AccountRequisitesModule accountRequisitesModule, AbroadTransferModule abroadTransferModule, ClientInfoConfirmationModule clientInfoConfirmationModule, TransferAbroadSbpModule transferAbroadSbpModule, CommonFunctionalityModule commonFunctionalityModule, GosuslugiModule gosuslugiModule, TransferToBudgetModule transferToBudgetModule, Confirm3dsModule confirm3dsModule, CreditHistoryModule creditHistoryModule, BrandLinkModule brandLinkModule, WebViewModule webViewModule, VantaModule vantaModule, NavigationModule navigationModule, BottomNavigationModule bottomNavigationModule, Application applicationParam) {
            // Assigns provideDependenciesProvider5 inside the argument list and wraps it straight
            // into the account-detail API. The dependencies use the navigation from the end of
            // initialize11 and the network dependencies.
            apiProvider3 = AccountDetailModule_ApiFactory.create(accountDetailModule, provideDependenciesProvider5=AccountDetailModule_ProvideDependenciesFactory.create(accountDetailModule, provideNavDependenciesProvider4, provideNetworkDependenciesProvider, provideProductDetailApiProvider, provideDatabaseApiProvider, providePaymentHelpApiProvider));
            // Add-documents navigation captures the main nav command delegate, which is bound
            // later in this same step.
            AddDocumentsForCreditModule_ProvideAddDocumentsForCreditNavDependenciesFactory addDocumentsForCreditNavDependenciesFactory = AddDocumentsForCreditModule_ProvideAddDocumentsForCreditNavDependenciesFactory.create(addDocumentsForCreditModule, provideRouterProvider, provideMainNavCommandProvider);
            provideAddDocumentsForCreditNavDependenciesProvider = addDocumentsForCreditNavDependenciesFactory;
            // The dependencies field is assigned inside the argument list. They take NetworkApi,
            // navigation, OTP, context and the file-authority string.
            provideAddDocumentsForCreditApiProvider = AddDocumentsForCreditModule_ProvideAddDocumentsForCreditApiFactory.create(addDocumentsForCreditModule, provideAddDocumentsForCreditDependenciesProvider=AddDocumentsForCreditModule_ProvideAddDocumentsForCreditDependenciesFactory.create(addDocumentsForCreditModule, provideNetworkApiProvider, addDocumentsForCreditNavDependenciesFactory, provideOtpVerificationApiProvider, contextProvider, provideAuthorityOfFileProvider));
            // Insurance-detail navigation needs only the router and the PDF viewer API. Its
            // dependencies add NetworkApi, Utils and DatabaseApi.
            InsuranceDetailModule_ProvideInsuranceDetailNavDependenciesFactory insuranceDetailNavDependenciesFactory = InsuranceDetailModule_ProvideInsuranceDetailNavDependenciesFactory.create(insuranceDetailModule, provideRouterProvider, provideEventsApiProvider);
            provideInsuranceDetailNavDependenciesProvider = insuranceDetailNavDependenciesFactory;
            provideInsuranceDetailApiProvider = InsuranceDetailModule_ProvideInsuranceDetailApiFactory.create(insuranceDetailModule, provideInsuranceDetailDependenciesProvider=InsuranceDetailModule_ProvideInsuranceDetailDependenciesFactory.create(insuranceDetailModule, provideNetworkApiProvider, insuranceDetailNavDependenciesFactory, provideUtilsApiProvider, provideDatabaseApiProvider));
            // External-card-detail navigation captures the card-to-card, rename-alias and credit
            // payment APIs and the main nav command delegate.
            ExternalCardDetailModule_ProvideNavDependenciesFactory externalCardDetailNavDependenciesFactory = ExternalCardDetailModule_ProvideNavDependenciesFactory.create(externalCardDetailModule, provideRouterProvider, provideTransferCardToCardApiProvider, provideRenameProductAliasApiProvider, provideCreditPaymentApiProvider, provideMainNavCommandProvider);
            provideNavDependenciesProvider5 = externalCardDetailNavDependenciesFactory;
            // The dependencies are assigned inside the argument list. The API factory is kept in a
            // local so it can be handed directly to the main navigation.
            ExternalCardDetailModule_ProvideApiFactory externalCardDetailApiFactory = ExternalCardDetailModule_ProvideApiFactory.create(externalCardDetailModule, provideDependenciesProvider6=ExternalCardDetailModule_ProvideDependenciesFactory.create(externalCardDetailModule, provideNetworkApiProvider, externalCardDetailNavDependenciesFactory));
            provideApiProvider4 = externalCardDetailApiFactory;
            // Main navigation captures the router plus 41 feature providers. Two of them, contacts
            // and SignApi, are still delegates at this point and are bound before this step ends.
            provideMainNavigationDependenciesProvider = MainModule_ProvideMainNavigationDependenciesFactory.create(mainModule, provideRouterProvider, provideProfileApiProvider, provideProductShowcaseApiProvider, provideCardInfoApiProvider, provideCreditDetailApiProvider, provideCashCreditApiProvider, provideDepositInfoApiProvider, provideOfficesAndATMsApiProvider, provideEventsApiProvider, provideBonusProgramDetailApiProvider, provideApiProvider3, apiProvider3, provideOpenDepositApiProvider, provideIssueCardApiProvider, provideQrScannerApiProvider, provideUserPassportApiProvider, provideApiProvider2, provideOtpVerificationApiProvider, provideMainMenuApiProvider, provideVirtualIssueCardApiProvider, provideCardBlockApiProvider, provideApiProvider, providePaymentsApiProvider, provideAddDocumentsForCreditApiProvider, provideMainScreenNotificationsApiProvider, provideSettingsApiProvider, providePortfolioCompanyApiProvider, provideContactsApiProvider, provideTransferCardToCardApiProvider, provideRenameProductAliasApiProvider, provideRefinanceApiProvider, provideCreditPaymentApiProvider, provideInsuranceDetailApiProvider, provideInstallmentsApiProvider, externalCardDetailApiFactory, provideClientInfoConfirmationApiProvider, provideFeaturePromotionsApiProvider2, provideGosuslugiApiProvider, provideLoginApiProvider, provideMe2meApiProvider, provideCreditHistoryApiProvider, provideVantaApiProvider);
            // The cache is DoubleCheck-wrapped and kept in a local so the main dependencies two
            // statements later receive exactly this provider.
            Provider<BalanceCache> provideCacheBalanceProvider2 = DoubleCheck.provider(AppModule_ProvideCacheBalanceFactory.create(appModule, providePaymentHelpApiProvider));
            provideCacheBalanceProvider = provideCacheBalanceProvider2;
            // Main dependencies take 13 providers, among them exchange rates, SessionApi, the
            // context, app links, the balance cache, common functionality and promotions.
            MainModule_ProvideMainDependenciesFactory mainDependenciesFactory = MainModule_ProvideMainDependenciesFactory.create(mainModule, provideMainNavigationDependenciesProvider, provideNetworkApiProvider, provideDatabaseApiProvider, provideExchangeRatesApiProvider, provideSessionApiProvider, contextProvider, provideAppLinksApiProvider, provideDocumentListApiProvider, provideOtpVerificationApiProvider, provideCacheBalanceProvider2, provideCommonFunctionalityApiProvider, provideFeaturePromotionsApiProvider2, providePaymentHelpApiProvider);
            provideMainDependenciesProvider = mainDependenciesFactory;
            // Binds the main delegate from initialize2. The Gosuslugi, insurance,
            // payment-by-accruals, refinance, card-info and app-links navigation captured it, and
            // the next statement passes it to the main nav command factory.
            DelegateFactory.setDelegate(provideMainApiProvider, MainModule_ProvideMainApiFactory.create(mainModule, mainDependenciesFactory));
            // Binds the main nav command delegate from the first step. The real provider takes the
            // main API, payments, the events feature, promotions, chat and Vanta. Payments is the
            // only one of these that was already a bound delegate; the rest are direct providers.
            DelegateFactory.setDelegate(provideMainNavCommandProvider, BottomNavigationModule_ProvideMainNavCommandProviderFactory.create(bottomNavigationModule, provideMainApiProvider, providePaymentsApiProvider, provideEventsApiProvider2, provideFeaturePromotionsApiProvider2, provideChatApiProvider, provideVantaApiProvider));
            // Mobile-payment navigation is assigned inside the argument list and captures the
            // contacts delegate, which is bound three statements later.
            MobilePaymentModule_ProvideMobilePaymentDependenciesFactory mobilePaymentDependenciesFactory = MobilePaymentModule_ProvideMobilePaymentDependenciesFactory.create(mobilePaymentModule, provideMobilePaymentNavDependenciesProvider=MobilePaymentModule_ProvideMobilePaymentNavDependenciesFactory.create(mobilePaymentModule, provideRouterProvider, provideMainNavCommandProvider, provideEventsApiProvider, provideContactsApiProvider, provideTemplateApiProvider, providePaymentHelpApiProvider, provideDynamicPaymentsApiProvider), provideNetworkApiProvider, providePaymentHelpApiProvider, provideDatabaseApiProvider, provideOtpVerificationApiProvider);
            provideMobilePaymentDependenciesProvider = mobilePaymentDependenciesFactory;
            // Binds the mobile-payment delegate from initialize4, which the events and payments
            // navigation captured. The contacts navigation on the next statement receives it
            // already bound.
            DelegateFactory.setDelegate(provideMobilePaymentApiProvider, MobilePaymentModule_ProvideMobilePaymentApiFactory.create(mobilePaymentModule, mobilePaymentDependenciesFactory));
            // The cycle here runs from contacts navigation to the mobile payment API, then to
            // mobile payment navigation, and back to the contacts API. That cycle is why contacts
            // needed a delegate.
            ContactsModule_ProvidesContactsNavDependenciesFactory contactsNavDependenciesFactory = ContactsModule_ProvidesContactsNavDependenciesFactory.create(contactsModule, provideRouterProvider, provideMobilePaymentApiProvider, provideTransferByPhoneApiProvider);
            providesContactsNavDependenciesProvider = contactsNavDependenciesFactory;
            ContactsModule_ProvideContactsDependenciesFactory contactsDependenciesFactory = ContactsModule_ProvideContactsDependenciesFactory.create(contactsModule, contextProvider, provideNetworkDependenciesProvider, contactsNavDependenciesFactory, provideDatabaseApiProvider);
            provideContactsDependenciesProvider = contactsDependenciesFactory;
            // Binds the contacts delegate from initialize2. The client-info, issue-card, SMS,
            // transfer-by-phone, accruals, abroad SBP, personal information, payments, app-links,
            // main and mobile-payment factories captured it.
            DelegateFactory.setDelegate(provideContactsApiProvider, ContactsModule_ProvideContactsApiFactory.create(contactsModule, contactsDependenciesFactory));
            // Sign navigation is built after the contacts bind, from the router, contacts and
            // security settings.
            SignModule_ProvideSignNavigationDependencies$app_gmsReleaseFactory signNavigationDependenciesFactory = SignModule_ProvideSignNavigationDependencies$app_gmsReleaseFactory.create(signModule, provideRouterProvider, provideContactsApiProvider, provideSecuritySettingsApiProvider);
            provideSignNavigationDependencies$app_gmsReleaseProvider = signNavigationDependenciesFactory;
            // Login dependencies take ten providers, including notifications, SIP, app links and
            // payment help.
            SignModule_ProvideLoginDependenciesFactory loginDependenciesFactory = SignModule_ProvideLoginDependenciesFactory.create(signModule, contextProvider, provideNetworkApiProvider, provideSessionApiProvider, signNavigationDependenciesFactory, provideDatabaseApiProvider, provideNotificationsApiProvider, provideOtpVerificationApiProvider, provideSipApiProvider, provideAppLinksApiProvider, providePaymentHelpApiProvider);
            provideLoginDependenciesProvider = loginDependenciesFactory;
            // This is the last bind of the step and of all the binds. SignApi has been a delegate
            // since the first step, captured by the security-settings and main navigation. After
            // it, all 17 delegates created across the steps are bound.
            DelegateFactory.setDelegate(provideLoginApiProvider, SignModule_ProvideLoginApiFactory.create(signModule, loginDependenciesFactory));
        }

        /**
         * Holds the banners cache, cached by DoubleCheck in initialize13 over the
         * common-functionality API.
         */
        private Provider<BannersCache> provideBannersCacheProvider;

        /**
         * Holds the chat view-model API, unscoped, built in initialize13 from the
         * DoubleCheck-cached chat API.
         */
        private Provider<ChatViewModelApi> provideChatViewModelApiProvider;

        /**
         * Creates the bottom navigation providers and the payment, product,
         * banner, network monitor and promotion providers from the given modules.
         */
        private void initialize13(AppModule module, DbModule module1, NetworkModule module2, UtilsModule module3,
                SessionModule module4, AppLinksModule module5, NotificationsModule module6, NfcModule module7,
                SignModule module8, NewsModule module9, MainModule module10, ProfileModule module11,
                EventsModule module12, ExchangeRatesModule module13, ExternalCardModule module14,
                ProductShowcaseModule module15, PdfViewerModule module16, OpenDepositModule module17,
                OtpVerificationModule module18, CardInfoModule module19, PaymentsModule module20,
                OpenProductAccountModule module21, PaymentsHelpModule module22, TransferByRequisitesModule module23,
                OfficesAndATMsModule module24, MobilePaymentModule module25, SmsServiceModule module26,
                CardBlockModule module27, ContactsModule module28, CreditDetailModule module29,
                CashCreditModule module30, DepositInfoModule module31, OperationsModule module32,
                EarlyPaymentModule module33, IssueCardModule module34, Me2meModule module35,
                ProfileTransfersModule module36, BonusProgramDetailModule module37, ProductDetailModule module38,
                QrScannerModule module39, UserPassportModule module40, TransferByPhoneModule module41,
                PersonalInformationModule module42, QrPaymentsModule module43, InstallmentsModule module44,
                TransferBetweenAccountsModule module45, CardLimitModule module46, FullRepaymentModule module47,
                AccountDetailModule module48, PaymentByAccrualsModule module49, SecuritySettingsModule module50,
                MainMenuModule module51, DynamicPaymentsModule module52, IssueVirtualCardModule module53,
                TransferCardToCardModule module54, PromotionsModule module55, StandardPaymentModule module56,
                AddDocumentsForCreditModule module57, SearchBanksModule module58,
                TransferAbroadByRequisitesModule module59, BonusProgramPromoModule module60,
                MainScreenNotificationsModule module61, ChatModule module62, ImageViewerModule module63,
                TransferToJuridicalPersonModule module64, SipModule module65, ChangeCreditPaymentDateModule module66,
                AccrualsModule module67, SettingsModule module68, DocumentListModule module69,
                CheckUserPassportModule module70, DynamicSubscriptionModule module71, TemplateModule module72,
                PortfolioCompanyModule module73, CreditPaymentModule module74, RenameProductAliasModule module75,
                InsuranceModule module76, SubscriptionsModule module77, RefinanceModule module78,
                InsuranceDetailModule module79, ExternalCardDetailModule module80, SpendOperationModule module81,
                AccountRequisitesModule module82, AbroadTransferModule module83, ClientInfoConfirmationModule module84,
                TransferAbroadSbpModule module85, CommonFunctionalityModule module86, GosuslugiModule module87,
                TransferToBudgetModule module88, Confirm3dsModule module89, CreditHistoryModule module90,
                BrandLinkModule module91, WebViewModule module92, VantaModule module93, NavigationModule module94,
                BottomNavigationModule module95, Application application) {
            // Prelogin commands come from SignApi, which was bound at the end of initialize12. The
            // field is assigned inside the cast expression, and the local keeps the concrete
            // factory type for the prelogin bottom navigation on the next statement.
            BottomNavigationModule_ProvidePreloginNavCommandsFactory preloginNavCommandsFactory = (BottomNavigationModule_ProvidePreloginNavCommandsFactory) (providePreloginNavCommandsProvider = BottomNavigationModule_ProvidePreloginNavCommandsFactory.create(module95,
                    provideLoginApiProvider));
            // Prelogin bottom navigation is unscoped. The global bottom navigation receives this
            // provider rather than an instance.
            providePreloginBottomNavigation$app_gmsReleaseProvider = BottomNavigationModule_ProvidePreloginBottomNavigation$app_gmsReleaseFactory.create(module95,
                    provideRouterProvider, preloginNavCommandsFactory);
            // Main bottom navigation is built from the router and the now-bound main nav command
            // provider. The field and the local hold the same factory.
            BottomNavigationModule_ProvideMainBottomNavigation$app_gmsReleaseFactory mainBottomNavigationFactory = (BottomNavigationModule_ProvideMainBottomNavigation$app_gmsReleaseFactory) (provideMainBottomNavigation$app_gmsReleaseProvider = BottomNavigationModule_ProvideMainBottomNavigation$app_gmsReleaseFactory.create(module95,
                    provideRouterProvider, provideMainNavCommandProvider));
            // The global bottom navigation is cached, so MainActivity's injected object is the
            // same on every injection. It receives the prelogin provider through the field and the
            // main one through the local variable.
            provideGlobalBottomNavigation$app_gmsReleaseProvider = DoubleCheck.provider(NavigationModule_ProvideGlobalBottomNavigation$app_gmsReleaseFactory.create(module94,
                    providePreloginBottomNavigation$app_gmsReleaseProvider, mainBottomNavigationFactory));
            // The payments cache, products cache and structured payments cache are each
            // DoubleCheck-wrapped over the payment-help API. Each is therefore a single object per
            // component, even though the payment-help API itself is unscoped.
            providePaymentsCacheProvider = DoubleCheck.provider(AppModule_ProvidePaymentsCacheFactory.create(module,
                    providePaymentHelpApiProvider));
            provideProductsCacheProvider = DoubleCheck.provider(AppModule_ProvideProductsCacheFactory.create(module,
                    providePaymentHelpApiProvider));
            providePaymentsCacheNewProvider = DoubleCheck.provider(AppModule_ProvidePaymentsCacheNewFactory.create(module,
                    providePaymentHelpApiProvider));
            // The prefs manager is unscoped and built from the database API provider.
            providePrefsManagerProvider = DbModule_ProvidePrefsManagerFactory.create(module1,
                    provideDatabaseApiProvider);
            // The new-accruals use case is built from the payments delegate, which was bound in
            // initialize8.
            provideNewAccrualsCountUseCaseProvider = AppModule_ProvideNewAccrualsCountUseCaseFactory.create(module,
                    providePaymentsApiProvider);
            provideChatViewModelApiProvider = AppModule_ProvideChatViewModelApiFactory.create(module,
                    provideChatApiProvider);
            // The target list is also DoubleCheck-wrapped over the payment-help API.
            provideProductsTargetListProvider = DoubleCheck.provider(AppModule_ProvideProductsTargetListFactory.create(module,
                    providePaymentHelpApiProvider));
            // The banners cache wraps the DoubleCheck-bound common-functionality API, so both are
            // single objects per component.
            provideBannersCacheProvider = DoubleCheck.provider(AppModule_ProvideBannersCacheFactory.create(module,
                    provideCommonFunctionalityApiProvider));
            // The network monitor is cached by DoubleCheck over the unscoped NetworkApi provider.
            provideNetworkMonitorProvider = DoubleCheck.provider(AppModule_ProvideNetworkMonitorFactory.create(module,
                    provideNetworkApiProvider));
            // The promotion use case reads PromotionsApi from the suffixed field, not the
            // subscriptions API from the unsuffixed one.
            providePromotionNewUseCaseProvider = AppModule_ProvidePromotionNewUseCaseFactory.create(module,
                    provideFeaturePromotionsApiProvider2);
        }

    /**
     * Holds the check-passport navigation dependencies, built at the end of initialize2 from the
     * router and the user-passport API.
     */
    private Provider<CheckUserPassportNavDependencies> provideCheckUserPassportNavDependenciesProvider;

    /**
     * Holds the client-info dependencies, built in initialize2 from NetworkApi, navigation and the
     * OTP API, which is bound by then.
     */
    private Provider<ClientInfoConfirmationDependencies> provideClientInfoConfirmationDependenciesProvider;

    private Provider<ClientInfoConfirmationNavDependencies> provideClientInfoConfirmationNavDependenciesProvider;

    // Wires the OTP, payment help, user passport, virtual card, client info, Gosuslugi,
    // issue card, offices/ATMs, utils and check-passport providers.
    private void initialize2(AppModule appModuleParam, DbModule dbModuleParam,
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
        UserPassportModule userPassportModuleParam, TransferByPhoneModule transferByPhoneModuleParam,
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
        MainScreenNotificationsModule mainScreenNotificationsModuleParam,
        ChatModule chatModuleParam, ImageViewerModule imageViewerModuleParam,
        TransferToJuridicalPersonModule transferToJuridicalPersonModuleParam,
        SipModule sipModuleParam, ChangeCreditPaymentDateModule changeCreditPaymentDateModuleParam,
        AccrualsModule accrualsModuleParam, SettingsModule settingsModuleParam,
        DocumentListModule documentListModuleParam,
        CheckUserPassportModule checkUserPassportModuleParam,
        DynamicSubscriptionModule dynamicSubscriptionModuleParam,
        TemplateModule templateModuleParam, PortfolioCompanyModule portfolioCompanyModuleParam,
        CreditPaymentModule creditPaymentModuleParam,
        RenameProductAliasModule renameProductAliasModuleParam,
        InsuranceModule insuranceModuleParam, SubscriptionsModule subscriptionsModuleParam,
        RefinanceModule refinanceModuleParam, InsuranceDetailModule insuranceDetailModuleParam,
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
      // Binds the OTP delegate from the first step as soon as its dependencies exist. Every
      // dependencies factory built after this therefore captures an already-bound OTP provider.
      this.provideOtpVerificationDependenciesProvider = OtpVerificationModule_ProvideOtpVerificationDependenciesFactory.create(otpVerificationModuleParam, this.provideNetworkApiProvider, this.provideOtpVerificationNavDependenciesProvider, this.provideAuthorityOfFileProvider);
      DelegateFactory.setDelegate(this.provideOtpVerificationApiProvider, OtpVerificationModule_ProvideOtpVerificationApiFactory.create(otpVerificationModuleParam, this.provideOtpVerificationDependenciesProvider));
      // Payment-help dependencies use the navigation from the first step, plus NetworkApi, the
      // context, OTP and DatabaseApi.
      this.provideDependenciesPaymentsHelpProvider = PaymentsHelpModule_ProvideDependenciesPaymentsHelpFactory.create(paymentsHelpModuleParam, this.provideNetworkApiProvider, this.providePaymentHelpNavDependenciesProvider, this.contextProvider, this.provideOtpVerificationApiProvider, this.provideDatabaseApiProvider);
      this.providePaymentHelpApiProvider = PaymentsHelpModule_ProvidePaymentHelpApiFactory.create(paymentsHelpModuleParam, this.provideDependenciesPaymentsHelpProvider);
      // A delegate, because contacts navigation needs the mobile payment API, which is available
      // only in initialize12. Client-info navigation captures it a few statements below.
      this.provideContactsApiProvider = new DelegateFactory<>();
      // User-passport navigation needs only the router. Its dependencies take the network
      // dependencies, OTP, the context and the file authority.
      this.providesUserPassportNavDependenciesProvider = UserPassportModule_ProvidesUserPassportNavDependenciesFactory.create(userPassportModuleParam, this.provideRouterProvider);
      this.provideUserPassportDependenciesProvider = UserPassportModule_ProvideUserPassportDependenciesFactory.create(userPassportModuleParam, this.provideNetworkDependenciesProvider, this.provideOtpVerificationApiProvider, this.providesUserPassportNavDependenciesProvider, this.contextProvider, this.provideAuthorityOfFileProvider);
      this.provideUserPassportApiProvider = UserPassportModule_ProvideUserPassportApiFactory.create(userPassportModuleParam, this.provideUserPassportDependenciesProvider);
      // Virtual-card navigation takes the router, payment help and the PDF viewer API. Its
      // dependencies add NetworkApi and OTP.
      this.provideIssueVirtualCardNavDependenciesProvider = IssueVirtualCardModule_ProvideIssueVirtualCardNavDependenciesFactory.create(issueVirtualCardModuleParam, this.provideRouterProvider, this.providePaymentHelpApiProvider, this.provideEventsApiProvider);
      this.provideVirtualIssueCardDependenciesProvider = IssueVirtualCardModule_ProvideVirtualIssueCardDependenciesFactory.create(issueVirtualCardModuleParam, this.provideIssueVirtualCardNavDependenciesProvider, this.provideNetworkApiProvider, this.provideOtpVerificationApiProvider, this.providePaymentHelpApiProvider);
      this.provideVirtualIssueCardApiProvider = IssueVirtualCardModule_ProvideVirtualIssueCardApiFactory.create(issueVirtualCardModuleParam, this.provideVirtualIssueCardDependenciesProvider);
      // Client-info navigation captures the main nav command and contacts delegates, both of which
      // are bound in initialize12.
      this.provideClientInfoConfirmationNavDependenciesProvider = ClientInfoConfirmationModule_ProvideClientInfoConfirmationNavDependenciesFactory.create(clientInfoConfirmationModuleParam, this.provideRouterProvider, this.provideMainNavCommandProvider, this.provideContactsApiProvider);
      this.provideClientInfoConfirmationDependenciesProvider = ClientInfoConfirmationModule_ProvideClientInfoConfirmationDependenciesFactory.create(clientInfoConfirmationModuleParam, this.provideNetworkApiProvider, this.provideClientInfoConfirmationNavDependenciesProvider, this.provideOtpVerificationApiProvider);
      // The client-info API is cached by DoubleCheck, so issue card, cash credit and main share
      // one instance.
      this.provideClientInfoConfirmationApiProvider = DoubleCheck.provider(ClientInfoConfirmationModule_ProvideClientInfoConfirmationApiFactory.create(clientInfoConfirmationModuleParam, this.provideClientInfoConfirmationDependenciesProvider));
      // A delegate, because the main API needs dependencies built from dozens of feature APIs. The
      // Gosuslugi navigation on the next statement already captures it.
      this.provideMainApiProvider = new DelegateFactory<>();
      this.provideGosuslugiNavDependenciesProvider = GosuslugiModule_ProvideGosuslugiNavDependenciesFactory.create(gosuslugiModuleParam, this.provideRouterProvider, this.provideMainNavCommandProvider, this.provideMainApiProvider);
      this.provideGosuslugiDependenciesProvider = GosuslugiModule_ProvideGosuslugiDependenciesFactory.create(gosuslugiModuleParam, this.provideNetworkApiProvider, this.provideDatabaseApiProvider, this.provideGosuslugiNavDependenciesProvider);
      // The Gosuslugi API is cached by DoubleCheck and is built from the dependencies just above.
      this.provideGosuslugiApiProvider = DoubleCheck.provider(GosuslugiModule_ProvideGosuslugiApiFactory.create(gosuslugiModuleParam, this.provideGosuslugiDependenciesProvider));
      // Issue-card navigation captures the router plus nine providers. Its dependencies are built
      // at the start of initialize3, after check passport.
      this.provideIssueCardNavDependenciesProvider = IssueCardModule_ProvideIssueCardNavDependenciesFactory.create(issueCardModuleParam, this.provideRouterProvider, this.provideEventsApiProvider, this.provideContactsApiProvider, this.provideOtpVerificationApiProvider, this.provideUserPassportApiProvider, this.provideVirtualIssueCardApiProvider, this.provideClientInfoConfirmationApiProvider, this.provideGosuslugiApiProvider, this.provideMainNavCommandProvider);
      // Offices and ATMs navigation needs only the router, and its dependencies take the network
      // dependencies.
      this.provideOfficesAndATMsNavDependenciesProvider = OfficesAndATMsModule_ProvideOfficesAndATMsNavDependenciesFactory.create(officesAndATMsModuleParam, this.provideRouterProvider);
      this.provideOfficesAndATMsDependenciesProvider = OfficesAndATMsModule_ProvideOfficesAndATMsDependenciesFactory.create(officesAndATMsModuleParam, this.provideNetworkDependenciesProvider, this.provideOfficesAndATMsNavDependenciesProvider);
      this.provideOfficesAndATMsApiProvider = OfficesAndATMsModule_ProvideOfficesAndATMsApiFactory.create(officesAndATMsModuleParam, this.provideOfficesAndATMsDependenciesProvider);
      // Utils dependencies take the context and NetworkApi. Several features in later steps
      // capture the resulting API.
      this.provideUtilsDependenciesProvider = UtilsModule_ProvideUtilsDependenciesFactory.create(utilsModuleParam, this.contextProvider, this.provideNetworkApiProvider);
      this.provideUtilsApiProvider = UtilsModule_ProvideUtilsApiFactory.create(utilsModuleParam, this.provideUtilsDependenciesProvider);
      // The check-passport dependencies and API follow at the start of initialize3, which uses
      // this navigation.
      this.provideCheckUserPassportNavDependenciesProvider = CheckUserPassportModule_ProvideCheckUserPassportNavDependenciesFactory.create(checkUserPassportModuleParam, this.provideRouterProvider, this.provideUserPassportApiProvider);
    }

        /**
         * Holds the check-passport dependencies, built at the start of initialize3 from NetworkApi
         * and the navigation made in initialize2.
         */
        private Provider<CheckUserPassportDependencies> provideCheckUserPassportDependenciesProvider;

        /**
         * Holds the cash-credit dependencies, built in initialize3 with navigation, NetworkApi,
         * OTP, Gosuslugi, the context and the file authority.
         */
        private Provider<CashCreditDependencies> provideCashCreditDependenciesProvider;

        /**
         * Holds the card-block dependencies, built in initialize3 from network dependencies, OTP,
         * navigation and DatabaseApi.
         */
        private Provider<CardBlockDependencies> provideCardBlockDependenciesProvider;

        /**
         * Holds the cash-credit navigation dependencies, built in initialize3 from the router plus
         * seven feature providers.
         */
        private Provider<CashCreditNavDependencies> provideCashCreditNavDependenciesProvider;

        /**
         * Continues initialize2: check passport and issue card use the navigation made at its end,
         * and then cash credit, portfolio navigation, open deposit, SMS service, card block,
         * operations and the QR payments dependencies follow. It creates two delegates, for QR
         * scanner and common functionality, because QR payments needs both before their producers
         * exist.
         */
        private void initialize3(AppModule appModuleParam, DbModule dbModule, NetworkModule networkModule, UtilsModule utilsModule, SessionModule sessionModule, AppLinksModule appLinksModule, NotificationsModule notificationsModule, NfcModule nfcModule, SignModule signModule, NewsModule newsModule, MainModule mainModule, ProfileModule profileModule, EventsModule eventsModule, ExchangeRatesModule exchangeRatesModule, ExternalCardModule externalCardModule, ProductShowcaseModule productShowcaseModule, PdfViewerModule pdfViewerModule, OpenDepositModule openDepositModule, OtpVerificationModule otpVerificationModule, CardInfoModule cardInfoModule, PaymentsModule paymentsModule, OpenProductAccountModule openProductAccountModule, PaymentsHelpModule paymentsHelpModule, TransferByRequisitesModule transferByRequisitesModule, OfficesAndATMsModule officesAndATMsModule, MobilePaymentModule mobilePaymentModule, SmsServiceModule smsServiceModule, CardBlockModule cardBlockModule, ContactsModule contactsModule, CreditDetailModule creditDetailModule, CashCreditModule cashCreditModule, DepositInfoModule depositInfoModule, OperationsModule operationsModule, EarlyPaymentModule earlyPaymentModule, IssueCardModule issueCardModule, Me2meModule me2meModule, ProfileTransfersModule profileTransfersModule, BonusProgramDetailModule bonusProgramDetailModule, ProductDetailModule productDetailModule, QrScannerModule qrScannerModule, UserPassportModule userPassportModule, TransferByPhoneModule transferByPhoneModule, PersonalInformationModule personalInformationModule, QrPaymentsModule qrPaymentsModule, InstallmentsModule installmentsModule, TransferBetweenAccountsModule transferBetweenAccountsModule, CardLimitModule cardLimitModule, FullRepaymentModule fullRepaymentModule, AccountDetailModule accountDetailModule, PaymentByAccrualsModule paymentByAccrualsModule, SecuritySettingsModule securitySettingsModule, MainMenuModule mainMenuModule, DynamicPaymentsModule dynamicPaymentsModule, IssueVirtualCardModule issueVirtualCardModule, TransferCardToCardModule transferCardToCardModule, PromotionsModule promotionsModule, StandardPaymentModule standardPaymentModule, AddDocumentsForCreditModule addDocumentsForCreditModule, SearchBanksModule searchBanksModule, TransferAbroadByRequisitesModule transferAbroadByRequisitesModule, BonusProgramPromoModule bonusProgramPromoModule, MainScreenNotificationsModule mainScreenNotificationsModule, ChatModule chatModule, ImageViewerModule imageViewerModule, TransferToJuridicalPersonModule transferToJuridicalPersonModule, SipModule sipModule, ChangeCreditPaymentDateModule changeCreditPaymentDateModule, AccrualsModule accrualsModule, SettingsModule settingsModule, DocumentListModule documentListModule, CheckUserPassportModule checkUserPassportModule, DynamicSubscriptionModule dynamicSubscriptionModule, TemplateModule templateModule, PortfolioCompanyModule portfolioCompanyModule, CreditPaymentModule creditPaymentModule, RenameProductAliasModule renameProductAliasModule, InsuranceModule insuranceModule, SubscriptionsModule subscriptionsModule, RefinanceModule refinanceModule, InsuranceDetailModule insuranceDetailModule, ExternalCardDetailModule externalCardDetailModule, SpendOperationModule spendOperationModule, AccountRequisitesModule accountRequisitesModule, AbroadTransferModule abroadTransferModule, ClientInfoConfirmationModule clientInfoConfirmationModule, TransferAbroadSbpModule transferAbroadSbpModule, CommonFunctionalityModule commonFunctionalityModule, GosuslugiModule gosuslugiModule, TransferToBudgetModule transferToBudgetModule, Confirm3dsModule confirm3dsModule, CreditHistoryModule creditHistoryModule, BrandLinkModule brandLinkModule, WebViewModule webViewModule, VantaModule vantaModule, NavigationModule navigationModule, BottomNavigationModule bottomNavigationModule, Application applicationParam) {
            // Check passport goes first in this step because issue card, open deposit and later
            // factories capture its API.
            this.provideCheckUserPassportDependenciesProvider = CheckUserPassportModule_ProvideCheckUserPassportDependenciesFactory.create(checkUserPassportModule, this.provideNetworkApiProvider, this.provideCheckUserPassportNavDependenciesProvider);
            this.provideCheckUserPassportApiProvider = CheckUserPassportModule_ProvideCheckUserPassportApiFactory.create(checkUserPassportModule, this.provideCheckUserPassportDependenciesProvider);
            // Issue-card dependencies take seven providers, including offices, Utils, check
            // passport and Gosuslugi, all assigned in initialize2 or just above.
            this.provideIssueCardDependenciesProvider = IssueCardModule_ProvideIssueCardDependenciesFactory.create(issueCardModule, this.provideIssueCardNavDependenciesProvider, this.provideNetworkApiProvider, this.provideOtpVerificationApiProvider, this.provideOfficesAndATMsApiProvider, this.provideUtilsApiProvider, this.provideCheckUserPassportApiProvider, this.provideGosuslugiApiProvider);
            this.provideIssueCardApiProvider = IssueCardModule_ProvideIssueCardApiFactory.create(issueCardModule, this.provideIssueCardDependenciesProvider);
            // Profile-transfer navigation captures the issue-card API from the previous statement.
            // Its dependencies wait until initialize11.
            this.provideProfileTransfersNavDependenciesProvider = ProfileTransfersModule_ProvideProfileTransfersNavDependenciesFactory.create(profileTransfersModule, this.provideRouterProvider, this.provideEventsApiProvider, this.providePaymentHelpApiProvider, this.provideIssueCardApiProvider, this.provideOtpVerificationApiProvider);
            // Cash-credit navigation captures the main nav command delegate and the user-passport,
            // issue-card, client-info and Gosuslugi APIs.
            this.provideCashCreditNavDependenciesProvider = CashCreditModule_ProvideCashCreditNavDependenciesFactory.create(cashCreditModule, this.provideRouterProvider, this.provideEventsApiProvider, this.provideMainNavCommandProvider, this.provideOtpVerificationApiProvider, this.provideUserPassportApiProvider, this.provideIssueCardApiProvider, this.provideClientInfoConfirmationApiProvider, this.provideGosuslugiApiProvider);
            this.provideCashCreditDependenciesProvider = CashCreditModule_ProvideCashCreditDependenciesFactory.create(cashCreditModule, this.provideCashCreditNavDependenciesProvider, this.provideNetworkApiProvider, this.provideOtpVerificationApiProvider, this.provideGosuslugiApiProvider, this.contextProvider, this.provideAuthorityOfFileProvider);
            this.provideCashCreditApiProvider = CashCreditModule_ProvideCashCreditApiFactory.create(cashCreditModule, this.provideCashCreditDependenciesProvider);
            // Only the portfolio navigation is built here. The dependencies and the API bind
            // follow in initialize11, and the API delegate itself is created in initialize9.
            this.providePortfolioCompanyNavDependenciesProvider = PortfolioCompanyModule_ProvidePortfolioCompanyNavDependenciesFactory.create(portfolioCompanyModule, this.provideRouterProvider, this.provideMainNavCommandProvider);
            // Open-deposit navigation takes the router, PDF viewer, OTP and payment help. Its
            // dependencies add the network dependencies and check passport.
            this.provideOpenDepositNavDependenciesProvider = OpenDepositModule_ProvideOpenDepositNavDependenciesFactory.create(openDepositModule, this.provideRouterProvider, this.provideEventsApiProvider, this.provideOtpVerificationApiProvider, this.providePaymentHelpApiProvider);
            this.provideOpenDepositDependenciesProvider = OpenDepositModule_ProvideOpenDepositDependenciesFactory.create(openDepositModule, this.provideNetworkDependenciesProvider, this.provideOtpVerificationApiProvider, this.provideOpenDepositNavDependenciesProvider, this.provideCheckUserPassportApiProvider, this.providePaymentHelpApiProvider);
            this.provideOpenDepositApiProvider = OpenDepositModule_ProvideOpenDepositApiFactory.create(openDepositModule, this.provideOpenDepositDependenciesProvider);
            // SMS-service navigation captures the contacts delegate, which stays unbound until
            // initialize12.
            this.providesSmsServiceNavDependenciesProvider = SmsServiceModule_ProvidesSmsServiceNavDependenciesFactory.create(smsServiceModule, this.provideRouterProvider, this.provideContactsApiProvider);
            this.provideSmsServiceDependenciesProvider = SmsServiceModule_ProvideSmsServiceDependenciesFactory.create(smsServiceModule, this.provideNetworkDependenciesProvider, this.provideOtpVerificationApiProvider, this.providesSmsServiceNavDependenciesProvider, this.providePaymentHelpApiProvider);
            this.provideSmsServiceApiProvider = SmsServiceModule_ProvideSmsServiceApiFactory.create(smsServiceModule, this.provideSmsServiceDependenciesProvider);
            // Card-block navigation needs only the router.
            this.providesCardBlockNavDependenciesProvider = CardBlockModule_ProvidesCardBlockNavDependenciesFactory.create(cardBlockModule, this.provideRouterProvider);
            this.provideCardBlockDependenciesProvider = CardBlockModule_ProvideCardBlockDependenciesFactory.create(cardBlockModule, this.provideNetworkDependenciesProvider, this.provideOtpVerificationApiProvider, this.providesCardBlockNavDependenciesProvider, this.provideDatabaseApiProvider);
            this.provideCardBlockApiProvider = CardBlockModule_ProvideCardBlockApiFactory.create(cardBlockModule, this.provideCardBlockDependenciesProvider);
            // Operations navigation needs the router and the PDF viewer API. Its dependencies take
            // OTP and NetworkApi.
            this.provideOperationsNavDependenciesProvider = OperationsModule_ProvideOperationsNavDependenciesFactory.create(operationsModule, this.provideRouterProvider, this.provideEventsApiProvider);
            this.provideOperationsDependenciesProvider = OperationsModule_ProvideOperationsDependenciesFactory.create(operationsModule, this.provideOperationsNavDependenciesProvider, this.provideOtpVerificationApiProvider, this.provideNetworkApiProvider);
            this.provideOperationsApiProvider = OperationsModule_ProvideOperationsApiFactory.create(operationsModule, this.provideOperationsDependenciesProvider);
            // Filled in later, when the scanner and common functionality APIs are built.
            this.provideQrScannerApiProvider = new DelegateFactory<>();
            // QR-payments navigation captures the scanner delegate. The scanner navigation in
            // initialize8 captures the QR payments API back, which closes that cycle.
            this.providesQrPaymentsNavDependenciesProvider = QrPaymentsModule_ProvidesQrPaymentsNavDependenciesFactory.create(qrPaymentsModule, this.provideRouterProvider, this.provideEventsApiProvider, this.provideMainNavCommandProvider, this.providePaymentHelpApiProvider, this.provideOtpVerificationApiProvider, this.provideQrScannerApiProvider);
            // A delegate, because the common-functionality navigation needs the refinance and
            // portfolio APIs from initialize9, while QR payments, accruals payment and transfer by
            // phone capture it now.
            this.provideCommonFunctionalityApiProvider = new DelegateFactory<>();
            // The QR-payments API built from these dependencies is assigned at the start of
            // initialize4.
            this.provideQrPaymentsDependenciesProvider = QrPaymentsModule_ProvideQrPaymentsDependenciesFactory.create(qrPaymentsModule, this.provideNetworkApiProvider, this.providePaymentHelpApiProvider, this.provideOtpVerificationApiProvider, this.providesQrPaymentsNavDependenciesProvider, this.provideCommonFunctionalityApiProvider);
        }

    /**
     * Finishes QR payments, then builds payment by accruals, bank search, templates and the
     * requisites, phone, me2me and between-accounts transfers. It opens three delegates, for
     * payments, profile transfers and mobile payment, whose producers need providers not yet
     * built.
     */
    private void initialize4(AppModule appModuleParam, DbModule dbModuleParam, NetworkModule networkModuleParam,
        UtilsModule utilsModuleParam, SessionModule sessionModuleParam, AppLinksModule appLinksModuleParam,
        NotificationsModule notificationsModuleParam, NfcModule nfcModuleParam, SignModule signModuleParam,
        NewsModule newsModuleParam, MainModule mainModuleParam, ProfileModule profileModuleParam,
        EventsModule eventsModuleParam, ExchangeRatesModule exchangeRatesModuleParam,
        ExternalCardModule externalCardModuleParam, ProductShowcaseModule productShowcaseModuleParam,
        PdfViewerModule pdfViewerModuleParam, OpenDepositModule openDepositModuleParam,
        OtpVerificationModule otpVerificationModuleParam, CardInfoModule cardInfoModuleParam,
        PaymentsModule paymentsModuleParam, OpenProductAccountModule openProductAccountModuleParam,
        PaymentsHelpModule paymentsHelpModuleParam, TransferByRequisitesModule transferByRequisitesModule,
        OfficesAndATMsModule officesAndATMsModuleParam, MobilePaymentModule mobilePaymentModuleParam,
        SmsServiceModule smsServiceModuleParam, CardBlockModule cardBlockModuleParam,
        ContactsModule contactsModuleParam, CreditDetailModule creditDetailModuleParam,
        CashCreditModule cashCreditModuleParam, DepositInfoModule depositInfoModuleParam,
        OperationsModule operationsModuleParam, EarlyPaymentModule earlyPaymentModuleParam,
        IssueCardModule issueCardModuleParam, Me2meModule me2meModule,
        ProfileTransfersModule profileTransfersModuleParam, BonusProgramDetailModule bonusProgramDetailModuleParam,
        ProductDetailModule productDetailModuleParam, QrScannerModule qrScannerModuleParam,
        UserPassportModule userPassportModuleParam, TransferByPhoneModule transferByPhoneModule,
        PersonalInformationModule personalInformationModuleParam, QrPaymentsModule qrPaymentsModule,
        InstallmentsModule installmentsModuleParam, TransferBetweenAccountsModule transferBetweenAccountsModule,
        CardLimitModule cardLimitModuleParam, FullRepaymentModule fullRepaymentModuleParam,
        AccountDetailModule accountDetailModuleParam, PaymentByAccrualsModule paymentByAccrualsModule,
        SecuritySettingsModule securitySettingsModuleParam, MainMenuModule mainMenuModuleParam,
        DynamicPaymentsModule dynamicPaymentsModuleParam, IssueVirtualCardModule issueVirtualCardModuleParam,
        TransferCardToCardModule transferCardToCardModuleParam, PromotionsModule promotionsModuleParam,
        StandardPaymentModule standardPaymentModuleParam, AddDocumentsForCreditModule addDocumentsForCreditModuleParam,
        SearchBanksModule searchBanksModule, TransferAbroadByRequisitesModule transferAbroadByRequisitesModuleParam,
        BonusProgramPromoModule bonusProgramPromoModuleParam,
        MainScreenNotificationsModule mainScreenNotificationsModuleParam, ChatModule chatModuleParam,
        ImageViewerModule imageViewerModuleParam, TransferToJuridicalPersonModule transferToJuridicalPersonModuleParam,
        SipModule sipModuleParam, ChangeCreditPaymentDateModule changeCreditPaymentDateModuleParam,
        AccrualsModule accrualsModuleParam, SettingsModule settingsModuleParam,
        DocumentListModule documentListModuleParam, CheckUserPassportModule checkUserPassportModuleParam,
        DynamicSubscriptionModule dynamicSubscriptionModuleParam, TemplateModule templateModule,
        PortfolioCompanyModule portfolioCompanyModuleParam, CreditPaymentModule creditPaymentModuleParam,
        RenameProductAliasModule renameProductAliasModuleParam, InsuranceModule insuranceModuleParam,
        SubscriptionsModule subscriptionsModuleParam, RefinanceModule refinanceModuleParam,
        InsuranceDetailModule insuranceDetailModuleParam, ExternalCardDetailModule externalCardDetailModuleParam,
        SpendOperationModule spendOperationModuleParam, AccountRequisitesModule accountRequisitesModuleParam,
        AbroadTransferModule abroadTransferModuleParam, ClientInfoConfirmationModule clientInfoConfirmationModuleParam,
        TransferAbroadSbpModule transferAbroadSbpModuleParam, CommonFunctionalityModule commonFunctionalityModuleParam,
        GosuslugiModule gosuslugiModuleParam, TransferToBudgetModule transferToBudgetModuleParam,
        Confirm3dsModule confirm3dsModuleParam, CreditHistoryModule creditHistoryModuleParam,
        BrandLinkModule brandLinkModuleParam, WebViewModule webViewModuleParam, VantaModule vantaModuleParam,
        NavigationModule navigationModuleParam, BottomNavigationModule bottomNavigationModuleParam,
        Application applicationParam) {
      // Uses the QR-payments dependencies from the end of initialize3, so initialize3 must run
      // before this step.
      this.provideQrPaymentsApiProvider = QrPaymentsModule_ProvideQrPaymentsApiFactory.create(qrPaymentsModule, provideQrPaymentsDependenciesProvider);
      // Payment-by-accruals navigation captures the main API delegate, which is bound in
      // initialize12.
      this.providePaymentByAccrualsNavDependenciesProvider = PaymentByAccrualsModule_ProvidePaymentByAccrualsNavDependenciesFactory.create(paymentByAccrualsModule, provideRouterProvider, provideEventsApiProvider, provideMainApiProvider, providePaymentHelpApiProvider, provideOtpVerificationApiProvider);
      this.providePaymentByAccrualsDependenciesProvider = PaymentByAccrualsModule_ProvidePaymentByAccrualsDependenciesFactory.create(paymentByAccrualsModule, provideNetworkApiProvider, providePaymentByAccrualsNavDependenciesProvider, providePaymentHelpApiProvider, provideOtpVerificationApiProvider, provideCommonFunctionalityApiProvider, provideDatabaseApiProvider);
      this.providePaymentByAccrualsProvider = PaymentByAccrualsModule_ProvidePaymentByAccrualsFactory.create(paymentByAccrualsModule, providePaymentByAccrualsDependenciesProvider);
      // Bank search is built before the transfer-by-requisites navigation, which captures it. The
      // abroad-by-requisites, budget and juridical-person transfers in later steps capture it too.
      this.provideSearchBanksNavDependenciesProvider = SearchBanksModule_ProvideSearchBanksNavDependenciesFactory.create(searchBanksModule, provideRouterProvider);
      this.provideSearchBanksDependenciesProvider = SearchBanksModule_ProvideSearchBanksDependenciesFactory.create(searchBanksModule, provideNetworkApiProvider, provideSearchBanksNavDependenciesProvider);
      this.provideSearchBanksApiProvider = SearchBanksModule_ProvideSearchBanksApiFactory.create(searchBanksModule, provideSearchBanksDependenciesProvider);
      // Templates are built before the transfers, because nearly every transfer navigation and
      // dependencies factory after this point captures the template API.
      this.provideTemplateNavDependenciesProvider = TemplateModule_ProvideTemplateNavDependenciesFactory.create(templateModule, provideRouterProvider);
      this.provideTemplateDependenciesProvider = TemplateModule_ProvideTemplateDependenciesFactory.create(templateModule, provideNetworkApiProvider, provideTemplateNavDependenciesProvider, provideOtpVerificationApiProvider, provideDatabaseApiProvider, providePaymentHelpApiProvider);
      this.provideTemplateApiProvider = TemplateModule_ProvideTemplateApiFactory.create(templateModule, provideTemplateDependenciesProvider);
      // Delegates are bound to their real providers later, which breaks the dependency cycles.
      this.providePaymentsApiProvider = new DelegateFactory<>();
      // Requisites navigation captures the payments delegate. The payments navigation in
      // initialize7 captures this feature's API, which is why payments cannot be built first.
      this.provideTBRNavDependenciesProvider = TransferByRequisitesModule_ProvideTBRNavDependenciesFactory.create(transferByRequisitesModule, provideRouterProvider, provideSearchBanksApiProvider, provideEventsApiProvider, provideTemplateApiProvider, provideMainNavCommandProvider, providePaymentHelpApiProvider, providePaymentsApiProvider);
      this.provideTBRDependenciesProvider = TransferByRequisitesModule_ProvideTBRDependenciesFactory.create(transferByRequisitesModule, provideNetworkApiProvider, provideTBRNavDependenciesProvider, providePaymentHelpApiProvider, provideOtpVerificationApiProvider, provideCheckUserPassportApiProvider, contextProvider, provideTemplateApiProvider);
      this.provideTBRApiProvider = TransferByRequisitesModule_ProvideTBRApiFactory.create(transferByRequisitesModule, provideTBRDependenciesProvider);
      // A delegate, because profile-transfer dependencies need the common-functionality API bound
      // in initialize11. The phone and me2me navigation capture this delegate in this step.
      this.provideProfileTransfersApiProvider = new DelegateFactory<>();
      // Transfer-by-phone navigation captures the router plus nine providers, three of them
      // delegates: payments, profile transfers and contacts.
      this.provideTransferByPhoneNavDependenciesProvider = TransferByPhoneModule_ProvideTransferByPhoneNavDependenciesFactory.create(transferByPhoneModule, provideRouterProvider, providePaymentsApiProvider, provideProfileTransfersApiProvider, provideContactsApiProvider, provideEventsApiProvider, provideTemplateApiProvider, provideMainNavCommandProvider, providePaymentHelpApiProvider, provideOtpVerificationApiProvider);
      this.provideTransferByPhoneDependenciesProvider = TransferByPhoneModule_ProvideTransferByPhoneDependenciesFactory.create(transferByPhoneModule, provideNetworkApiProvider, provideTransferByPhoneNavDependenciesProvider, provideOtpVerificationApiProvider, provideDatabaseApiProvider, provideTemplateApiProvider, providePaymentHelpApiProvider, provideCommonFunctionalityApiProvider);
      this.provideTransferByPhoneApiProvider = TransferByPhoneModule_ProvideTransferByPhoneApiFactory.create(transferByPhoneModule, provideTransferByPhoneDependenciesProvider);
      // A delegate, because mobile-payment navigation needs contacts while contacts navigation
      // needs mobile payment. The events and payments navigation capture it before initialize12
      // binds it.
      this.provideMobilePaymentApiProvider = new DelegateFactory<>();
      // Me2me navigation captures the profile-transfers delegate created two statements earlier.
      this.providesMe2meNavDependenciesProvider = Me2meModule_ProvidesMe2meNavDependenciesFactory.create(me2meModule, provideRouterProvider, provideProfileTransfersApiProvider, provideMainNavCommandProvider, providePaymentHelpApiProvider);
      this.provideMe2meDependenciesProvider = Me2meModule_ProvideMe2meDependenciesFactory.create(me2meModule, provideNetworkDependenciesProvider, provideOtpVerificationApiProvider, providesMe2meNavDependenciesProvider, providePaymentHelpApiProvider);
      this.provideMe2meApiProvider = Me2meModule_ProvideMe2meApiFactory.create(me2meModule, provideMe2meDependenciesProvider);
      // The between-accounts transfer API, assigned at the end of this step, is kept in
      // provideApiProvider. Deposit, credit, account and card navigation capture it later.
      this.provideTransferBetweenAccountsNavDependenciesProvider = TransferBetweenAccountsModule_ProvideTransferBetweenAccountsNavDependenciesFactory.create(transferBetweenAccountsModule, provideRouterProvider, provideEventsApiProvider, provideTemplateApiProvider, provideMainNavCommandProvider, providePaymentHelpApiProvider, providePaymentsApiProvider);
      this.provideTransferBetweenAccountsDependenciesProvider = TransferBetweenAccountsModule_ProvideTransferBetweenAccountsDependenciesFactory.create(transferBetweenAccountsModule, provideNetworkApiProvider, provideOtpVerificationApiProvider, providePaymentHelpApiProvider, provideTransferBetweenAccountsNavDependenciesProvider, provideTemplateApiProvider);
      this.provideApiProvider = TransferBetweenAccountsModule_ProvideApiFactory.create(transferBetweenAccountsModule, provideTransferBetweenAccountsDependenciesProvider);
    }

    /**
     * Holds the chat dependencies, built in initialize5 from eight providers, including app links
     * and the shared touch-event state flow.
     */
    private Provider<ChatDependencies> provideChatDependenciesProvider;

    /**
     * Holds the chat navigation dependencies, built in initialize5 from the router, the main-menu
     * delegate and the image viewer API.
     */
    private Provider<ChatNavDependencies> provideChatNavDependenciesProvider;

    /**
     * Builds news, SIP navigation, image viewer, chat, notifications and SIP, then settings
     * navigation, external card and NFC. It creates the app-links and main-menu delegates that
     * chat needs, and it both creates and binds the NFC delegate within the step. The order inside
     * runs chat, then notifications, then SIP, because each one's dependencies capture the
     * previous one's API.
     */
    @SuppressWarnings("unchecked")
    private void initialize5(final AppModule appModuleParam, final DbModule dbModuleParam,
        final NetworkModule networkModuleParam, final UtilsModule utilsModuleParam,
        final SessionModule sessionModuleParam, final AppLinksModule appLinksModuleParam,
        final NotificationsModule notificationsModuleParam, final NfcModule nfcModuleParam,
        final SignModule signModuleParam, final NewsModule newsModuleParam,
        final MainModule mainModuleParam, final ProfileModule profileModuleParam,
        final EventsModule eventsModuleParam, final ExchangeRatesModule exchangeRatesModuleParam,
        final ExternalCardModule externalCardModuleParam,
        final ProductShowcaseModule productShowcaseModuleParam,
        final PdfViewerModule pdfViewerModuleParam, final OpenDepositModule openDepositModuleParam,
        final OtpVerificationModule otpVerificationModuleParam, final CardInfoModule cardInfoModuleParam,
        final PaymentsModule paymentsModuleParam, final OpenProductAccountModule openProductAccountModuleParam,
        final PaymentsHelpModule paymentsHelpModuleParam,
        final TransferByRequisitesModule transferByRequisitesModuleParam,
        final OfficesAndATMsModule officesAndATMsModuleParam,
        final MobilePaymentModule mobilePaymentModuleParam, final SmsServiceModule smsServiceModuleParam,
        final CardBlockModule cardBlockModuleParam, final ContactsModule contactsModuleParam,
        final CreditDetailModule creditDetailModuleParam, final CashCreditModule cashCreditModuleParam,
        final DepositInfoModule depositInfoModuleParam, final OperationsModule operationsModuleParam,
        final EarlyPaymentModule earlyPaymentModuleParam, final IssueCardModule issueCardModuleParam,
        final Me2meModule me2meModuleParam, final ProfileTransfersModule profileTransfersModuleParam,
        final BonusProgramDetailModule bonusProgramDetailModuleParam,
        final ProductDetailModule productDetailModuleParam, final QrScannerModule qrScannerModuleParam,
        final UserPassportModule userPassportModuleParam,
        final TransferByPhoneModule transferByPhoneModuleParam,
        final PersonalInformationModule personalInformationModuleParam,
        final QrPaymentsModule qrPaymentsModuleParam, final InstallmentsModule installmentsModuleParam,
        final TransferBetweenAccountsModule transferBetweenAccountsModuleParam,
        final CardLimitModule cardLimitModuleParam, final FullRepaymentModule fullRepaymentModuleParam,
        final AccountDetailModule accountDetailModuleParam,
        final PaymentByAccrualsModule paymentByAccrualsModuleParam,
        final SecuritySettingsModule securitySettingsModuleParam, final MainMenuModule mainMenuModuleParam,
        final DynamicPaymentsModule dynamicPaymentsModuleParam,
        final IssueVirtualCardModule issueVirtualCardModuleParam,
        final TransferCardToCardModule transferCardToCardModuleParam,
        final PromotionsModule promotionsModuleParam, final StandardPaymentModule standardPaymentModuleParam,
        final AddDocumentsForCreditModule addDocumentsForCreditModuleParam,
        final SearchBanksModule searchBanksModuleParam,
        final TransferAbroadByRequisitesModule transferAbroadByRequisitesModuleParam,
        final BonusProgramPromoModule bonusProgramPromoModuleParam,
        final MainScreenNotificationsModule mainScreenNotificationsModuleParam,
        final ChatModule chatModuleParam, final ImageViewerModule imageViewerModuleParam,
        final TransferToJuridicalPersonModule transferToJuridicalPersonModuleParam,
        final SipModule sipModuleParam, final ChangeCreditPaymentDateModule changeCreditPaymentDateModuleParam,
        final AccrualsModule accrualsModuleParam, final SettingsModule settingsModuleParam,
        final DocumentListModule documentListModuleParam,
        final CheckUserPassportModule checkUserPassportModuleParam,
        final DynamicSubscriptionModule dynamicSubscriptionModuleParam, final TemplateModule templateModuleParam,
        final PortfolioCompanyModule portfolioCompanyModuleParam,
        final CreditPaymentModule creditPaymentModuleParam,
        final RenameProductAliasModule renameProductAliasModuleParam,
        final InsuranceModule insuranceModuleParam, final SubscriptionsModule subscriptionsModuleParam,
        final RefinanceModule refinanceModuleParam, final InsuranceDetailModule insuranceDetailModuleParam,
        final ExternalCardDetailModule externalCardDetailModuleParam,
        final SpendOperationModule spendOperationModuleParam,
        final AccountRequisitesModule accountRequisitesModuleParam,
        final AbroadTransferModule abroadTransferModuleParam,
        final ClientInfoConfirmationModule clientInfoConfirmationModuleParam,
        final TransferAbroadSbpModule transferAbroadSbpModuleParam,
        final CommonFunctionalityModule commonFunctionalityModuleParam,
        final GosuslugiModule gosuslugiModuleParam, final TransferToBudgetModule transferToBudgetModuleParam,
        final Confirm3dsModule confirm3dsModuleParam, final CreditHistoryModule creditHistoryModuleParam,
        final BrandLinkModule brandLinkModuleParam, final WebViewModule webViewModuleParam,
        final VantaModule vantaModuleParam, final NavigationModule navigationModuleParam,
        final BottomNavigationModule bottomNavigationModuleParam,
        final Application applicationParam) {
      // News navigation needs only the router. Its dependencies take DatabaseApi and NetworkApi.
      this.provideNewsNavigationDependenciesProvider = NewsModule_ProvideNewsNavigationDependenciesFactory.create(newsModuleParam, provideRouterProvider);
      this.provideNewsDependenciesProvider = NewsModule_ProvideNewsDependenciesFactory.create(newsModuleParam, provideNewsNavigationDependenciesProvider, provideDatabaseApiProvider, provideNetworkApiProvider);
      this.provideNewsApiProvider = NewsModule_ProvideNewsApiFactory.create(newsModuleParam, provideNewsDependenciesProvider);
      // SIP navigation is built early in the step. The SIP dependencies follow once notifications
      // exist.
      this.provideSipNavDependenciesProvider = SipModule_ProvideSipNavDependenciesFactory.create(sipModuleParam, provideRouterProvider);
      // The chat dependencies below capture this delegate. The app-links navigation in
      // initialize10 captures the chat API back, so this cycle closes when initialize11 binds it.
      this.provideAppLinksApiProvider = new DelegateFactory<>();
      // Chat navigation needs the main-menu API. Main-menu navigation needs SIP and settings, and
      // SIP dependencies need notifications, which need chat. That cycle is why this is a delegate
      // until initialize6.
      this.provideMainMenuApiProvider = new DelegateFactory<>();
      // The image viewer comes before the chat navigation, which captures its API.
      this.provideImageViewerNavDependenciesProvider = ImageViewerModule_ProvideImageViewerNavDependenciesFactory.create(imageViewerModuleParam, provideRouterProvider);
      this.provideImageViewerDependenciesProvider = ImageViewerModule_ProvideImageViewerDependenciesFactory.create(imageViewerModuleParam, provideImageViewerNavDependenciesProvider);
      this.provideImageViewerApiProvider = ImageViewerModule_ProvideImageViewerApiFactory.create(imageViewerModuleParam, provideImageViewerDependenciesProvider);
      this.provideChatNavDependenciesProvider = ChatModule_ProvideChatNavDependenciesFactory.create(chatModuleParam, provideRouterProvider, provideMainMenuApiProvider, provideImageViewerApiProvider);
      // The DoubleCheck makes the chat dependencies and MainActivity share the same flow object.
      this.provideDispatchTouchEventEnablingStateProvider = DoubleCheck.provider(AppModule_ProvideDispatchTouchEventEnablingStateFactory.create(appModuleParam));
      this.provideChatDependenciesProvider = ChatModule_ProvideChatDependenciesFactory.create(chatModuleParam, provideNetworkApiProvider, contextProvider, provideDatabaseApiProvider, provideAppLinksApiProvider, provideChatNavDependenciesProvider, provideAuthorityOfFileProvider, provideDispatchTouchEventEnablingStateProvider);
      // The chat API is cached, so notifications, main nav commands, the chat view-model API and
      // the More feature all use one instance.
      this.provideChatApiProvider = DoubleCheck.provider(ChatModule_ProvideChatApiFactory.create(chatModuleParam, provideChatDependenciesProvider));
      // Notification dependencies take the context, DatabaseApi and the chat API, all assigned
      // above.
      this.provideNotificationsDependenciesProvider = NotificationsModule_ProvideNotificationsDependenciesFactory.create(notificationsModuleParam, contextProvider, provideDatabaseApiProvider, provideChatApiProvider);
      this.provideNotificationsApiProvider = NotificationsModule_ProvideNotificationsApiFactory.create(notificationsModuleParam, provideNotificationsDependenciesProvider);
      // SIP dependencies receive applicationProvider, the raw Application, rather than
      // contextProvider, together with the notifications API.
      this.provideSipDependenciesProvider = SipModule_ProvideSipDependenciesFactory.create(sipModuleParam, provideNetworkApiProvider, provideSipNavDependenciesProvider, applicationProvider, provideDatabaseApiProvider, provideNotificationsApiProvider);
      // The SIP API is cached by DoubleCheck, and sipApi() returns this same instance.
      this.provideSipApiProvider = DoubleCheck.provider(SipModule_ProvideSipApiFactory.create(sipModuleParam, provideSipDependenciesProvider));
      // Only settings navigation is built here. The settings dependencies need the NFC API, which
      // is bound at the end of this step, and they are built in initialize6.
      this.provideSettingsNavDependenciesProvider = SettingsModule_ProvideSettingsNavDependenciesFactory.create(settingsModuleParam, provideRouterProvider);
      // External-card navigation captures the main nav command delegate from the first step.
      this.provideNavDependenciesProvider = ExternalCardModule_ProvideNavDependenciesFactory.create(externalCardModuleParam, provideRouterProvider, provideMainNavCommandProvider);
      // External card and NFC depend on each other; the NFC API is bound through a delegate set below.
      this.provideNfcApiProvider = new DelegateFactory<>();
      // External-card dependencies capture the NFC delegate created just above, before it is
      // bound.
      this.provideDependenciesProvider = ExternalCardModule_ProvideDependenciesFactory.create(externalCardModuleParam, provideNetworkApiProvider, provideNavDependenciesProvider, provideNfcApiProvider);
      this.provideApiProvider2 = ExternalCardModule_ProvideApiFactory.create(externalCardModuleParam, provideDependenciesProvider);
      // NFC navigation captures the external-card API from two statements earlier.
      this.provideNfcNavDependenciesProvider = NfcModule_ProvideNfcNavDependenciesFactory.create(nfcModuleParam, provideRouterProvider, provideApiProvider2);
      this.provideNfcDependenciesProvider = NfcModule_ProvideNfcDependenciesFactory.create(nfcModuleParam, provideNfcNavDependenciesProvider, provideDatabaseApiProvider, provideSessionApiProvider);
      // After this bind, the settings, card-to-card and refinance dependencies in later steps, and
      // nfcReader(), capture an already-bound NFC provider.
      DelegateFactory.setDelegate(provideNfcApiProvider, NfcModule_ProvideNfcApiFactory.create(nfcModuleParam, provideNfcDependenciesProvider));
    }

    /**
     * Builds settings and main menu, binding the main-menu delegate, then exchange rates, dynamic
     * payments, Confirm3ds, the card-to-card, standard-payment and abroad-by-requisites transfers.
     * It creates the delegates for the juridical-person transfer and for accruals, and starts
     * dynamic subscription with its navigation.
     */
    private void initialize6(AppModule appModuleParam, DbModule dbModuleParam,
        NetworkModule networkModuleParam, UtilsModule utilsModuleParam, SessionModule sessionModuleParam,
        AppLinksModule appLinksModuleParam, NotificationsModule notificationsModuleParam,
        NfcModule nfcModuleParam, SignModule signModuleParam, NewsModule newsModuleParam,
        MainModule mainModuleParam, ProfileModule profileModuleParam, EventsModule eventsModuleParam,
        ExchangeRatesModule exchangeRatesModuleParam, ExternalCardModule externalCardModuleParam,
        ProductShowcaseModule productShowcaseModuleParam, PdfViewerModule pdfViewerModuleParam,
        OpenDepositModule openDepositModuleParam, OtpVerificationModule otpVerificationModuleParam,
        CardInfoModule cardInfoModuleParam, PaymentsModule paymentsModuleParam,
        OpenProductAccountModule openProductAccountModuleParam, PaymentsHelpModule paymentsHelpModuleParam,
        TransferByRequisitesModule transferByRequisitesModuleParam, OfficesAndATMsModule officesAndATMsModuleParam,
        MobilePaymentModule mobilePaymentModuleParam, SmsServiceModule smsServiceModuleParam,
        CardBlockModule cardBlockModuleParam, ContactsModule contactsModuleParam,
        CreditDetailModule creditDetailModuleParam, CashCreditModule cashCreditModuleParam,
        DepositInfoModule depositInfoModuleParam, OperationsModule operationsModuleParam,
        EarlyPaymentModule earlyPaymentModuleParam, IssueCardModule issueCardModuleParam,
        Me2meModule me2meModuleParam, ProfileTransfersModule profileTransfersModuleParam,
        BonusProgramDetailModule bonusProgramDetailModuleParam, ProductDetailModule productDetailModuleParam,
        QrScannerModule qrScannerModuleParam, UserPassportModule userPassportModuleParam,
        TransferByPhoneModule transferByPhoneModuleParam, PersonalInformationModule personalInformationModuleParam,
        QrPaymentsModule qrPaymentsModuleParam, InstallmentsModule installmentsModuleParam,
        TransferBetweenAccountsModule transferBetweenAccountsModuleParam, CardLimitModule cardLimitModuleParam,
        FullRepaymentModule fullRepaymentModuleParam, AccountDetailModule accountDetailModuleParam,
        PaymentByAccrualsModule paymentByAccrualsModuleParam, SecuritySettingsModule securitySettingsModuleParam,
        MainMenuModule mainMenuModuleParam, DynamicPaymentsModule dynamicPaymentsModuleParam,
        IssueVirtualCardModule issueVirtualCardModuleParam,
        TransferCardToCardModule transferCardToCardModuleParam, PromotionsModule promotionsModuleParam,
        StandardPaymentModule standardPaymentModuleParam,
        AddDocumentsForCreditModule addDocumentsForCreditModuleParam, SearchBanksModule searchBanksModuleParam,
        TransferAbroadByRequisitesModule transferAbroadByRequisitesModuleParam,
        BonusProgramPromoModule bonusProgramPromoModuleParam,
        MainScreenNotificationsModule mainScreenNotificationsModuleParam, ChatModule chatModuleParam,
        ImageViewerModule imageViewerModuleParam, TransferToJuridicalPersonModule transferToJuridicalPersonModuleParam,
        SipModule sipModuleParam, ChangeCreditPaymentDateModule changeCreditPaymentDateModuleParam,
        AccrualsModule accrualsModuleParam, SettingsModule settingsModuleParam,
        DocumentListModule documentListModuleParam, CheckUserPassportModule checkUserPassportModuleParam,
        DynamicSubscriptionModule dynamicSubscriptionModuleParam, TemplateModule templateModuleParam,
        PortfolioCompanyModule portfolioCompanyModuleParam, CreditPaymentModule creditPaymentModuleParam,
        RenameProductAliasModule renameProductAliasModuleParam, InsuranceModule insuranceModuleParam,
        SubscriptionsModule subscriptionsModuleParam, RefinanceModule refinanceModuleParam,
        InsuranceDetailModule insuranceDetailModuleParam, ExternalCardDetailModule externalCardDetailModuleParam,
        SpendOperationModule spendOperationModuleParam, AccountRequisitesModule accountRequisitesModuleParam,
        AbroadTransferModule abroadTransferModuleParam, ClientInfoConfirmationModule clientInfoConfirmationModuleParam,
        TransferAbroadSbpModule transferAbroadSbpModuleParam,
        CommonFunctionalityModule commonFunctionalityModuleParam, GosuslugiModule gosuslugiModuleParam,
        TransferToBudgetModule transferToBudgetModuleParam, Confirm3dsModule confirm3dsModuleParam,
        CreditHistoryModule creditHistoryModuleParam, BrandLinkModule brandLinkModuleParam,
        WebViewModule webViewModuleParam, VantaModule vantaModuleParam, NavigationModule navigationModuleParam,
        BottomNavigationModule bottomNavigationModuleParam, Application applicationParam) {

      // Settings dependencies take seven providers. The NFC one among them was bound at the end of
      // initialize5.
      provideSettingsDependenciesProvider = SettingsModule_ProvideSettingsDependenciesFactory.create(settingsModuleParam, provideNetworkApiProvider, provideDatabaseApiProvider, provideOtpVerificationApiProvider, providePaymentHelpApiProvider, provideSettingsNavDependenciesProvider, provideNfcApiProvider, contextProvider);
      provideSettingsApiProvider = SettingsModule_ProvideSettingsApiFactory.create(settingsModuleParam, provideSettingsDependenciesProvider);
      // Main-menu navigation captures offices, news, SIP and settings. SIP and news come from
      // initialize5, and settings from the previous statement.
      provideMainMenuNavDependenciesProvider = MainMenuModule_ProvideMainMenuNavDependenciesFactory.create(mainMenuModuleParam, provideRouterProvider, provideOfficesAndATMsApiProvider, provideNewsApiProvider, provideSipApiProvider, provideSettingsApiProvider);
      // Exchange rates need only NetworkApi. Their API is built before the main-menu dependencies,
      // which capture it.
      provideExchangeRatesDependenciesProvider = ExchangeRatesModule_ProvideExchangeRatesDependenciesFactory.create(exchangeRatesModuleParam, provideNetworkApiProvider);
      provideExchangeRatesApiProvider = ExchangeRatesModule_ProvideExchangeRatesApiFactory.create(exchangeRatesModuleParam, provideExchangeRatesDependenciesProvider);
      provideMainMenuDependenciesProvider = MainMenuModule_ProvideMainMenuDependenciesFactory.create(mainMenuModuleParam, provideMainMenuNavDependenciesProvider, provideExchangeRatesApiProvider, provideNewsApiProvider);
      // Binds the main-menu delegate from initialize5, which the chat navigation captured. The
      // events and payments navigation in later steps receive it already bound.
      DelegateFactory.setDelegate(provideMainMenuApiProvider, MainMenuModule_ProvideMainMenuApiFactory.create(mainMenuModuleParam, provideMainMenuDependenciesProvider));
      // Dynamic-payments navigation captures the main nav command delegate, template, PDF viewer
      // and payment help.
      providesDynamicPaymentsNavDependenciesProvider = DynamicPaymentsModule_ProvidesDynamicPaymentsNavDependenciesFactory.create(dynamicPaymentsModuleParam, provideRouterProvider, provideMainNavCommandProvider, provideTemplateApiProvider, provideEventsApiProvider, providePaymentHelpApiProvider);
      provideDynamicPaymentsDependenciesProvider = DynamicPaymentsModule_ProvideDynamicPaymentsDependenciesFactory.create(dynamicPaymentsModuleParam, provideNetworkApiProvider, providePaymentHelpApiProvider, provideOtpVerificationApiProvider, providesDynamicPaymentsNavDependenciesProvider);
      provideDynamicPaymentsApiProvider = DynamicPaymentsModule_ProvideDynamicPaymentsApiFactory.create(dynamicPaymentsModuleParam, provideDynamicPaymentsDependenciesProvider);
      // Confirm3ds is built before card-to-card, because the card-to-card navigation captures its
      // API through apiProvider.
      provideNavDependenciesProvider2 = Confirm3dsModule_ProvideNavDependenciesFactory.create(confirm3dsModuleParam, provideRouterProvider);
      provideDependenciesProvider2 = Confirm3dsModule_ProvideDependenciesFactory.create(confirm3dsModuleParam, provideNavDependenciesProvider2);
      apiProvider = Confirm3dsModule_ApiFactory.create(confirm3dsModuleParam, provideDependenciesProvider2);
      // Card-to-card navigation captures the router plus eight providers, including the
      // external-card and Confirm3ds APIs and the payments delegate.
      provideTransferCardToCardNavDependenciesProvider = TransferCardToCardModule_ProvideTransferCardToCardNavDependenciesFactory.create(transferCardToCardModuleParam, provideRouterProvider, provideApiProvider2, provideEventsApiProvider, provideTemplateApiProvider, provideMainNavCommandProvider, providePaymentHelpApiProvider, providePaymentsApiProvider, apiProvider);
      // Card-to-card dependencies take the NFC API as well as the OTP, payment-help and template
      // APIs.
      provideTransferCardToCardDependenciesProvider = TransferCardToCardModule_ProvideTransferCardToCardDependenciesFactory.create(transferCardToCardModuleParam, provideNetworkApiProvider, provideTransferCardToCardNavDependenciesProvider, provideOtpVerificationApiProvider, providePaymentHelpApiProvider, provideTemplateApiProvider, provideNfcApiProvider);
      provideTransferCardToCardApiProvider = TransferCardToCardModule_ProvideTransferCardToCardApiFactory.create(transferCardToCardModuleParam, provideTransferCardToCardDependenciesProvider);
      // Standard-payment navigation captures the payments delegate. Its dependencies take
      // NetworkApi, OTP, payment help and templates.
      provideStandardPaymentNavDependenciesProvider = StandardPaymentModule_ProvideStandardPaymentNavDependenciesFactory.create(standardPaymentModuleParam, provideRouterProvider, providePaymentHelpApiProvider, provideEventsApiProvider, provideTemplateApiProvider, provideMainNavCommandProvider, providePaymentsApiProvider);
      provideStandardPaymentDependenciesProvider = StandardPaymentModule_ProvideStandardPaymentDependenciesFactory.create(standardPaymentModuleParam, provideNetworkApiProvider, provideStandardPaymentNavDependenciesProvider, provideOtpVerificationApiProvider, providePaymentHelpApiProvider, provideTemplateApiProvider);
      provideStandardPaymentApiProvider = StandardPaymentModule_ProvideStandardPaymentApiFactory.create(standardPaymentModuleParam, provideStandardPaymentDependenciesProvider);
      // Abroad-by-requisites navigation captures bank search and the payments delegate.
      provideTransferAbroadByRequisitesNavDependenciesProvider = TransferAbroadByRequisitesModule_ProvideTransferAbroadByRequisitesNavDependenciesFactory.create(transferAbroadByRequisitesModuleParam, provideRouterProvider, provideSearchBanksApiProvider, provideEventsApiProvider, provideTemplateApiProvider, provideMainNavCommandProvider, providePaymentHelpApiProvider, providePaymentsApiProvider);
      provideTransferAbroadByRequisitesDependenciesProvider = TransferAbroadByRequisitesModule_ProvideTransferAbroadByRequisitesDependenciesFactory.create(transferAbroadByRequisitesModuleParam, provideNetworkApiProvider, provideTransferAbroadByRequisitesNavDependenciesProvider, providePaymentHelpApiProvider, provideOtpVerificationApiProvider, provideTemplateApiProvider);
      provideTransferAbroadByRequisitesApiProvider = TransferAbroadByRequisitesModule_ProvideTransferAbroadByRequisitesApiFactory.create(transferAbroadByRequisitesModuleParam, provideTransferAbroadByRequisitesDependenciesProvider);
      // A delegate for the cycle from this transfer's API through its dependencies, its
      // navigation, the QR scanner API, the scanner dependencies and the scanner navigation back
      // to this API. initialize8 binds it.
      provideTJPApiProvider = new DelegateFactory<>();
      // A delegate, because the accruals navigation captures the dynamic-subscription API, whose
      // navigation on the next statement captures this one.
      provideAccrualsApiProvider = new DelegateFactory<>();
      // Dynamic-subscription navigation captures the accruals delegate. Its dependencies and API
      // follow at the start of initialize7.
      provideDynamicSubscriptionNavDependenciesProvider = DynamicSubscriptionModule_ProvideDynamicSubscriptionNavDependenciesFactory.create(dynamicSubscriptionModuleParam, provideRouterProvider, providePaymentHelpApiProvider, provideAccrualsApiProvider);
    }

        /**
         * Holds the accruals dependencies, built in initialize7 from NetworkApi, navigation and
         * payment help.
         */
        private Provider<AccrualsDependencies> provideAccrualsDependenciesProvider;

        /**
         * Holds the accruals navigation dependencies, built in initialize7 from the router, the
         * main nav command delegate, dynamic subscription and contacts.
         */
        private Provider<AccrualsNavDependencies> provideAccrualsNavDependenciesProvider;

        /**
         * Holds the credit-payment dependencies, built in initialize7 from NetworkApi, navigation,
         * payment help, OTP and templates.
         */
        private Provider<CreditPaymentDependencies> provideCreditPaymentDependenciesProvider;

        /**
         * Holds the credit-payment navigation dependencies, built in initialize7 from the router
         * plus eight providers.
         */
        private Provider<CreditPaymentNavDependencies> provideCreditPaymentNavDependenciesProvider;

        /**
         * Finishes dynamic subscription and binds accruals, then builds credit payment,
         * subscriptions, abroad SBP, the abroad-transfer hub, personal information, transfer to
         * budget, and the payments navigation and dependencies. The payments API itself is bound
         * at the start of initialize8.
         */
        private void initialize7(final AppModule appModuleParam,
                final DbModule dbModuleParam, final NetworkModule networkModuleParam,
                final UtilsModule utilsModuleParam, final SessionModule sessionModuleParam,
                final AppLinksModule appLinksModuleParam,
                final NotificationsModule notificationsModuleParam, final NfcModule nfcModuleParam,
                final SignModule signModuleParam, final NewsModule newsModuleParam,
                final MainModule mainModuleParam, final ProfileModule profileModuleParam,
                final EventsModule eventsModuleParam,
                final ExchangeRatesModule exchangeRatesModuleParam,
                final ExternalCardModule externalCardModuleParam,
                final ProductShowcaseModule productShowcaseModuleParam,
                final PdfViewerModule pdfViewerModuleParam,
                final OpenDepositModule openDepositModuleParam,
                final OtpVerificationModule otpVerificationModuleParam,
                final CardInfoModule cardInfoModuleParam, final PaymentsModule paymentsModuleParam,
                final OpenProductAccountModule openProductAccountModuleParam,
                final PaymentsHelpModule paymentsHelpModuleParam,
                final TransferByRequisitesModule transferByRequisitesModuleParam,
                final OfficesAndATMsModule officesAndATMsModuleParam,
                final MobilePaymentModule mobilePaymentModuleParam,
                final SmsServiceModule smsServiceModuleParam, final CardBlockModule cardBlockModuleParam,
                final ContactsModule contactsModuleParam,
                final CreditDetailModule creditDetailModuleParam,
                final CashCreditModule cashCreditModuleParam,
                final DepositInfoModule depositInfoModuleParam,
                final OperationsModule operationsModuleParam,
                final EarlyPaymentModule earlyPaymentModuleParam,
                final IssueCardModule issueCardModuleParam, final Me2meModule me2meModuleParam,
                final ProfileTransfersModule profileTransfersModuleParam,
                final BonusProgramDetailModule bonusProgramDetailModuleParam,
                final ProductDetailModule productDetailModuleParam,
                final QrScannerModule qrScannerModuleParam,
                final UserPassportModule userPassportModuleParam,
                final TransferByPhoneModule transferByPhoneModuleParam,
                final PersonalInformationModule personalInformationModuleParam,
                final QrPaymentsModule qrPaymentsModuleParam,
                final InstallmentsModule installmentsModuleParam,
                final TransferBetweenAccountsModule transferBetweenAccountsModuleParam,
                final CardLimitModule cardLimitModuleParam,
                final FullRepaymentModule fullRepaymentModuleParam,
                final AccountDetailModule accountDetailModuleParam,
                final PaymentByAccrualsModule paymentByAccrualsModuleParam,
                final SecuritySettingsModule securitySettingsModuleParam,
                final MainMenuModule mainMenuModuleParam,
                final DynamicPaymentsModule dynamicPaymentsModuleParam,
                final IssueVirtualCardModule issueVirtualCardModuleParam,
                final TransferCardToCardModule transferCardToCardModuleParam,
                final PromotionsModule promotionsModuleParam,
                final StandardPaymentModule standardPaymentModuleParam,
                final AddDocumentsForCreditModule addDocumentsForCreditModuleParam,
                final SearchBanksModule searchBanksModuleParam,
                final TransferAbroadByRequisitesModule transferAbroadByRequisitesModuleParam,
                final BonusProgramPromoModule bonusProgramPromoModuleParam,
                final MainScreenNotificationsModule mainScreenNotificationsModuleParam,
                final ChatModule chatModuleParam, final ImageViewerModule imageViewerModuleParam,
                final TransferToJuridicalPersonModule transferToJuridicalPersonModuleParam,
                final SipModule sipModuleParam,
                final ChangeCreditPaymentDateModule changeCreditPaymentDateModuleParam,
                final AccrualsModule accrualsModuleParam, final SettingsModule settingsModuleParam,
                final DocumentListModule documentListModuleParam,
                final CheckUserPassportModule checkUserPassportModuleParam,
                final DynamicSubscriptionModule dynamicSubscriptionModuleParam,
                final TemplateModule templateModuleParam,
                final PortfolioCompanyModule portfolioCompanyModuleParam,
                final CreditPaymentModule creditPaymentModuleParam,
                final RenameProductAliasModule renameProductAliasModuleParam,
                final InsuranceModule insuranceModuleParam,
                final SubscriptionsModule subscriptionsModuleParam,
                final RefinanceModule refinanceModuleParam,
                final InsuranceDetailModule insuranceDetailModuleParam,
                final ExternalCardDetailModule externalCardDetailModuleParam,
                final SpendOperationModule spendOperationModuleParam,
                final AccountRequisitesModule accountRequisitesModuleParam,
                final AbroadTransferModule abroadTransferModuleParam,
                final ClientInfoConfirmationModule clientInfoConfirmationModuleParam,
                final TransferAbroadSbpModule transferAbroadSbpModuleParam,
                final CommonFunctionalityModule commonFunctionalityModuleParam,
                final GosuslugiModule gosuslugiModuleParam,
                final TransferToBudgetModule transferToBudgetModuleParam,
                final Confirm3dsModule confirm3dsModuleParam,
                final CreditHistoryModule creditHistoryModuleParam,
                final BrandLinkModule brandLinkModuleParam, final WebViewModule webViewModuleParam,
                final VantaModule vantaModuleParam, final NavigationModule navigationModuleParam,
                final BottomNavigationModule bottomNavigationModuleParam,
                final Application applicationParam) {
            // Uses the dynamic-subscription navigation made at the end of initialize6.
            provideDynamicSubscriptionDependenciesProvider = DynamicSubscriptionModule_ProvideDynamicSubscriptionDependenciesFactory.create(dynamicSubscriptionModuleParam,
                    provideNetworkApiProvider, provideDynamicSubscriptionNavDependenciesProvider,
                    provideOtpVerificationApiProvider, providePaymentHelpApiProvider);
            // The dynamic-subscription API is assigned before the accruals navigation, which
            // captures it, so the accruals cycle can close below.
            provideDynamicSubscriptionApiProvider = DynamicSubscriptionModule_ProvideDynamicSubscriptionApiFactory.create(dynamicSubscriptionModuleParam,
                    provideDynamicSubscriptionDependenciesProvider);

            // Accruals navigation captures the router, the main nav command delegate, dynamic
            // subscription and the contacts delegate.
            provideAccrualsNavDependenciesProvider = AccrualsModule_ProvideAccrualsNavDependenciesFactory.create(accrualsModuleParam,
                    provideRouterProvider, provideMainNavCommandProvider, provideDynamicSubscriptionApiProvider,
                    provideContactsApiProvider);
            // Accruals dependencies take NetworkApi, that navigation and payment help. The bind on
            // the following statements completes the delegate from initialize6.
            provideAccrualsDependenciesProvider = AccrualsModule_ProvideAccrualsDependenciesFactory.create(accrualsModuleParam,
                    provideNetworkApiProvider, provideAccrualsNavDependenciesProvider, providePaymentHelpApiProvider);
            // provideAccrualsApiProvider is a delegate created earlier; bind its real factory here
            DelegateFactory.setDelegate(provideAccrualsApiProvider,
                    AccrualsModule_ProvideAccrualsApiFactory.create(accrualsModuleParam, provideAccrualsDependenciesProvider));

            // Credit-payment navigation captures the router plus eight providers, including the
            // external-card and Confirm3ds APIs and the payments delegate.
            provideCreditPaymentNavDependenciesProvider = CreditPaymentModule_ProvideCreditPaymentNavDependenciesFactory.create(creditPaymentModuleParam,
                    provideRouterProvider, provideEventsApiProvider, provideTemplateApiProvider,
                    provideMainNavCommandProvider, provideApiProvider2, providePaymentHelpApiProvider,
                    providePaymentsApiProvider, apiProvider);
            provideCreditPaymentDependenciesProvider = CreditPaymentModule_ProvideCreditPaymentDependenciesFactory.create(creditPaymentModuleParam,
                    provideNetworkApiProvider, provideCreditPaymentNavDependenciesProvider, providePaymentHelpApiProvider,
                    provideOtpVerificationApiProvider, provideTemplateApiProvider);
            // Credit payment is built here because early payment, full repayment, credit detail,
            // external card detail, credit history, events, payments, app-links and main capture
            // it later.
            provideCreditPaymentApiProvider = CreditPaymentModule_ProvideCreditPaymentApiFactory.create(creditPaymentModuleParam,
                    provideCreditPaymentDependenciesProvider);

            // Subscriptions navigation takes the router, the main nav command delegate and payment
            // help.
            provideSubscriptionsNavDependenciesProvider = SubscriptionsModule_ProvideSubscriptionsNavDependenciesFactory.create(subscriptionsModuleParam,
                    provideRouterProvider, provideMainNavCommandProvider, providePaymentHelpApiProvider);
            provideSubscriptionsDependenciesProvider = SubscriptionsModule_ProvideSubscriptionsDependenciesFactory.create(subscriptionsModuleParam,
                    provideNetworkApiProvider, provideOtpVerificationApiProvider, provideSubscriptionsNavDependenciesProvider,
                    providePaymentHelpApiProvider);
            // Although the field is named for promotions, SubscriptionsModule supplies a
            // SubscriptionsApi here. The payments factories below capture it.
            provideFeaturePromotionsApiProvider = SubscriptionsModule_ProvideFeaturePromotionsApiFactory.create(subscriptionsModuleParam,
                    provideSubscriptionsDependenciesProvider);

            // Abroad SBP navigation captures the contacts delegate, the main nav command and OTP.
            provideTransferAbroadSbpNavDependenciesProvider = TransferAbroadSbpModule_ProvideTransferAbroadSbpNavDependenciesFactory.create(transferAbroadSbpModuleParam,
                    provideRouterProvider, provideEventsApiProvider, providePaymentHelpApiProvider,
                    provideContactsApiProvider, provideOtpVerificationApiProvider, provideMainNavCommandProvider);
            // SBP dependencies capture the common-functionality delegate from initialize3.
            provideTransferAbroadSbpDependenciesProvider = TransferAbroadSbpModule_ProvideTransferAbroadSbpDependenciesFactory.create(transferAbroadSbpModuleParam,
                    provideNetworkApiProvider, provideTransferAbroadSbpNavDependenciesProvider, providePaymentHelpApiProvider,
                    provideOtpVerificationApiProvider, provideCommonFunctionalityApiProvider);
            provideTransferAbroadSbpApiProvider = TransferAbroadSbpModule_ProvideTransferAbroadSbpApiFactory.create(transferAbroadSbpModuleParam,
                    provideTransferAbroadSbpDependenciesProvider);

            // The abroad-transfer hub navigation needs the router and five providers, all assigned
            // by this point. It is built after abroad SBP for that reason.
            provideNavDependenciesProvider3 = AbroadTransferModule_ProvideNavDependenciesFactory.create(abroadTransferModuleParam,
                    provideRouterProvider, provideTransferAbroadByRequisitesApiProvider,
                    provideTransferCardToCardApiProvider, provideStandardPaymentApiProvider,
                    provideTransferAbroadSbpApiProvider, provideDynamicPaymentsApiProvider);
            // Abroad-transfer dependencies take only the navigation. The resulting API goes into
            // apiProvider2.
            provideDependenciesProvider3 = AbroadTransferModule_ProvideDependenciesFactory.create(abroadTransferModuleParam,
                    provideNavDependenciesProvider3);
            // The payments navigation and app-links navigation capture this API.
            apiProvider2 = AbroadTransferModule_ApiFactory.create(abroadTransferModuleParam, provideDependenciesProvider3);

            // Personal-information navigation captures the user passport, the main nav command and
            // the contacts delegate.
            providesPersonalInformationNavDependenciesProvider = PersonalInformationModule_ProvidesPersonalInformationNavDependenciesFactory.create(personalInformationModuleParam,
                    provideRouterProvider, provideUserPassportApiProvider, provideMainNavCommandProvider,
                    provideContactsApiProvider);
            // Personal-information dependencies take the network dependencies, navigation, the
            // context, OTP, DatabaseApi and the file authority.
            providePersonalInformationDependenciesProvider = PersonalInformationModule_ProvidePersonalInformationDependenciesFactory.create(personalInformationModuleParam,
                    provideNetworkDependenciesProvider, providesPersonalInformationNavDependenciesProvider, contextProvider,
                    provideOtpVerificationApiProvider, provideDatabaseApiProvider, provideAuthorityOfFileProvider);
            // Personal information is built before the budget-transfer navigation, which captures
            // it.
            providePersonalInformationApiProvider = PersonalInformationModule_ProvidePersonalInformationApiFactory.create(personalInformationModuleParam,
                    providePersonalInformationDependenciesProvider);

            // Budget-transfer navigation captures the router plus eight providers, including bank
            // search, templates, the payments delegate and personal information.
            provideTransferToBudgetNavDependenciesProvider = TransferToBudgetModule_ProvideTransferToBudgetNavDependenciesFactory.create(transferToBudgetModuleParam,
                    provideRouterProvider, provideTemplateApiProvider, providePaymentsApiProvider,
                    provideEventsApiProvider, provideSearchBanksApiProvider, providePaymentHelpApiProvider,
                    provideMainNavCommandProvider, providePersonalInformationApiProvider);
            // Budget-transfer dependencies take six providers, among them check passport and
            // templates.
            provideTransferToBudgetDependenciesProvider = TransferToBudgetModule_ProvideTransferToBudgetDependenciesFactory.create(transferToBudgetModuleParam,
                    provideNetworkApiProvider, provideTransferToBudgetNavDependenciesProvider, provideCheckUserPassportApiProvider,
                    providePaymentHelpApiProvider, provideOtpVerificationApiProvider, provideTemplateApiProvider);
            // The API field is named "Component" but holds TransferToBudgetApi. The payments,
            // events and QR scanner navigation capture it.
            provideTransferToBudgetComponentProvider = TransferToBudgetModule_ProvideTransferToBudgetComponentFactory.create(transferToBudgetModuleParam,
                    provideTransferToBudgetDependenciesProvider);

            // Payments navigation captures 23 feature providers. Four of them are still unbound
            // delegates (mobile payment, QR scanner, juridical-person transfer and contacts), all
            // bound in initialize8 or initialize12.
            providePaymentsNavDependenciesProvider = PaymentsModule_ProvidePaymentsNavDependenciesFactory.create(paymentsModuleParam,
                    provideRouterProvider, provideTBRApiProvider, provideTransferByPhoneApiProvider,
                    provideMobilePaymentApiProvider, provideMe2meApiProvider, provideApiProvider,
                    provideQrScannerApiProvider, provideMainMenuApiProvider, provideDynamicPaymentsApiProvider,
                    providePaymentByAccrualsProvider, provideTransferCardToCardApiProvider,
                    provideStandardPaymentApiProvider, provideTransferAbroadByRequisitesApiProvider,
                    provideTJPApiProvider, provideAccrualsApiProvider, providePaymentHelpApiProvider,
                    provideDynamicSubscriptionApiProvider, provideContactsApiProvider, provideCreditPaymentApiProvider,
                    provideFeaturePromotionsApiProvider, provideTemplateApiProvider, apiProvider2,
                    provideTransferAbroadSbpApiProvider, provideTransferToBudgetComponentProvider);
            // The payments dependencies are built last in this step. initialize8 builds the
            // payments API from them and binds the delegate created in initialize4.
            providePaymentsDependenciesProvider = PaymentsModule_ProvidePaymentsDependenciesFactory.create(paymentsModuleParam,
                    provideNetworkApiProvider, providePaymentsNavDependenciesProvider, provideContactsApiProvider,
                    provideDatabaseApiProvider, contextProvider, provideSessionApiProvider, provideAppLinksApiProvider,
                    provideTemplateApiProvider, provideOtpVerificationApiProvider, provideFeaturePromotionsApiProvider,
                    providePaymentHelpApiProvider, provideCommonFunctionalityApiProvider);
        }

        /**
         * Holds the BrandLink API, built in initialize8 before the promotions navigation, which
         * captures it.
         */
        private Provider<BrandLinkApi> provideBrandLinkApiProvider;

        private Provider<BrandLinkDependencies> provideBrandLinkDependenciesProvider;

        /**
         * Holds the CardLimit API, built in initialize8. The card-info navigation in initialize9
         * captures it.
         */
        private Provider<CardLimitApi> provideCardLimitApiProvider;

        private Provider<CardLimitDependencies> provideCardLimitDependenciesProvider;

        /**
         * Binds payments first, then the juridical-person transfer and the QR scanner, and builds
         * brand link, Vanta, promotions, installments, card limit and spend operations. After this
         * step the payment-side delegates are all bound. Main, the main nav command, contacts,
         * mobile payment, sign, profile, profile transfers, app links and common functionality
         * still wait, and the portfolio delegate does not exist yet.
         */
        private void initialize8(AppModule appModuleParam,
                DbModule dbModuleParam, NetworkModule networkModuleParam,
                UtilsModule utilsModuleParam, SessionModule sessionModuleParam,
                AppLinksModule appLinksModuleParam, NotificationsModule notificationsModuleParam,
                NfcModule nfcModuleParam, SignModule signModuleParam, NewsModule newsModuleParam,
                MainModule mainModuleParam, ProfileModule profileModuleParam,
                EventsModule eventsModuleParam, ExchangeRatesModule exchangeRatesModuleParam,
                ExternalCardModule externalCardModuleParam,
                ProductShowcaseModule productShowcaseModuleParam,
                PdfViewerModule pdfViewerModuleParam, OpenDepositModule openDepositModuleParam,
                OtpVerificationModule otpVerificationModuleParam,
                CardInfoModule cardInfoModuleParam, PaymentsModule paymentsModuleParam,
                OpenProductAccountModule openProductAccountModuleParam,
                PaymentsHelpModule paymentsHelpModuleParam,
                TransferByRequisitesModule transferByRequisitesModuleParam,
                OfficesAndATMsModule officesAndATMsModuleParam,
                MobilePaymentModule mobilePaymentModuleParam, SmsServiceModule smsServiceModuleParam,
                CardBlockModule cardBlockModuleParam, ContactsModule contactsModuleParam,
                CreditDetailModule creditDetailModuleParam,
                CashCreditModule cashCreditModuleParam, DepositInfoModule depositInfoModuleParam,
                OperationsModule operationsModuleParam,
                EarlyPaymentModule earlyPaymentModuleParam,
                IssueCardModule issueCardModuleParam, Me2meModule me2meModuleParam,
                ProfileTransfersModule profileTransfersModuleParam,
                BonusProgramDetailModule bonusProgramDetailModuleParam,
                ProductDetailModule productDetailModuleParam, QrScannerModule qrScannerModuleParam,
                UserPassportModule userPassportModuleParam,
                TransferByPhoneModule transferByPhoneModuleParam,
                PersonalInformationModule personalInformationModuleParam,
                QrPaymentsModule qrPaymentsModuleParam,
                InstallmentsModule installmentsModuleParam,
                TransferBetweenAccountsModule transferBetweenAccountsModuleParam,
                CardLimitModule cardLimitModuleParam, FullRepaymentModule fullRepaymentModuleParam,
                AccountDetailModule accountDetailModuleParam,
                PaymentByAccrualsModule paymentByAccrualsModuleParam,
                SecuritySettingsModule securitySettingsModuleParam,
                MainMenuModule mainMenuModuleParam, DynamicPaymentsModule dynamicPaymentsModuleParam,
                IssueVirtualCardModule issueVirtualCardModuleParam,
                TransferCardToCardModule transferCardToCardModuleParam,
                PromotionsModule promotionsModuleParam,
                StandardPaymentModule standardPaymentModuleParam,
                AddDocumentsForCreditModule addDocumentsForCreditModuleParam,
                SearchBanksModule searchBanksModuleParam,
                TransferAbroadByRequisitesModule transferAbroadByRequisitesModuleParam,
                BonusProgramPromoModule bonusProgramPromoModuleParam,
                MainScreenNotificationsModule mainScreenNotificationsModuleParam,
                ChatModule chatModuleParam, ImageViewerModule imageViewerModuleParam,
                TransferToJuridicalPersonModule transferToJuridicalPersonModuleParam,
                SipModule sipModuleParam, ChangeCreditPaymentDateModule changeCreditPaymentDateModuleParam,
                AccrualsModule accrualsModuleParam, SettingsModule settingsModuleParam,
                DocumentListModule documentListModuleParam,
                CheckUserPassportModule checkUserPassportModuleParam,
                DynamicSubscriptionModule dynamicSubscriptionModuleParam,
                TemplateModule templateModuleParam, PortfolioCompanyModule portfolioCompanyModuleParam,
                CreditPaymentModule creditPaymentModuleParam, RenameProductAliasModule renameProductAliasModuleParam,
                InsuranceModule insuranceModuleParam,
                SubscriptionsModule subscriptionsModuleParam, RefinanceModule refinanceModuleParam,
                InsuranceDetailModule insuranceDetailModuleParam,
                ExternalCardDetailModule externalCardDetailModuleParam,
                SpendOperationModule spendOperationModuleParam,
                AccountRequisitesModule accountRequisitesModuleParam,
                AbroadTransferModule abroadTransferModuleParam,
                ClientInfoConfirmationModule clientInfoConfirmationModuleParam,
                TransferAbroadSbpModule transferAbroadSbpModuleParam,
                CommonFunctionalityModule commonFunctionalityModuleParam,
                GosuslugiModule gosuslugiModuleParam,
                TransferToBudgetModule transferToBudgetModuleParam,
                Confirm3dsModule confirm3dsModuleParam, CreditHistoryModule creditHistoryModuleParam,
                BrandLinkModule brandLinkModuleParam, WebViewModule webViewModuleParam,
                VantaModule vantaModuleParam, NavigationModule navigationModuleParam,
                BottomNavigationModule bottomNavigationModuleParam, Application applicationParam) {
            // Delegate providers created earlier are completed here to resolve cyclic dependencies
            DelegateFactory.setDelegate(this.providePaymentsApiProvider, PaymentsModule_ProvidePaymentsApiFactory.create(paymentsModuleParam, this.providePaymentsDependenciesProvider));
            // Juridical-person navigation captures bank search, the QR scanner delegate,
            // templates, payment help and the payments API that was bound just above.
            this.provideTJPNavDependenciesProvider = TransferToJuridicalPersonModule_ProvideTJPNavDependenciesFactory.create(transferToJuridicalPersonModuleParam, this.provideRouterProvider, this.provideSearchBanksApiProvider, this.provideQrScannerApiProvider, this.provideEventsApiProvider, this.provideTemplateApiProvider, this.provideMainNavCommandProvider, this.providePaymentHelpApiProvider, this.providePaymentsApiProvider);
            // Juridical-person dependencies take NetworkApi, navigation, payment help, OTP, check
            // passport, the context and templates.
            this.provideTJPDependenciesProvider = TransferToJuridicalPersonModule_ProvideTJPDependenciesFactory.create(transferToJuridicalPersonModuleParam, this.provideNetworkApiProvider, this.provideTJPNavDependenciesProvider, this.providePaymentHelpApiProvider, this.provideOtpVerificationApiProvider, this.provideCheckUserPassportApiProvider, this.contextProvider, this.provideTemplateApiProvider);
            // Binds the delegate from initialize6. Events, payments and app-links navigation
            // captured it, and the scanner navigation on the next statement receives it already
            // bound.
            DelegateFactory.setDelegate(this.provideTJPApiProvider, TransferToJuridicalPersonModule_ProvideTJPApiFactory.create(transferToJuridicalPersonModuleParam, this.provideTJPDependenciesProvider));
            // Scanner navigation captures the router plus ten providers, all of them built or
            // bound by this point except the main nav command delegate.
            this.providesQrScannerNavDependenciesProvider = QrScannerModule_ProvidesQrScannerNavDependenciesFactory.create(qrScannerModuleParam, this.provideRouterProvider, this.provideMainNavCommandProvider, this.provideQrPaymentsApiProvider, this.providePaymentByAccrualsProvider, this.provideTJPApiProvider, this.provideStandardPaymentApiProvider, this.provideTBRApiProvider, this.provideDynamicPaymentsApiProvider, this.provideTransferToBudgetComponentProvider, this.providePaymentsApiProvider, this.provideEventsApiProvider);
            // Scanner dependencies take NetworkApi, navigation and the context.
            this.provideQrScannerDependenciesProvider = QrScannerModule_ProvideQrScannerDependenciesFactory.create(qrScannerModuleParam, this.provideNetworkApiProvider, this.providesQrScannerNavDependenciesProvider, this.contextProvider);
            // Binds the scanner delegate from initialize3. QR payments, juridical-person transfer
            // and payments captured it, and the brand-link navigation below receives it already
            // bound.
            DelegateFactory.setDelegate(this.provideQrScannerApiProvider, QrScannerModule_ProvideQrScannerApiFactory.create(qrScannerModuleParam, this.provideQrScannerDependenciesProvider));
            // Brand-link navigation captures the now-bound QR scanner. Its dependencies take the
            // network dependencies and OTP.
            this.providesBrandLinkNavDependenciesProvider = BrandLinkModule_ProvidesBrandLinkNavDependenciesFactory.create(brandLinkModuleParam, this.provideRouterProvider, this.provideEventsApiProvider, this.provideQrScannerApiProvider);
            this.provideBrandLinkDependenciesProvider = BrandLinkModule_ProvideBrandLinkDependenciesFactory.create(brandLinkModuleParam, this.provideNetworkDependenciesProvider, this.provideOtpVerificationApiProvider, this.providesBrandLinkNavDependenciesProvider);
            this.provideBrandLinkApiProvider = BrandLinkModule_ProvideBrandLinkApiFactory.create(brandLinkModuleParam, this.provideBrandLinkDependenciesProvider);
            // Vanta is built before promotions, whose navigation captures its API. Its
            // dependencies take network dependencies, DatabaseApi and SessionApi.
            this.providesVantaNavDependenciesProvider = VantaModule_ProvidesVantaNavDependenciesFactory.create(vantaModuleParam, this.provideRouterProvider, this.provideEventsApiProvider);
            this.provideVantaDependenciesProvider = VantaModule_ProvideVantaDependenciesFactory.create(vantaModuleParam, this.provideNetworkDependenciesProvider, this.provideDatabaseApiProvider, this.provideSessionApiProvider, this.providesVantaNavDependenciesProvider);
            this.provideVantaApiProvider = VantaModule_ProvideVantaApiFactory.create(vantaModuleParam, this.provideVantaDependenciesProvider);
            // Promotions navigation captures issue card, payment help, brand link and Vanta, all
            // assigned by now.
            this.provideFeaturePromotionsNavDependenciesProvider = PromotionsModule_ProvideFeaturePromotionsNavDependenciesFactory.create(promotionsModuleParam, this.provideRouterProvider, this.provideEventsApiProvider, this.provideIssueCardApiProvider, this.providePaymentHelpApiProvider, this.provideBrandLinkApiProvider, this.provideVantaApiProvider);
            // Promotions dependencies take offices, app links (still a delegate), DatabaseApi and
            // payment help.
            this.provideFeaturePromotionsDependenciesProvider = PromotionsModule_ProvideFeaturePromotionsDependenciesFactory.create(promotionsModuleParam, this.provideNetworkApiProvider, this.provideFeaturePromotionsNavDependenciesProvider, this.provideOfficesAndATMsApiProvider, this.provideAppLinksApiProvider, this.provideDatabaseApiProvider, this.providePaymentHelpApiProvider);
            // PromotionsApi goes into the suffixed field, which installments navigation captures
            // on the next statement.
            this.provideFeaturePromotionsApiProvider2 = PromotionsModule_ProvideFeaturePromotionsApiFactory.create(promotionsModuleParam, this.provideFeaturePromotionsDependenciesProvider);
            // Installments navigation captures promotions, the PDF viewer, the main nav command
            // delegate and OTP.
            this.provideInstallmentsNavDependenciesProvider = InstallmentsModule_ProvideInstallmentsNavDependenciesFactory.create(installmentsModuleParam, this.provideRouterProvider, this.provideFeaturePromotionsApiProvider2, this.provideEventsApiProvider, this.provideMainNavCommandProvider, this.provideOtpVerificationApiProvider);
            this.provideInstallmentsDependenciesProvider = InstallmentsModule_ProvideInstallmentsDependenciesFactory.create(installmentsModuleParam, this.provideInstallmentsNavDependenciesProvider, this.provideNetworkApiProvider, this.provideUtilsApiProvider, this.provideOtpVerificationApiProvider);
            this.provideInstallmentsApiProvider = InstallmentsModule_ProvideInstallmentsApiFactory.create(installmentsModuleParam, this.provideInstallmentsDependenciesProvider);
            // Card-limit navigation needs only the router. Its dependencies take the network
            // dependencies.
            this.providesCardLimitNavDependenciesProvider = CardLimitModule_ProvidesCardLimitNavDependenciesFactory.create(cardLimitModuleParam, this.provideRouterProvider);
            this.provideCardLimitDependenciesProvider = CardLimitModule_ProvideCardLimitDependenciesFactory.create(cardLimitModuleParam, this.provideNetworkDependenciesProvider, this.providesCardLimitNavDependenciesProvider);
            this.provideCardLimitApiProvider = CardLimitModule_ProvideCardLimitApiFactory.create(cardLimitModuleParam, this.provideCardLimitDependenciesProvider);
            // Spend-operations navigation captures the operations API from initialize3. The
            // product-detail navigation in initialize9 captures the spend-operations API.
            this.provideSpendOperationsNavDependenciesProvider = SpendOperationModule_ProvideSpendOperationsNavDependenciesFactory.create(spendOperationModuleParam, this.provideRouterProvider, this.provideOperationsApiProvider);
            this.provideSpendOperationsDependenciesProvider = SpendOperationModule_ProvideSpendOperationsDependenciesFactory.create(spendOperationModuleParam, this.provideSpendOperationsNavDependenciesProvider, this.provideNetworkApiProvider, this.provideDatabaseApiProvider);
            this.provideSpendOperationsApiProvider = SpendOperationModule_ProvideSpendOperationsApiFactory.create(spendOperationModuleParam, this.provideSpendOperationsDependenciesProvider);
        }

        /**
         * Holds the account-requisites dependencies, built in initialize9 from NetworkApi,
         * navigation, the file authority and the context.
         */
        private Provider<AccountRequisitesDependencies> provideAccountRequisitesDependenciesProvider;

        private Provider<AccountRequisitesNavDependencies> provideAccountRequisitesNavDependenciesProvider;

        private Provider<BonusProgramDetailDependencies> provideBonusProgramDetailDependenciesProvider;

        /**
         * Holds the BonusProgramPromo API, built in initialize9. The card-info navigation at the
         * end of that step captures it.
         */
        private Provider<BonusProgramPromoApi> provideBonusProgramPromoApiProvider;

        private Provider<BonusProgramPromoDependencies> provideBonusProgramPromoDependenciesProvider;

        /**
         * Holds the card-info dependencies, built in initialize9 from twelve providers, including
         * spend operations and the app-links and common-functionality delegates.
         */
        private Provider<CardInfoDependencies> provideCardInfoDependenciesProvider;

        private Provider<CardInfoNavDependencies> provideCardInfoNavDependenciesProvider;

        // Navigation dependencies are built first, then the feature dependencies, then the feature API.
        private void initialize9(final AppModule appModuleParam, final DbModule dbModuleParam, final NetworkModule networkModuleParam, final UtilsModule utilsModuleParam, final SessionModule sessionModuleParam, final AppLinksModule appLinksModuleParam, final NotificationsModule notificationsModuleParam, final NfcModule nfcModuleParam, final SignModule signModuleParam, final NewsModule newsModuleParam, final MainModule mainModuleParam, final ProfileModule profileModuleParam, final EventsModule eventsModuleParam, final ExchangeRatesModule exchangeRatesModuleParam, final ExternalCardModule externalCardModuleParam, final ProductShowcaseModule productShowcaseModuleParam, final PdfViewerModule pdfViewerModuleParam, final OpenDepositModule openDepositModuleParam, final OtpVerificationModule otpVerificationModuleParam, final CardInfoModule cardInfoModuleParam, final PaymentsModule paymentsModuleParam, final OpenProductAccountModule openProductAccountModuleParam, final PaymentsHelpModule paymentsHelpModuleParam, final TransferByRequisitesModule transferByRequisitesModuleParam, final OfficesAndATMsModule officesAndATMsModuleParam, final MobilePaymentModule mobilePaymentModuleParam, final SmsServiceModule smsServiceModuleParam, final CardBlockModule cardBlockModuleParam, final ContactsModule contactsModuleParam, final CreditDetailModule creditDetailModuleParam, final CashCreditModule cashCreditModuleParam, final DepositInfoModule depositInfoModuleParam, final OperationsModule operationsModuleParam, final EarlyPaymentModule earlyPaymentModuleParam, final IssueCardModule issueCardModuleParam, final Me2meModule me2meModuleParam, final ProfileTransfersModule profileTransfersModuleParam, final BonusProgramDetailModule bonusProgramDetailModuleParam, final ProductDetailModule productDetailModuleParam, final QrScannerModule qrScannerModuleParam, final UserPassportModule userPassportModuleParam, final TransferByPhoneModule transferByPhoneModuleParam, final PersonalInformationModule personalInformationModuleParam, final QrPaymentsModule qrPaymentsModuleParam, final InstallmentsModule installmentsModuleParam, final TransferBetweenAccountsModule transferBetweenAccountsModuleParam, final CardLimitModule cardLimitModuleParam, final FullRepaymentModule fullRepaymentModuleParam, final AccountDetailModule accountDetailModuleParam, final PaymentByAccrualsModule paymentByAccrualsModuleParam, final SecuritySettingsModule securitySettingsModuleParam, final MainMenuModule mainMenuModuleParam, final DynamicPaymentsModule dynamicPaymentsModuleParam, final IssueVirtualCardModule issueVirtualCardModuleParam, final TransferCardToCardModule transferCardToCardModuleParam, final PromotionsModule promotionsModuleParam, final StandardPaymentModule standardPaymentModuleParam, final AddDocumentsForCreditModule addDocumentsForCreditModuleParam, final SearchBanksModule searchBanksModuleParam, final TransferAbroadByRequisitesModule transferAbroadByRequisitesModuleParam, final BonusProgramPromoModule bonusProgramPromoModuleParam, final MainScreenNotificationsModule mainScreenNotificationsModuleParam, final ChatModule chatModuleParam, final ImageViewerModule imageViewerModuleParam, final TransferToJuridicalPersonModule transferToJuridicalPersonModuleParam, final SipModule sipModuleParam, final ChangeCreditPaymentDateModule changeCreditPaymentDateModuleParam, final AccrualsModule accrualsModuleParam, final SettingsModule settingsModuleParam, final DocumentListModule documentListModuleParam, final CheckUserPassportModule checkUserPassportModuleParam, final DynamicSubscriptionModule dynamicSubscriptionModuleParam, final TemplateModule templateModuleParam, final PortfolioCompanyModule portfolioCompanyModuleParam, final CreditPaymentModule creditPaymentModuleParam, final RenameProductAliasModule renameProductAliasModuleParam, final InsuranceModule insuranceModuleParam, final SubscriptionsModule subscriptionsModuleParam, final RefinanceModule refinanceModuleParam, final InsuranceDetailModule insuranceDetailModuleParam, final ExternalCardDetailModule externalCardDetailModuleParam, final SpendOperationModule spendOperationModuleParam, final AccountRequisitesModule accountRequisitesModuleParam, final AbroadTransferModule abroadTransferModuleParam, final ClientInfoConfirmationModule clientInfoConfirmationModuleParam, final TransferAbroadSbpModule transferAbroadSbpModuleParam, final CommonFunctionalityModule commonFunctionalityModuleParam, final GosuslugiModule gosuslugiModuleParam, final TransferToBudgetModule transferToBudgetModuleParam, final Confirm3dsModule confirm3dsModuleParam, final CreditHistoryModule creditHistoryModuleParam, final BrandLinkModule brandLinkModuleParam, final WebViewModule webViewModuleParam, final VantaModule vantaModuleParam, final NavigationModule navigationModuleParam, final BottomNavigationModule bottomNavigationModuleParam, final Application applicationParam) {
            // Product detail is built first because bonus detail and card info in this step, and
            // deposit, credit and account detail in later steps, capture its API.
            this.provideProductDetailNavDependenciesProvider = ProductDetailModule_ProvideProductDetailNavDependenciesFactory.create(productDetailModuleParam, this.provideRouterProvider, this.provideEventsApiProvider, this.provideOperationsApiProvider, this.provideSpendOperationsApiProvider, this.provideApiProvider);
            this.provideProductDetailDependenciesProvider = ProductDetailModule_ProvideProductDetailDependenciesFactory.create(productDetailModuleParam, this.provideProductDetailNavDependenciesProvider, this.provideOperationsApiProvider, this.provideNetworkApiProvider);
            this.provideProductDetailApiProvider = ProductDetailModule_ProvideProductDetailApiFactory.create(productDetailModuleParam, this.provideProductDetailDependenciesProvider);
            // Open-product-account navigation captures the main nav command delegate. Its
            // dependencies take check passport and payment help.
            this.provideNavigationDependenciesProvider = OpenProductAccountModule_ProvideNavigationDependenciesFactory.create(openProductAccountModuleParam, this.provideRouterProvider, this.provideEventsApiProvider, this.provideOtpVerificationApiProvider, this.providePaymentHelpApiProvider, this.provideMainNavCommandProvider);
            this.provideDependenciesProvider4 = OpenProductAccountModule_ProvideDependenciesFactory.create(openProductAccountModuleParam, this.provideNetworkApiProvider, this.provideOtpVerificationApiProvider, this.provideNavigationDependenciesProvider, this.provideCheckUserPassportApiProvider, this.providePaymentHelpApiProvider);
            this.provideApiProvider3 = OpenProductAccountModule_ProvideApiFactory.create(openProductAccountModuleParam, this.provideDependenciesProvider4);
            // Bonus-promo navigation captures promotions from initialize8 and the open-account and
            // open-deposit APIs.
            this.providesBonusProgramPromoNavDependenciesProvider = BonusProgramPromoModule_ProvidesBonusProgramPromoNavDependenciesFactory.create(bonusProgramPromoModuleParam, this.provideRouterProvider, this.provideFeaturePromotionsApiProvider2, this.provideApiProvider3, this.provideOpenDepositApiProvider);
            this.provideBonusProgramPromoDependenciesProvider = BonusProgramPromoModule_ProvideBonusProgramPromoDependenciesFactory.create(bonusProgramPromoModuleParam, this.provideNetworkDependenciesProvider, this.providesBonusProgramPromoNavDependenciesProvider);
            this.provideBonusProgramPromoApiProvider = BonusProgramPromoModule_ProvideBonusProgramPromoApiFactory.create(bonusProgramPromoModuleParam, this.provideBonusProgramPromoDependenciesProvider);
            // A delegate, because card-info navigation at the end of this step needs the portfolio
            // API while the portfolio dependencies need the app-links API bound in initialize11.
            this.providePortfolioCompanyApiProvider = new DelegateFactory<>();
            // Refinance navigation captures the main API delegate and the main nav command
            // delegate.
            this.provideRefinanceNavDependenciesProvider = RefinanceModule_ProvideRefinanceNavDependenciesFactory.create(refinanceModuleParam, this.provideRouterProvider, this.provideMainApiProvider, this.provideEventsApiProvider, this.providePaymentHelpApiProvider, this.provideOtpVerificationApiProvider, this.provideMainNavCommandProvider);
            // Refinance dependencies take eight providers, including the NFC API and Utils.
            this.provideRefinanceDependenciesProvider = RefinanceModule_ProvideRefinanceDependenciesFactory.create(refinanceModuleParam, this.provideNetworkApiProvider, this.provideRefinanceNavDependenciesProvider, this.provideOtpVerificationApiProvider, this.providePaymentHelpApiProvider, this.provideUtilsApiProvider, this.provideNfcApiProvider, this.provideDatabaseApiProvider);
            this.provideRefinanceApiProvider = RefinanceModule_ProvideRefinanceApiFactory.create(refinanceModuleParam, this.provideRefinanceDependenciesProvider);
            // Account-requisites navigation needs only the router.
            this.provideAccountRequisitesNavDependenciesProvider = AccountRequisitesModule_ProvideAccountRequisitesNavDependenciesFactory.create(accountRequisitesModuleParam, this.provideRouterProvider);
            this.provideAccountRequisitesDependenciesProvider = AccountRequisitesModule_ProvideAccountRequisitesDependenciesFactory.create(accountRequisitesModuleParam, this.provideNetworkApiProvider, this.provideAccountRequisitesNavDependenciesProvider, this.provideAuthorityOfFileProvider, this.contextProvider);
            this.provideAccountRequisitesApiProvider = AccountRequisitesModule_ProvideAccountRequisitesApiFactory.create(accountRequisitesModuleParam, this.provideAccountRequisitesDependenciesProvider);
            // Rename-alias navigation captures the router and the main nav command delegate.
            this.provideRenameProductAliasNavDependenciesProvider = RenameProductAliasModule_ProvideRenameProductAliasNavDependenciesFactory.create(renameProductAliasModuleParam, this.provideRouterProvider, this.provideMainNavCommandProvider);
            this.provideRenameProductAliasDependenciesProvider = RenameProductAliasModule_ProvideRenameProductAliasDependenciesFactory.create(renameProductAliasModuleParam, this.provideNetworkApiProvider, this.provideRenameProductAliasNavDependenciesProvider);
            this.provideRenameProductAliasApiProvider = RenameProductAliasModule_ProvideRenameProductAliasApiFactory.create(renameProductAliasModuleParam, this.provideRenameProductAliasDependenciesProvider);
            // Bonus-detail navigation captures the payments API bound in initialize8 and the
            // between-accounts transfer API.
            this.providesBonusProgramDetailNavDependenciesProvider = BonusProgramDetailModule_ProvidesBonusProgramDetailNavDependenciesFactory.create(bonusProgramDetailModuleParam, this.provideRouterProvider, this.provideEventsApiProvider, this.providePaymentsApiProvider, this.provideApiProvider);
            this.provideBonusProgramDetailDependenciesProvider = BonusProgramDetailModule_ProvideBonusProgramDetailDependenciesFactory.create(bonusProgramDetailModuleParam, this.provideNetworkDependenciesProvider, this.providesBonusProgramDetailNavDependenciesProvider, this.provideOtpVerificationApiProvider, this.providePaymentHelpApiProvider, this.provideProductDetailApiProvider, this.provideDatabaseApiProvider);
            this.provideBonusProgramDetailApiProvider = BonusProgramDetailModule_ProvideBonusProgramDetailApiFactory.create(bonusProgramDetailModuleParam, this.provideBonusProgramDetailDependenciesProvider);
            // Card-info navigation captures the router plus 20 providers. Four of them remain
            // unbound delegates here: profile, portfolio, the main nav command and main.
            this.provideCardInfoNavDependenciesProvider = CardInfoModule_ProvideCardInfoNavDependenciesFactory.create(cardInfoModuleParam, this.provideRouterProvider, this.provideEventsApiProvider, this.provideSmsServiceApiProvider, this.provideCardBlockApiProvider, this.provideOperationsApiProvider, this.provideInstallmentsApiProvider, this.provideCardLimitApiProvider, this.provideProductDetailApiProvider, this.provideProfileApiProvider, this.provideBonusProgramPromoApiProvider, this.provideApiProvider, this.provideTransferCardToCardApiProvider, this.provideMe2meApiProvider, this.providePortfolioCompanyApiProvider, this.provideRefinanceApiProvider, this.provideAccountRequisitesApiProvider, this.provideRenameProductAliasApiProvider, this.provideBonusProgramDetailApiProvider, this.provideOtpVerificationApiProvider, this.provideMainNavCommandProvider, this.provideMainApiProvider);
            // Card-info dependencies take twelve providers, including session, spend operations,
            // app links and common functionality.
            this.provideCardInfoDependenciesProvider = CardInfoModule_ProvideCardInfoDependenciesFactory.create(cardInfoModuleParam, this.provideCardInfoNavDependenciesProvider, this.provideNetworkApiProvider, this.provideOfficesAndATMsApiProvider, this.provideOtpVerificationApiProvider, this.provideOperationsApiProvider, this.provideDatabaseApiProvider, this.provideSessionApiProvider, this.provideProductDetailApiProvider, this.provideSpendOperationsApiProvider, this.providePaymentHelpApiProvider, this.provideAppLinksApiProvider, this.provideCommonFunctionalityApiProvider);
            // The card-info API is assigned last. The app-links navigation in initialize10 and the
            // main navigation in initialize12 capture it.
            this.provideCardInfoApiProvider = CardInfoModule_ProvideCardInfoApiFactory.create(cardInfoModuleParam, this.provideCardInfoDependenciesProvider);
        }

    /**
     * Creates a new MainActivityViewModel.Factory on each call and hands it 13 providers rather
     * than instances. Eight of them are DoubleCheck-cached: the three payment caches, the products
     * target list, banners, balance, network monitor and router. The other five are unscoped:
     * prefs, new-accruals count, chat view-model API, main API and main nav command.
     */
    private MainActivityViewModel.Factory mainActivityViewModelFactory() {
      return new MainActivityViewModel.Factory(providePaymentsCacheProvider, provideProductsCacheProvider, providePaymentsCacheNewProvider, providePrefsManagerProvider, provideNewAccrualsCountUseCaseProvider, provideMainNavCommandProvider, provideChatViewModelApiProvider, provideMainApiProvider, provideCacheBalanceProvider, provideProductsTargetListProvider, provideBannersCacheProvider, provideNetworkMonitorProvider, provideRouterProvider);
    }

    /**
     * Bypasses provideDatabaseApiProvider: each call asks DbModule for a DatabaseApi built from
     * freshly made DatabaseDependencies. Any single shared database object has to come from the
     * module. The other direct accessors call this method again.
     */
    @Override
    public DatabaseApi dbApi() {
      return DbModule_ProvideDatabaseApiFactory.provideDatabaseApi(dbModule, databaseDependencies());
    }

    /**
     * Mirrors the provider set up in the first step, but resolves everything now. It reads the
     * context, calls dbApi() and asks AppModule for the key string directly.
     */
    private NetworkDependencies networkDependencies() {
      return NetworkModule_ProvideNetworkDependenciesFactory.provideNetworkDependencies(networkModule, contextProvider.get(), dbApi(), AppModule_ProvideVantaApikeyFactory.provideVantaApikey(appModule));
    }

    /**
     * Each call builds the network dependencies anew through networkDependencies(), and so calls
     * dbApi() once.
     */
    @Override
    public NetworkApi networkApi() {
      return NetworkModule_ProvideNetworkApiFactory.provideNetworkApi(networkModule, networkDependencies());
    }

    /**
     * One call invokes dbApi() twice, once for its own argument and once inside networkApi(),
     * because the dependencies need both a database API and a network API.
     */
    private SessionDependencies sessionDependencies() {
      return SessionModule_ProvideSessionDependenciesFactory.provideSessionDependencies(sessionModule, dbApi(), networkApi(), contextProvider.get());
    }

    /**
     * This method does not read provideSessionApiProvider. MainActivity injection, session() and
     * nfcDependencies() each get a session API built by this chain.
     */
    private SessionApi sessionApi() {
      return SessionModule_ProvideSessionApiFactory.provideSessionApi(sessionModule, sessionDependencies());
    }

    /**
     * Resolves the router now but passes the external-card API as a Provider, as the first-step
     * wiring in initialize5 does.
     */
    private NfcNavDependencies nfcNavDependencies() {
      return NfcModule_ProvideNfcNavDependenciesFactory.provideNfcNavDependencies(nfcModule, provideRouterProvider.get(), provideApiProvider2);
    }

    /**
     * One call reaches dbApi() three times: once directly, and twice through sessionApi(), via the
     * session dependencies and via the network dependencies.
     */
    private NfcDependencies nfcDependencies() {
      return NfcModule_ProvideNfcDependenciesFactory.provideNfcDependencies(nfcModule, nfcNavDependencies(), dbApi(), sessionApi());
    }

    /**
     * The chat API goes in as the DoubleCheck provider, so these notification dependencies share
     * the single cached chat instance.
     */
    private NotificationsDependencies notificationsDependencies() {
      return NotificationsModule_ProvideNotificationsDependenciesFactory.provideNotificationsDependencies(notificationsModule, contextProvider.get(), dbApi(), provideChatApiProvider);
    }

    /**
     * Builds a NotificationsApi from fresh dependencies on each call. It is separate from
     * provideNotificationsApiProvider, which the login dependencies captured.
     */
    @Override
    public NotificationsApi notificationApi() {
      return NotificationsModule_ProvideNotificationsApiFactory.provideNotificationsApi(notificationsModule, notificationsDependencies());
    }

    /**
     * A new factory on each call, holding the unscoped promotion use-case provider.
     */
    private SharedViewModel.Factory sharedViewModelFactory() {
      return new SharedViewModel.Factory(providePromotionNewUseCaseProvider);
    }

    /**
     * Passes the NFC delegate bound in initialize5 rather than calling nfcApi(), so the reader is
     * tied to the provider chain set up in the initialize steps.
     */
    private NfcReader nfcReader() {
      return AppModule_ProvideNfcReaderFactory.provideNfcReader(appModule, provideNfcApiProvider);
    }

    /**
     * Builds its notifications API through notificationApi(), so each helper starts from freshly
     * built notification dependencies.
     */
    private NotificationHelper notificationHelper() {
      return NotificationsModule_ProvideNotificationsHelperFactory.provideNotificationsHelper(notificationsModule, notificationApi());
    }

    /**
     * Sets eleven members. The RsbRouter, navigator holder, global bottom navigation and
     * touch-event flow come from DoubleCheck providers, so every injected activity shares them.
     * The session API, link handler, NFC reader, notifications API and both view-model factories
     * are obtained through fresh calls on each injection.
     */
    @CanIgnoreReturnValue
    private MainActivity injectMainActivity(MainActivity instance) {
      // MainActivity gets the RsbRouter, while every feature navigation factory gets the separate
      // Router provider.
      MainActivity_MembersInjector.injectRouter(instance, provideRsbRouterProvider.get());
      MainActivity_MembersInjector.injectSessionApi(instance, sessionApi());
      // DoubleCheck.lazy defers the cookie manager until the activity first calls get() on the
      // Lazy, and then returns the same object from that Lazy.
      MainActivity_MembersInjector.injectCookieManager(instance, DoubleCheck.lazy(provideCookieManagerProvider));
      MainActivity_MembersInjector.injectNavigatorHolder(instance, provideNavigatorHolderProvider.get());
      MainActivity_MembersInjector.injectGlobalBottomNavigation(instance, provideGlobalBottomNavigation$app_gmsReleaseProvider.get());
      MainActivity_MembersInjector.injectLinkHandler(instance, appLinkHandler());
      MainActivity_MembersInjector.injectNfcReader(instance, nfcReader());
      // This notifications API is built independently of the one behind notificationHelper() and
      // notificationChannelsHelper().
      MainActivity_MembersInjector.injectNotificationsApi(instance, notificationApi());
      MainActivity_MembersInjector.injectViewModelFactory(instance, mainActivityViewModelFactory());
      MainActivity_MembersInjector.injectPromotionSharedViewModelFactory(instance, sharedViewModelFactory());
      // The activity receives the flow value itself. Because the provider is cached, it is the
      // same object the chat dependencies hold.
      MainActivity_MembersInjector.injectDispatchTouchEventEnablingState(instance, provideDispatchTouchEventEnablingStateProvider.get());
      return instance;
    }

    /**
     * Sets a single member, a notification helper built over a freshly made notifications API.
     */
    @CanIgnoreReturnValue
    private ResultApkInstallReceiver injectResultApkInstallReceiver(ResultApkInstallReceiver instance) {
      ResultApkInstallReceiver_MembersInjector.injectSetNotificationHelper(instance, notificationHelper());
      return instance;
    }

    /**
     * Discards the returned instance. The helper is marked CanIgnoreReturnValue so that is
     * allowed.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Calls AppModule on every request, and nothing here caches the result.
     */
    @Override
    public MapInitializer mapInitializer() {
      return AppModule_ProvideMapInitializerFactory.provideMapInitializer(appModule);
    }

    /**
     * Builds a separate NfcApi through direct module calls on every call, reaching dbApi() three
     * times. It does not read provideNfcApiProvider, which nfcReader() and the settings,
     * card-to-card and refinance features use.
     */
    @Override
    public NfcApi nfcApi() {
      return NfcModule_ProvideNfcApiFactory.provideNfcApi(nfcModule, nfcDependencies());
    }

    /**
     * Like notificationHelper(), this builds its helper over a fresh notificationApi() result.
     */
    @Override
    public ChannelHelper notificationChannelsHelper() {
      return NotificationsModule_ProvideChannelHelperFactory.provideChannelHelper(notificationsModule, notificationApi());
    }

    /**
     * Wraps a session API built by sessionApi(), so each call starts a new chain of module calls.
     */
    @Override
    public SessionManager session() {
      return SessionModule_ProvideSessionManagerFactory.provideSessionManager(sessionModule, sessionApi());
    }

    /**
     * Returns the DoubleCheck-cached SIP API, the same instance the main menu, login and the More
     * feature receive.
     */
    @Override
    public SipApi sipApi() {
      return provideSipApiProvider.get();
    }

    @Override
    public FeatureMoreApi featureMoreApi() {
      // The More feature's component, from its dependencies as MoreModule builds them; the holder
      // keeps the first ones it is given.
      MoreModule moreModule = new MoreModule();
      // The router, exchange rates, offices, news and chat are resolved now with get(). The
      // events-feature, main-menu, SIP and settings providers are passed on unresolved, all of
      // them bound or built by the time any caller can reach this method.
      MoreNavigationDependencies navigation = MoreModule_ProvideMoreNavigationDependenciesFactory.provideMoreNavigationDependencies(moreModule, provideRouterProvider.get(), provideEventsApiProvider2, provideExchangeRatesApiProvider.get(), provideOfficesAndATMsApiProvider.get(), provideNewsApiProvider.get(), provideMainMenuApiProvider, provideChatApiProvider.get(), provideSipApiProvider, provideSettingsApiProvider);
      // News and exchange rates are resolved a second time here, and their providers are unscoped,
      // so their module methods run again. The session API provider is resolved now as well.
      return MoreModule_ProvideFeatureMoreApiFactory.provideFeatureMoreApi(moreModule, MoreModule_ProvideFeatureMoreDependenciesFactory.provideFeatureMoreDependencies(moreModule, provideNewsApiProvider.get(), provideExchangeRatesApiProvider.get(), provideSessionApiProvider.get(), navigation));
    }

    /**
     * Stores the six modules that the direct accessor methods need after construction, then runs
     * the thirteen initialize steps. They must run in numeric order, not in the order they appear
     * in the file (1, 10, 11, 12, 13, 2 and so on). Each step reads fields set by earlier steps
     * and binds delegates that earlier steps created.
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
      // These six assignments serve the direct accessors such as dbApi(), networkApi(), session(),
      // nfcApi() and notificationApi(). The initialize steps use their parameters, not these
      // fields.
      this.sessionModule = sessionModuleParam;
      this.appModule = appModuleParam;
      this.notificationsModule = notificationsModuleParam;
      this.nfcModule = nfcModuleParam;
      this.networkModule = networkModuleParam;
      this.dbModule = dbModuleParam;

      // Creates the context, database, network and navigation providers and the first four
      // delegates (SignApi, main nav commands, OTP and profile).
      initialize(appModuleParam, dbModuleParam, networkModuleParam, utilsModuleParam, sessionModuleParam, appLinksModuleParam, notificationsModuleParam, nfcModuleParam, signModuleParam, newsModuleParam, mainModuleParam, profileModuleParam, eventsModuleParam, exchangeRatesModuleParam, externalCardModuleParam, productShowcaseModuleParam, pdfViewerModuleParam, openDepositModuleParam, otpVerificationModuleParam, cardInfoModuleParam, paymentsModuleParam, openProductAccountModuleParam, paymentsHelpModuleParam, transferByRequisitesModuleParam, officesAndATMsModuleParam, mobilePaymentModuleParam, smsServiceModuleParam, cardBlockModuleParam, contactsModuleParam, creditDetailModuleParam, cashCreditModuleParam, depositInfoModuleParam, operationsModuleParam, earlyPaymentModuleParam, issueCardModuleParam, me2meModuleParam, profileTransfersModuleParam, bonusProgramDetailModuleParam, productDetailModuleParam, qrScannerModuleParam, userPassportModuleParam, transferByPhoneModuleParam, personalInformationModuleParam, qrPaymentsModuleParam, installmentsModuleParam, transferBetweenAccountsModuleParam, cardLimitModuleParam, fullRepaymentModuleParam, accountDetailModuleParam, paymentByAccrualsModuleParam, securitySettingsModuleParam, mainMenuModuleParam, dynamicPaymentsModuleParam, issueVirtualCardModuleParam, transferCardToCardModuleParam, promotionsModuleParam, standardPaymentModuleParam, addDocumentsForCreditModuleParam, searchBanksModuleParam, transferAbroadByRequisitesModuleParam, bonusProgramPromoModuleParam, mainScreenNotificationsModuleParam, chatModuleParam, imageViewerModuleParam, transferToJuridicalPersonModuleParam, sipModuleParam, changeCreditPaymentDateModuleParam, accrualsModuleParam, settingsModuleParam, documentListModuleParam, checkUserPassportModuleParam, dynamicSubscriptionModuleParam, templateModuleParam, portfolioCompanyModuleParam, creditPaymentModuleParam, renameProductAliasModuleParam, insuranceModuleParam, subscriptionsModuleParam, refinanceModuleParam, insuranceDetailModuleParam, externalCardDetailModuleParam, spendOperationModuleParam, accountRequisitesModuleParam, abroadTransferModuleParam, clientInfoConfirmationModuleParam, transferAbroadSbpModuleParam, commonFunctionalityModuleParam, gosuslugiModuleParam, transferToBudgetModuleParam, confirm3dsModuleParam, creditHistoryModuleParam, brandLinkModuleParam, webViewModuleParam, vantaModuleParam, navigationModuleParam, bottomNavigationModuleParam, applicationParam);
      // Binds the OTP delegate and creates the contacts and main delegates.
      initialize2(appModuleParam, dbModuleParam, networkModuleParam, utilsModuleParam, sessionModuleParam, appLinksModuleParam, notificationsModuleParam, nfcModuleParam, signModuleParam, newsModuleParam, mainModuleParam, profileModuleParam, eventsModuleParam, exchangeRatesModuleParam, externalCardModuleParam, productShowcaseModuleParam, pdfViewerModuleParam, openDepositModuleParam, otpVerificationModuleParam, cardInfoModuleParam, paymentsModuleParam, openProductAccountModuleParam, paymentsHelpModuleParam, transferByRequisitesModuleParam, officesAndATMsModuleParam, mobilePaymentModuleParam, smsServiceModuleParam, cardBlockModuleParam, contactsModuleParam, creditDetailModuleParam, cashCreditModuleParam, depositInfoModuleParam, operationsModuleParam, earlyPaymentModuleParam, issueCardModuleParam, me2meModuleParam, profileTransfersModuleParam, bonusProgramDetailModuleParam, productDetailModuleParam, qrScannerModuleParam, userPassportModuleParam, transferByPhoneModuleParam, personalInformationModuleParam, qrPaymentsModuleParam, installmentsModuleParam, transferBetweenAccountsModuleParam, cardLimitModuleParam, fullRepaymentModuleParam, accountDetailModuleParam, paymentByAccrualsModuleParam, securitySettingsModuleParam, mainMenuModuleParam, dynamicPaymentsModuleParam, issueVirtualCardModuleParam, transferCardToCardModuleParam, promotionsModuleParam, standardPaymentModuleParam, addDocumentsForCreditModuleParam, searchBanksModuleParam, transferAbroadByRequisitesModuleParam, bonusProgramPromoModuleParam, mainScreenNotificationsModuleParam, chatModuleParam, imageViewerModuleParam, transferToJuridicalPersonModuleParam, sipModuleParam, changeCreditPaymentDateModuleParam, accrualsModuleParam, settingsModuleParam, documentListModuleParam, checkUserPassportModuleParam, dynamicSubscriptionModuleParam, templateModuleParam, portfolioCompanyModuleParam, creditPaymentModuleParam, renameProductAliasModuleParam, insuranceModuleParam, subscriptionsModuleParam, refinanceModuleParam, insuranceDetailModuleParam, externalCardDetailModuleParam, spendOperationModuleParam, accountRequisitesModuleParam, abroadTransferModuleParam, clientInfoConfirmationModuleParam, transferAbroadSbpModuleParam, commonFunctionalityModuleParam, gosuslugiModuleParam, transferToBudgetModuleParam, confirm3dsModuleParam, creditHistoryModuleParam, brandLinkModuleParam, webViewModuleParam, vantaModuleParam, navigationModuleParam, bottomNavigationModuleParam, applicationParam);
      // Creates the QR scanner and common-functionality delegates.
      initialize3(appModuleParam, dbModuleParam, networkModuleParam, utilsModuleParam, sessionModuleParam, appLinksModuleParam, notificationsModuleParam, nfcModuleParam, signModuleParam, newsModuleParam, mainModuleParam, profileModuleParam, eventsModuleParam, exchangeRatesModuleParam, externalCardModuleParam, productShowcaseModuleParam, pdfViewerModuleParam, openDepositModuleParam, otpVerificationModuleParam, cardInfoModuleParam, paymentsModuleParam, openProductAccountModuleParam, paymentsHelpModuleParam, transferByRequisitesModuleParam, officesAndATMsModuleParam, mobilePaymentModuleParam, smsServiceModuleParam, cardBlockModuleParam, contactsModuleParam, creditDetailModuleParam, cashCreditModuleParam, depositInfoModuleParam, operationsModuleParam, earlyPaymentModuleParam, issueCardModuleParam, me2meModuleParam, profileTransfersModuleParam, bonusProgramDetailModuleParam, productDetailModuleParam, qrScannerModuleParam, userPassportModuleParam, transferByPhoneModuleParam, personalInformationModuleParam, qrPaymentsModuleParam, installmentsModuleParam, transferBetweenAccountsModuleParam, cardLimitModuleParam, fullRepaymentModuleParam, accountDetailModuleParam, paymentByAccrualsModuleParam, securitySettingsModuleParam, mainMenuModuleParam, dynamicPaymentsModuleParam, issueVirtualCardModuleParam, transferCardToCardModuleParam, promotionsModuleParam, standardPaymentModuleParam, addDocumentsForCreditModuleParam, searchBanksModuleParam, transferAbroadByRequisitesModuleParam, bonusProgramPromoModuleParam, mainScreenNotificationsModuleParam, chatModuleParam, imageViewerModuleParam, transferToJuridicalPersonModuleParam, sipModuleParam, changeCreditPaymentDateModuleParam, accrualsModuleParam, settingsModuleParam, documentListModuleParam, checkUserPassportModuleParam, dynamicSubscriptionModuleParam, templateModuleParam, portfolioCompanyModuleParam, creditPaymentModuleParam, renameProductAliasModuleParam, insuranceModuleParam, subscriptionsModuleParam, refinanceModuleParam, insuranceDetailModuleParam, externalCardDetailModuleParam, spendOperationModuleParam, accountRequisitesModuleParam, abroadTransferModuleParam, clientInfoConfirmationModuleParam, transferAbroadSbpModuleParam, commonFunctionalityModuleParam, gosuslugiModuleParam, transferToBudgetModuleParam, confirm3dsModuleParam, creditHistoryModuleParam, brandLinkModuleParam, webViewModuleParam, vantaModuleParam, navigationModuleParam, bottomNavigationModuleParam, applicationParam);
      // Creates the payments, profile-transfers and mobile-payment delegates.
      initialize4(appModuleParam, dbModuleParam, networkModuleParam, utilsModuleParam, sessionModuleParam, appLinksModuleParam, notificationsModuleParam, nfcModuleParam, signModuleParam, newsModuleParam, mainModuleParam, profileModuleParam, eventsModuleParam, exchangeRatesModuleParam, externalCardModuleParam, productShowcaseModuleParam, pdfViewerModuleParam, openDepositModuleParam, otpVerificationModuleParam, cardInfoModuleParam, paymentsModuleParam, openProductAccountModuleParam, paymentsHelpModuleParam, transferByRequisitesModuleParam, officesAndATMsModuleParam, mobilePaymentModuleParam, smsServiceModuleParam, cardBlockModuleParam, contactsModuleParam, creditDetailModuleParam, cashCreditModuleParam, depositInfoModuleParam, operationsModuleParam, earlyPaymentModuleParam, issueCardModuleParam, me2meModuleParam, profileTransfersModuleParam, bonusProgramDetailModuleParam, productDetailModuleParam, qrScannerModuleParam, userPassportModuleParam, transferByPhoneModuleParam, personalInformationModuleParam, qrPaymentsModuleParam, installmentsModuleParam, transferBetweenAccountsModuleParam, cardLimitModuleParam, fullRepaymentModuleParam, accountDetailModuleParam, paymentByAccrualsModuleParam, securitySettingsModuleParam, mainMenuModuleParam, dynamicPaymentsModuleParam, issueVirtualCardModuleParam, transferCardToCardModuleParam, promotionsModuleParam, standardPaymentModuleParam, addDocumentsForCreditModuleParam, searchBanksModuleParam, transferAbroadByRequisitesModuleParam, bonusProgramPromoModuleParam, mainScreenNotificationsModuleParam, chatModuleParam, imageViewerModuleParam, transferToJuridicalPersonModuleParam, sipModuleParam, changeCreditPaymentDateModuleParam, accrualsModuleParam, settingsModuleParam, documentListModuleParam, checkUserPassportModuleParam, dynamicSubscriptionModuleParam, templateModuleParam, portfolioCompanyModuleParam, creditPaymentModuleParam, renameProductAliasModuleParam, insuranceModuleParam, subscriptionsModuleParam, refinanceModuleParam, insuranceDetailModuleParam, externalCardDetailModuleParam, spendOperationModuleParam, accountRequisitesModuleParam, abroadTransferModuleParam, clientInfoConfirmationModuleParam, transferAbroadSbpModuleParam, commonFunctionalityModuleParam, gosuslugiModuleParam, transferToBudgetModuleParam, confirm3dsModuleParam, creditHistoryModuleParam, brandLinkModuleParam, webViewModuleParam, vantaModuleParam, navigationModuleParam, bottomNavigationModuleParam, applicationParam);
      // Creates the app-links and main-menu delegates, and creates and binds the NFC delegate.
      initialize5(appModuleParam, dbModuleParam, networkModuleParam, utilsModuleParam, sessionModuleParam, appLinksModuleParam, notificationsModuleParam, nfcModuleParam, signModuleParam, newsModuleParam, mainModuleParam, profileModuleParam, eventsModuleParam, exchangeRatesModuleParam, externalCardModuleParam, productShowcaseModuleParam, pdfViewerModuleParam, openDepositModuleParam, otpVerificationModuleParam, cardInfoModuleParam, paymentsModuleParam, openProductAccountModuleParam, paymentsHelpModuleParam, transferByRequisitesModuleParam, officesAndATMsModuleParam, mobilePaymentModuleParam, smsServiceModuleParam, cardBlockModuleParam, contactsModuleParam, creditDetailModuleParam, cashCreditModuleParam, depositInfoModuleParam, operationsModuleParam, earlyPaymentModuleParam, issueCardModuleParam, me2meModuleParam, profileTransfersModuleParam, bonusProgramDetailModuleParam, productDetailModuleParam, qrScannerModuleParam, userPassportModuleParam, transferByPhoneModuleParam, personalInformationModuleParam, qrPaymentsModuleParam, installmentsModuleParam, transferBetweenAccountsModuleParam, cardLimitModuleParam, fullRepaymentModuleParam, accountDetailModuleParam, paymentByAccrualsModuleParam, securitySettingsModuleParam, mainMenuModuleParam, dynamicPaymentsModuleParam, issueVirtualCardModuleParam, transferCardToCardModuleParam, promotionsModuleParam, standardPaymentModuleParam, addDocumentsForCreditModuleParam, searchBanksModuleParam, transferAbroadByRequisitesModuleParam, bonusProgramPromoModuleParam, mainScreenNotificationsModuleParam, chatModuleParam, imageViewerModuleParam, transferToJuridicalPersonModuleParam, sipModuleParam, changeCreditPaymentDateModuleParam, accrualsModuleParam, settingsModuleParam, documentListModuleParam, checkUserPassportModuleParam, dynamicSubscriptionModuleParam, templateModuleParam, portfolioCompanyModuleParam, creditPaymentModuleParam, renameProductAliasModuleParam, insuranceModuleParam, subscriptionsModuleParam, refinanceModuleParam, insuranceDetailModuleParam, externalCardDetailModuleParam, spendOperationModuleParam, accountRequisitesModuleParam, abroadTransferModuleParam, clientInfoConfirmationModuleParam, transferAbroadSbpModuleParam, commonFunctionalityModuleParam, gosuslugiModuleParam, transferToBudgetModuleParam, confirm3dsModuleParam, creditHistoryModuleParam, brandLinkModuleParam, webViewModuleParam, vantaModuleParam, navigationModuleParam, bottomNavigationModuleParam, applicationParam);
      // Binds main menu and creates the juridical-person transfer and accruals delegates.
      initialize6(appModuleParam, dbModuleParam, networkModuleParam, utilsModuleParam, sessionModuleParam, appLinksModuleParam, notificationsModuleParam, nfcModuleParam, signModuleParam, newsModuleParam, mainModuleParam, profileModuleParam, eventsModuleParam, exchangeRatesModuleParam, externalCardModuleParam, productShowcaseModuleParam, pdfViewerModuleParam, openDepositModuleParam, otpVerificationModuleParam, cardInfoModuleParam, paymentsModuleParam, openProductAccountModuleParam, paymentsHelpModuleParam, transferByRequisitesModuleParam, officesAndATMsModuleParam, mobilePaymentModuleParam, smsServiceModuleParam, cardBlockModuleParam, contactsModuleParam, creditDetailModuleParam, cashCreditModuleParam, depositInfoModuleParam, operationsModuleParam, earlyPaymentModuleParam, issueCardModuleParam, me2meModuleParam, profileTransfersModuleParam, bonusProgramDetailModuleParam, productDetailModuleParam, qrScannerModuleParam, userPassportModuleParam, transferByPhoneModuleParam, personalInformationModuleParam, qrPaymentsModuleParam, installmentsModuleParam, transferBetweenAccountsModuleParam, cardLimitModuleParam, fullRepaymentModuleParam, accountDetailModuleParam, paymentByAccrualsModuleParam, securitySettingsModuleParam, mainMenuModuleParam, dynamicPaymentsModuleParam, issueVirtualCardModuleParam, transferCardToCardModuleParam, promotionsModuleParam, standardPaymentModuleParam, addDocumentsForCreditModuleParam, searchBanksModuleParam, transferAbroadByRequisitesModuleParam, bonusProgramPromoModuleParam, mainScreenNotificationsModuleParam, chatModuleParam, imageViewerModuleParam, transferToJuridicalPersonModuleParam, sipModuleParam, changeCreditPaymentDateModuleParam, accrualsModuleParam, settingsModuleParam, documentListModuleParam, checkUserPassportModuleParam, dynamicSubscriptionModuleParam, templateModuleParam, portfolioCompanyModuleParam, creditPaymentModuleParam, renameProductAliasModuleParam, insuranceModuleParam, subscriptionsModuleParam, refinanceModuleParam, insuranceDetailModuleParam, externalCardDetailModuleParam, spendOperationModuleParam, accountRequisitesModuleParam, abroadTransferModuleParam, clientInfoConfirmationModuleParam, transferAbroadSbpModuleParam, commonFunctionalityModuleParam, gosuslugiModuleParam, transferToBudgetModuleParam, confirm3dsModuleParam, creditHistoryModuleParam, brandLinkModuleParam, webViewModuleParam, vantaModuleParam, navigationModuleParam, bottomNavigationModuleParam, applicationParam);
      // Binds accruals and builds the payments dependencies that the next step needs.
      initialize7(appModuleParam, dbModuleParam, networkModuleParam, utilsModuleParam, sessionModuleParam, appLinksModuleParam, notificationsModuleParam, nfcModuleParam, signModuleParam, newsModuleParam, mainModuleParam, profileModuleParam, eventsModuleParam, exchangeRatesModuleParam, externalCardModuleParam, productShowcaseModuleParam, pdfViewerModuleParam, openDepositModuleParam, otpVerificationModuleParam, cardInfoModuleParam, paymentsModuleParam, openProductAccountModuleParam, paymentsHelpModuleParam, transferByRequisitesModuleParam, officesAndATMsModuleParam, mobilePaymentModuleParam, smsServiceModuleParam, cardBlockModuleParam, contactsModuleParam, creditDetailModuleParam, cashCreditModuleParam, depositInfoModuleParam, operationsModuleParam, earlyPaymentModuleParam, issueCardModuleParam, me2meModuleParam, profileTransfersModuleParam, bonusProgramDetailModuleParam, productDetailModuleParam, qrScannerModuleParam, userPassportModuleParam, transferByPhoneModuleParam, personalInformationModuleParam, qrPaymentsModuleParam, installmentsModuleParam, transferBetweenAccountsModuleParam, cardLimitModuleParam, fullRepaymentModuleParam, accountDetailModuleParam, paymentByAccrualsModuleParam, securitySettingsModuleParam, mainMenuModuleParam, dynamicPaymentsModuleParam, issueVirtualCardModuleParam, transferCardToCardModuleParam, promotionsModuleParam, standardPaymentModuleParam, addDocumentsForCreditModuleParam, searchBanksModuleParam, transferAbroadByRequisitesModuleParam, bonusProgramPromoModuleParam, mainScreenNotificationsModuleParam, chatModuleParam, imageViewerModuleParam, transferToJuridicalPersonModuleParam, sipModuleParam, changeCreditPaymentDateModuleParam, accrualsModuleParam, settingsModuleParam, documentListModuleParam, checkUserPassportModuleParam, dynamicSubscriptionModuleParam, templateModuleParam, portfolioCompanyModuleParam, creditPaymentModuleParam, renameProductAliasModuleParam, insuranceModuleParam, subscriptionsModuleParam, refinanceModuleParam, insuranceDetailModuleParam, externalCardDetailModuleParam, spendOperationModuleParam, accountRequisitesModuleParam, abroadTransferModuleParam, clientInfoConfirmationModuleParam, transferAbroadSbpModuleParam, commonFunctionalityModuleParam, gosuslugiModuleParam, transferToBudgetModuleParam, confirm3dsModuleParam, creditHistoryModuleParam, brandLinkModuleParam, webViewModuleParam, vantaModuleParam, navigationModuleParam, bottomNavigationModuleParam, applicationParam);
      // Binds payments, the juridical-person transfer and the QR scanner.
      initialize8(appModuleParam, dbModuleParam, networkModuleParam, utilsModuleParam, sessionModuleParam, appLinksModuleParam, notificationsModuleParam, nfcModuleParam, signModuleParam, newsModuleParam, mainModuleParam, profileModuleParam, eventsModuleParam, exchangeRatesModuleParam, externalCardModuleParam, productShowcaseModuleParam, pdfViewerModuleParam, openDepositModuleParam, otpVerificationModuleParam, cardInfoModuleParam, paymentsModuleParam, openProductAccountModuleParam, paymentsHelpModuleParam, transferByRequisitesModuleParam, officesAndATMsModuleParam, mobilePaymentModuleParam, smsServiceModuleParam, cardBlockModuleParam, contactsModuleParam, creditDetailModuleParam, cashCreditModuleParam, depositInfoModuleParam, operationsModuleParam, earlyPaymentModuleParam, issueCardModuleParam, me2meModuleParam, profileTransfersModuleParam, bonusProgramDetailModuleParam, productDetailModuleParam, qrScannerModuleParam, userPassportModuleParam, transferByPhoneModuleParam, personalInformationModuleParam, qrPaymentsModuleParam, installmentsModuleParam, transferBetweenAccountsModuleParam, cardLimitModuleParam, fullRepaymentModuleParam, accountDetailModuleParam, paymentByAccrualsModuleParam, securitySettingsModuleParam, mainMenuModuleParam, dynamicPaymentsModuleParam, issueVirtualCardModuleParam, transferCardToCardModuleParam, promotionsModuleParam, standardPaymentModuleParam, addDocumentsForCreditModuleParam, searchBanksModuleParam, transferAbroadByRequisitesModuleParam, bonusProgramPromoModuleParam, mainScreenNotificationsModuleParam, chatModuleParam, imageViewerModuleParam, transferToJuridicalPersonModuleParam, sipModuleParam, changeCreditPaymentDateModuleParam, accrualsModuleParam, settingsModuleParam, documentListModuleParam, checkUserPassportModuleParam, dynamicSubscriptionModuleParam, templateModuleParam, portfolioCompanyModuleParam, creditPaymentModuleParam, renameProductAliasModuleParam, insuranceModuleParam, subscriptionsModuleParam, refinanceModuleParam, insuranceDetailModuleParam, externalCardDetailModuleParam, spendOperationModuleParam, accountRequisitesModuleParam, abroadTransferModuleParam, clientInfoConfirmationModuleParam, transferAbroadSbpModuleParam, commonFunctionalityModuleParam, gosuslugiModuleParam, transferToBudgetModuleParam, confirm3dsModuleParam, creditHistoryModuleParam, brandLinkModuleParam, webViewModuleParam, vantaModuleParam, navigationModuleParam, bottomNavigationModuleParam, applicationParam);
      // Creates the portfolio delegate, the last of the 17 delegates made across the steps.
      initialize9(appModuleParam, dbModuleParam, networkModuleParam, utilsModuleParam, sessionModuleParam, appLinksModuleParam, notificationsModuleParam, nfcModuleParam, signModuleParam, newsModuleParam, mainModuleParam, profileModuleParam, eventsModuleParam, exchangeRatesModuleParam, externalCardModuleParam, productShowcaseModuleParam, pdfViewerModuleParam, openDepositModuleParam, otpVerificationModuleParam, cardInfoModuleParam, paymentsModuleParam, openProductAccountModuleParam, paymentsHelpModuleParam, transferByRequisitesModuleParam, officesAndATMsModuleParam, mobilePaymentModuleParam, smsServiceModuleParam, cardBlockModuleParam, contactsModuleParam, creditDetailModuleParam, cashCreditModuleParam, depositInfoModuleParam, operationsModuleParam, earlyPaymentModuleParam, issueCardModuleParam, me2meModuleParam, profileTransfersModuleParam, bonusProgramDetailModuleParam, productDetailModuleParam, qrScannerModuleParam, userPassportModuleParam, transferByPhoneModuleParam, personalInformationModuleParam, qrPaymentsModuleParam, installmentsModuleParam, transferBetweenAccountsModuleParam, cardLimitModuleParam, fullRepaymentModuleParam, accountDetailModuleParam, paymentByAccrualsModuleParam, securitySettingsModuleParam, mainMenuModuleParam, dynamicPaymentsModuleParam, issueVirtualCardModuleParam, transferCardToCardModuleParam, promotionsModuleParam, standardPaymentModuleParam, addDocumentsForCreditModuleParam, searchBanksModuleParam, transferAbroadByRequisitesModuleParam, bonusProgramPromoModuleParam, mainScreenNotificationsModuleParam, chatModuleParam, imageViewerModuleParam, transferToJuridicalPersonModuleParam, sipModuleParam, changeCreditPaymentDateModuleParam, accrualsModuleParam, settingsModuleParam, documentListModuleParam, checkUserPassportModuleParam, dynamicSubscriptionModuleParam, templateModuleParam, portfolioCompanyModuleParam, creditPaymentModuleParam, renameProductAliasModuleParam, insuranceModuleParam, subscriptionsModuleParam, refinanceModuleParam, insuranceDetailModuleParam, externalCardDetailModuleParam, spendOperationModuleParam, accountRequisitesModuleParam, abroadTransferModuleParam, clientInfoConfirmationModuleParam, transferAbroadSbpModuleParam, commonFunctionalityModuleParam, gosuslugiModuleParam, transferToBudgetModuleParam, confirm3dsModuleParam, creditHistoryModuleParam, brandLinkModuleParam, webViewModuleParam, vantaModuleParam, navigationModuleParam, bottomNavigationModuleParam, applicationParam);
      // Builds the app-links navigation that the next step turns into app-links dependencies.
      initialize10(appModuleParam, dbModuleParam, networkModuleParam, utilsModuleParam, sessionModuleParam, appLinksModuleParam, notificationsModuleParam, nfcModuleParam, signModuleParam, newsModuleParam, mainModuleParam, profileModuleParam, eventsModuleParam, exchangeRatesModuleParam, externalCardModuleParam, productShowcaseModuleParam, pdfViewerModuleParam, openDepositModuleParam, otpVerificationModuleParam, cardInfoModuleParam, paymentsModuleParam, openProductAccountModuleParam, paymentsHelpModuleParam, transferByRequisitesModuleParam, officesAndATMsModuleParam, mobilePaymentModuleParam, smsServiceModuleParam, cardBlockModuleParam, contactsModuleParam, creditDetailModuleParam, cashCreditModuleParam, depositInfoModuleParam, operationsModuleParam, earlyPaymentModuleParam, issueCardModuleParam, me2meModuleParam, profileTransfersModuleParam, bonusProgramDetailModuleParam, productDetailModuleParam, qrScannerModuleParam, userPassportModuleParam, transferByPhoneModuleParam, personalInformationModuleParam, qrPaymentsModuleParam, installmentsModuleParam, transferBetweenAccountsModuleParam, cardLimitModuleParam, fullRepaymentModuleParam, accountDetailModuleParam, paymentByAccrualsModuleParam, securitySettingsModuleParam, mainMenuModuleParam, dynamicPaymentsModuleParam, issueVirtualCardModuleParam, transferCardToCardModuleParam, promotionsModuleParam, standardPaymentModuleParam, addDocumentsForCreditModuleParam, searchBanksModuleParam, transferAbroadByRequisitesModuleParam, bonusProgramPromoModuleParam, mainScreenNotificationsModuleParam, chatModuleParam, imageViewerModuleParam, transferToJuridicalPersonModuleParam, sipModuleParam, changeCreditPaymentDateModuleParam, accrualsModuleParam, settingsModuleParam, documentListModuleParam, checkUserPassportModuleParam, dynamicSubscriptionModuleParam, templateModuleParam, portfolioCompanyModuleParam, creditPaymentModuleParam, renameProductAliasModuleParam, insuranceModuleParam, subscriptionsModuleParam, refinanceModuleParam, insuranceDetailModuleParam, externalCardDetailModuleParam, spendOperationModuleParam, accountRequisitesModuleParam, abroadTransferModuleParam, clientInfoConfirmationModuleParam, transferAbroadSbpModuleParam, commonFunctionalityModuleParam, gosuslugiModuleParam, transferToBudgetModuleParam, confirm3dsModuleParam, creditHistoryModuleParam, brandLinkModuleParam, webViewModuleParam, vantaModuleParam, navigationModuleParam, bottomNavigationModuleParam, applicationParam);
      // Binds app links, portfolio, common functionality, profile transfers and profile.
      initialize11(appModuleParam, dbModuleParam, networkModuleParam, utilsModuleParam, sessionModuleParam, appLinksModuleParam, notificationsModuleParam, nfcModuleParam, signModuleParam, newsModuleParam, mainModuleParam, profileModuleParam, eventsModuleParam, exchangeRatesModuleParam, externalCardModuleParam, productShowcaseModuleParam, pdfViewerModuleParam, openDepositModuleParam, otpVerificationModuleParam, cardInfoModuleParam, paymentsModuleParam, openProductAccountModuleParam, paymentsHelpModuleParam, transferByRequisitesModuleParam, officesAndATMsModuleParam, mobilePaymentModuleParam, smsServiceModuleParam, cardBlockModuleParam, contactsModuleParam, creditDetailModuleParam, cashCreditModuleParam, depositInfoModuleParam, operationsModuleParam, earlyPaymentModuleParam, issueCardModuleParam, me2meModuleParam, profileTransfersModuleParam, bonusProgramDetailModuleParam, productDetailModuleParam, qrScannerModuleParam, userPassportModuleParam, transferByPhoneModuleParam, personalInformationModuleParam, qrPaymentsModuleParam, installmentsModuleParam, transferBetweenAccountsModuleParam, cardLimitModuleParam, fullRepaymentModuleParam, accountDetailModuleParam, paymentByAccrualsModuleParam, securitySettingsModuleParam, mainMenuModuleParam, dynamicPaymentsModuleParam, issueVirtualCardModuleParam, transferCardToCardModuleParam, promotionsModuleParam, standardPaymentModuleParam, addDocumentsForCreditModuleParam, searchBanksModuleParam, transferAbroadByRequisitesModuleParam, bonusProgramPromoModuleParam, mainScreenNotificationsModuleParam, chatModuleParam, imageViewerModuleParam, transferToJuridicalPersonModuleParam, sipModuleParam, changeCreditPaymentDateModuleParam, accrualsModuleParam, settingsModuleParam, documentListModuleParam, checkUserPassportModuleParam, dynamicSubscriptionModuleParam, templateModuleParam, portfolioCompanyModuleParam, creditPaymentModuleParam, renameProductAliasModuleParam, insuranceModuleParam, subscriptionsModuleParam, refinanceModuleParam, insuranceDetailModuleParam, externalCardDetailModuleParam, spendOperationModuleParam, accountRequisitesModuleParam, abroadTransferModuleParam, clientInfoConfirmationModuleParam, transferAbroadSbpModuleParam, commonFunctionalityModuleParam, gosuslugiModuleParam, transferToBudgetModuleParam, confirm3dsModuleParam, creditHistoryModuleParam, brandLinkModuleParam, webViewModuleParam, vantaModuleParam, navigationModuleParam, bottomNavigationModuleParam, applicationParam);
      // Binds main, main nav commands, mobile payment, contacts and SignApi, which leaves no
      // delegate unbound.
      initialize12(appModuleParam, dbModuleParam, networkModuleParam, utilsModuleParam, sessionModuleParam, appLinksModuleParam, notificationsModuleParam, nfcModuleParam, signModuleParam, newsModuleParam, mainModuleParam, profileModuleParam, eventsModuleParam, exchangeRatesModuleParam, externalCardModuleParam, productShowcaseModuleParam, pdfViewerModuleParam, openDepositModuleParam, otpVerificationModuleParam, cardInfoModuleParam, paymentsModuleParam, openProductAccountModuleParam, paymentsHelpModuleParam, transferByRequisitesModuleParam, officesAndATMsModuleParam, mobilePaymentModuleParam, smsServiceModuleParam, cardBlockModuleParam, contactsModuleParam, creditDetailModuleParam, cashCreditModuleParam, depositInfoModuleParam, operationsModuleParam, earlyPaymentModuleParam, issueCardModuleParam, me2meModuleParam, profileTransfersModuleParam, bonusProgramDetailModuleParam, productDetailModuleParam, qrScannerModuleParam, userPassportModuleParam, transferByPhoneModuleParam, personalInformationModuleParam, qrPaymentsModuleParam, installmentsModuleParam, transferBetweenAccountsModuleParam, cardLimitModuleParam, fullRepaymentModuleParam, accountDetailModuleParam, paymentByAccrualsModuleParam, securitySettingsModuleParam, mainMenuModuleParam, dynamicPaymentsModuleParam, issueVirtualCardModuleParam, transferCardToCardModuleParam, promotionsModuleParam, standardPaymentModuleParam, addDocumentsForCreditModuleParam, searchBanksModuleParam, transferAbroadByRequisitesModuleParam, bonusProgramPromoModuleParam, mainScreenNotificationsModuleParam, chatModuleParam, imageViewerModuleParam, transferToJuridicalPersonModuleParam, sipModuleParam, changeCreditPaymentDateModuleParam, accrualsModuleParam, settingsModuleParam, documentListModuleParam, checkUserPassportModuleParam, dynamicSubscriptionModuleParam, templateModuleParam, portfolioCompanyModuleParam, creditPaymentModuleParam, renameProductAliasModuleParam, insuranceModuleParam, subscriptionsModuleParam, refinanceModuleParam, insuranceDetailModuleParam, externalCardDetailModuleParam, spendOperationModuleParam, accountRequisitesModuleParam, abroadTransferModuleParam, clientInfoConfirmationModuleParam, transferAbroadSbpModuleParam, commonFunctionalityModuleParam, gosuslugiModuleParam, transferToBudgetModuleParam, confirm3dsModuleParam, creditHistoryModuleParam, brandLinkModuleParam, webViewModuleParam, vantaModuleParam, navigationModuleParam, bottomNavigationModuleParam, applicationParam);
      // Builds the bottom navigation, caches and use cases from providers that are all bound by
      // now.
      initialize13(appModuleParam, dbModuleParam, networkModuleParam, utilsModuleParam, sessionModuleParam, appLinksModuleParam, notificationsModuleParam, nfcModuleParam, signModuleParam, newsModuleParam, mainModuleParam, profileModuleParam, eventsModuleParam, exchangeRatesModuleParam, externalCardModuleParam, productShowcaseModuleParam, pdfViewerModuleParam, openDepositModuleParam, otpVerificationModuleParam, cardInfoModuleParam, paymentsModuleParam, openProductAccountModuleParam, paymentsHelpModuleParam, transferByRequisitesModuleParam, officesAndATMsModuleParam, mobilePaymentModuleParam, smsServiceModuleParam, cardBlockModuleParam, contactsModuleParam, creditDetailModuleParam, cashCreditModuleParam, depositInfoModuleParam, operationsModuleParam, earlyPaymentModuleParam, issueCardModuleParam, me2meModuleParam, profileTransfersModuleParam, bonusProgramDetailModuleParam, productDetailModuleParam, qrScannerModuleParam, userPassportModuleParam, transferByPhoneModuleParam, personalInformationModuleParam, qrPaymentsModuleParam, installmentsModuleParam, transferBetweenAccountsModuleParam, cardLimitModuleParam, fullRepaymentModuleParam, accountDetailModuleParam, paymentByAccrualsModuleParam, securitySettingsModuleParam, mainMenuModuleParam, dynamicPaymentsModuleParam, issueVirtualCardModuleParam, transferCardToCardModuleParam, promotionsModuleParam, standardPaymentModuleParam, addDocumentsForCreditModuleParam, searchBanksModuleParam, transferAbroadByRequisitesModuleParam, bonusProgramPromoModuleParam, mainScreenNotificationsModuleParam, chatModuleParam, imageViewerModuleParam, transferToJuridicalPersonModuleParam, sipModuleParam, changeCreditPaymentDateModuleParam, accrualsModuleParam, settingsModuleParam, documentListModuleParam, checkUserPassportModuleParam, dynamicSubscriptionModuleParam, templateModuleParam, portfolioCompanyModuleParam, creditPaymentModuleParam, renameProductAliasModuleParam, insuranceModuleParam, subscriptionsModuleParam, refinanceModuleParam, insuranceDetailModuleParam, externalCardDetailModuleParam, spendOperationModuleParam, accountRequisitesModuleParam, abroadTransferModuleParam, clientInfoConfirmationModuleParam, transferAbroadSbpModuleParam, commonFunctionalityModuleParam, gosuslugiModuleParam, transferToBudgetModuleParam, confirm3dsModuleParam, creditHistoryModuleParam, brandLinkModuleParam, webViewModuleParam, vantaModuleParam, navigationModuleParam, bottomNavigationModuleParam, applicationParam);
    }

    /**
     * Fills the receiver's notification helper through injectResultApkInstallReceiver. Each call
     * builds a new helper over a fresh notifications API.
     */
    @Override
    public void inject(ResultApkInstallReceiver receiver) {
      injectResultApkInstallReceiver(receiver);
    }
    }
}
