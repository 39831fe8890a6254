/*
 * Builds the payments navigation dependencies object on demand by handing a Router and the
 * providers of twenty-three feature APIs to PaymentsModule.providePaymentsNavDependencies. The
 * factory holds the module and twenty-four providers. get() resolves only the Router right away
 * and forwards the other providers unresolved, so the module decides when, or whether, each
 * feature API is obtained. The two create overloads differ only in whether they accept Dagger's
 * own Provider type or javax.inject.Provider; the latter are wrapped before construction. The
 * static providePaymentsNavDependencies lets callers bypass a factory instance, and it turns a
 * null result from the module into an exception.
 */
package ru.melsarel.brs2.mobbank.di.features;

import com.example.feature_payment_by_accruals.api.PaymentByAccrualsApi;
import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.feature_credit_payment.api.CreditPaymentApi;
import ru.elletix.feature_dynamic_subscription.api.DynamicSubscriptionApi;
import ru.elletix.feature_transfer_abroad_by_requisites.api.TransferAbroadByRequisitesApi;
import ru.elletix.feature_transfer_abroad_sbp.api.TransferAbroadSbpApi;
import ru.elletix.feature_transfer_to_budget.api.TransferToBudgetApi;
import ru.elletix.mobbank.feature_transfer_to_juridical_person.api.TransferToJuridicalPersonApi;
import ru.melsarel.brs2.feature_abroad_transfer.api.AbroadTransferApi;
import ru.melsarel.brs2.feature_accruals.api.AccrualsApi;
import ru.melsarel.brs2.feature_contacts_api.ContactsApi;
import ru.melsarel.brs2.feature_dynamic_payments_api.DynamicPaymentsApi;
import ru.melsarel.brs2.feature_main_menu.api.MainMenuApi;
import ru.melsarel.brs2.feature_me2me_api.Me2meApi;
import ru.melsarel.brs2.feature_mobile_payment_api.MobilePaymentApi;
import ru.melsarel.brs2.feature_payments.feature.navigation.PaymentsNavDependencies;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_qr_code_scanner_api.QrScannerApi;
import ru.melsarel.brs2.feature_standard_payment.api.StandardPaymentApi;
import ru.melsarel.brs2.feature_subscriptions.api.SubscriptionsApi;
import ru.melsarel.brs2.feature_template.api.TemplateApi;
import ru.melsarel.brs2.feature_transfer_by_phone.api.TransferByPhoneApi;
import ru.melsarel.brs2.feature_transfer_by_requisites.api.TransferByRequisitesApi;
import ru.melsarel.brs2.feature_transfer_card_to_card.api.TransferCardToCardApi;
import ru.melsarel.brs2.feature_trasfer_between_accounts.api.TransferBetweenAccountsApi;

/**
 * The empty ScopeMetadata and QualifierMetadata record that this binding has no scope annotation
 * and that none of its inputs is qualified, so each input is matched by its type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class PaymentsModule_ProvidePaymentsNavDependenciesFactory implements Factory<PaymentsNavDependencies> {
  // Receiver for every call to providePaymentsNavDependencies; the same module instance is reused
  // by all get() calls on this factory.
  private final PaymentsModule module;

  // The only dependency that get() dereferences before calling the module, so a Router must be
  // obtainable every time the navigation dependencies are built, and any failure to obtain it
  // surfaces at that moment rather than later during navigation.
  private final Provider<Router> routerProvider;

  // This field and the twenty-two like it below are stored and passed on as providers, not values;
  // no code in this class calls get() on them, so building the navigation dependencies does not by
  // itself create any of these feature APIs.
  private final Provider<TransferByRequisitesApi> transferByRequisitesApiProvider;

  private final Provider<TransferByPhoneApi> transferByPhoneApiProvider;

  private final Provider<MobilePaymentApi> mobilePaymentApiProvider;

  private final Provider<Me2meApi> me2meApiProvider;

  private final Provider<TransferBetweenAccountsApi> transferBetweenAccountsApiProvider;

  private final Provider<QrScannerApi> qrScannerApiProvider;

  private final Provider<MainMenuApi> mainMenuApiProvider;

  private final Provider<DynamicPaymentsApi> dynamicPaymentsApiProvider;

  private final Provider<PaymentByAccrualsApi> paymentByAccrualsApiProvider;

  private final Provider<TransferCardToCardApi> transferCardToCardApiProvider;

  private final Provider<StandardPaymentApi> standardPaymentApiProvider;

  private final Provider<TransferAbroadByRequisitesApi> transferAbroadByRequisitesProvider;

  private final Provider<TransferToJuridicalPersonApi> transferToJuridicalPersonApiProvider;

  private final Provider<AccrualsApi> accrualsApiProvider;

  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  private final Provider<DynamicSubscriptionApi> dynamicSubscriptionApiProvider;

  private final Provider<ContactsApi> contactsApiProvider;

  private final Provider<CreditPaymentApi> creditPaymentApiProvider;

  private final Provider<SubscriptionsApi> subscriptionsApiProvider;

  private final Provider<TemplateApi> templateApiProvider;

  private final Provider<AbroadTransferApi> abroadTransferApiProvider;

  private final Provider<TransferAbroadSbpApi> transferAbroadSbpApiProvider;

  private final Provider<TransferToBudgetApi> transferToBudgetApiProvider;

  // Only stores its arguments; nothing is checked for null or resolved here, so a null or failing
  // provider shows up later, when get() asks for the Router or when the module asks for a feature
  // API.
  public PaymentsModule_ProvidePaymentsNavDependenciesFactory(PaymentsModule module,
      Provider<Router> routerProvider, Provider<TransferByRequisitesApi> transferByRequisitesApiProvider,
      Provider<TransferByPhoneApi> transferByPhoneApiProvider,
      Provider<MobilePaymentApi> mobilePaymentApiProvider, Provider<Me2meApi> me2meApiProvider,
      Provider<TransferBetweenAccountsApi> transferBetweenAccountsApiProvider,
      Provider<QrScannerApi> qrScannerApiProvider, Provider<MainMenuApi> mainMenuApiProvider,
      Provider<DynamicPaymentsApi> dynamicPaymentsApiProvider,
      Provider<PaymentByAccrualsApi> paymentByAccrualsApiProvider,
      Provider<TransferCardToCardApi> transferCardToCardApiProvider,
      Provider<StandardPaymentApi> standardPaymentApiProvider,
      Provider<TransferAbroadByRequisitesApi> transferAbroadByRequisitesProvider,
      Provider<TransferToJuridicalPersonApi> transferToJuridicalPersonApiProvider,
      Provider<AccrualsApi> accrualsApiProvider, Provider<PaymentHelpApi> paymentHelpApiProvider,
      Provider<DynamicSubscriptionApi> dynamicSubscriptionApiProvider,
      Provider<ContactsApi> contactsApiProvider, Provider<CreditPaymentApi> creditPaymentApiProvider,
      Provider<SubscriptionsApi> subscriptionsApiProvider, Provider<TemplateApi> templateApiProvider,
      Provider<AbroadTransferApi> abroadTransferApiProvider,
      Provider<TransferAbroadSbpApi> transferAbroadSbpApiProvider,
      Provider<TransferToBudgetApi> transferToBudgetApiProvider) {
    // The parameter order is the order that create and get() pass arguments in; every provider has
    // a distinct type argument, so a misordered argument fails to compile instead of silently
    // wiring one API in place of another.
    this.module = module;
    this.routerProvider = routerProvider;
    this.transferByRequisitesApiProvider = transferByRequisitesApiProvider;
    this.transferByPhoneApiProvider = transferByPhoneApiProvider;
    this.mobilePaymentApiProvider = mobilePaymentApiProvider;
    this.me2meApiProvider = me2meApiProvider;
    this.transferBetweenAccountsApiProvider = transferBetweenAccountsApiProvider;
    this.qrScannerApiProvider = qrScannerApiProvider;
    this.mainMenuApiProvider = mainMenuApiProvider;
    this.dynamicPaymentsApiProvider = dynamicPaymentsApiProvider;
    this.paymentByAccrualsApiProvider = paymentByAccrualsApiProvider;
    this.transferCardToCardApiProvider = transferCardToCardApiProvider;
    this.standardPaymentApiProvider = standardPaymentApiProvider;
    this.transferAbroadByRequisitesProvider = transferAbroadByRequisitesProvider;
    this.transferToJuridicalPersonApiProvider = transferToJuridicalPersonApiProvider;
    this.accrualsApiProvider = accrualsApiProvider;
    this.paymentHelpApiProvider = paymentHelpApiProvider;
    this.dynamicSubscriptionApiProvider = dynamicSubscriptionApiProvider;
    this.contactsApiProvider = contactsApiProvider;
    this.creditPaymentApiProvider = creditPaymentApiProvider;
    this.subscriptionsApiProvider = subscriptionsApiProvider;
    this.templateApiProvider = templateApiProvider;
    this.abroadTransferApiProvider = abroadTransferApiProvider;
    this.transferAbroadSbpApiProvider = transferAbroadSbpApiProvider;
    this.transferToBudgetApiProvider = transferToBudgetApiProvider;
  }

  // Nothing is cached between calls, so every call resolves the Router again and invokes the
  // module method again; whether callers see one shared object depends on what the module returns.
  @Override
  public PaymentsNavDependencies get() {
    // The Dagger Provider fields are passed where the static method expects javax.inject.Provider,
    // which compiles because Dagger's internal Provider extends that interface; only
    // routerProvider is dereferenced here, and the other twenty-three go through untouched.
    return providePaymentsNavDependencies(module, routerProvider.get(), transferByRequisitesApiProvider, transferByPhoneApiProvider, mobilePaymentApiProvider, me2meApiProvider, transferBetweenAccountsApiProvider, qrScannerApiProvider, mainMenuApiProvider, dynamicPaymentsApiProvider, paymentByAccrualsApiProvider, transferCardToCardApiProvider, standardPaymentApiProvider, transferAbroadByRequisitesProvider, transferToJuridicalPersonApiProvider, accrualsApiProvider, paymentHelpApiProvider, dynamicSubscriptionApiProvider, contactsApiProvider, creditPaymentApiProvider, subscriptionsApiProvider, templateApiProvider, abroadTransferApiProvider, transferAbroadSbpApiProvider, transferToBudgetApiProvider);
  }

  // Overload for callers that already hold Dagger's own Provider type; the arguments reach the
  // constructor exactly as given, with no wrapping and no null checks.
  public static PaymentsModule_ProvidePaymentsNavDependenciesFactory create(
      PaymentsModule module, Provider<Router> routerProvider,
      Provider<TransferByRequisitesApi> transferByRequisitesApiProvider,
      Provider<TransferByPhoneApi> transferByPhoneApiProvider,
      Provider<MobilePaymentApi> mobilePaymentApiProvider, Provider<Me2meApi> me2meApiProvider,
      Provider<TransferBetweenAccountsApi> transferBetweenAccountsApiProvider,
      Provider<QrScannerApi> qrScannerApiProvider, Provider<MainMenuApi> mainMenuApiProvider,
      Provider<DynamicPaymentsApi> dynamicPaymentsApiProvider,
      Provider<PaymentByAccrualsApi> paymentByAccrualsApiProvider,
      Provider<TransferCardToCardApi> transferCardToCardApiProvider,
      Provider<StandardPaymentApi> standardPaymentApiProvider,
      Provider<TransferAbroadByRequisitesApi> transferAbroadByRequisitesProvider,
      Provider<TransferToJuridicalPersonApi> transferToJuridicalPersonApiProvider,
      Provider<AccrualsApi> accrualsApiProvider, Provider<PaymentHelpApi> paymentHelpApiProvider,
      Provider<DynamicSubscriptionApi> dynamicSubscriptionApiProvider,
      Provider<ContactsApi> contactsApiProvider, Provider<CreditPaymentApi> creditPaymentApiProvider,
      Provider<SubscriptionsApi> subscriptionsApiProvider, Provider<TemplateApi> templateApiProvider,
      Provider<AbroadTransferApi> abroadTransferApiProvider,
      Provider<TransferAbroadSbpApi> transferAbroadSbpApiProvider,
      Provider<TransferToBudgetApi> transferToBudgetApiProvider) {
    return new PaymentsModule_ProvidePaymentsNavDependenciesFactory(module, routerProvider, transferByRequisitesApiProvider, transferByPhoneApiProvider, mobilePaymentApiProvider, me2meApiProvider, transferBetweenAccountsApiProvider, qrScannerApiProvider, mainMenuApiProvider, dynamicPaymentsApiProvider, paymentByAccrualsApiProvider, transferCardToCardApiProvider, standardPaymentApiProvider, transferAbroadByRequisitesProvider, transferToJuridicalPersonApiProvider, accrualsApiProvider, paymentHelpApiProvider, dynamicSubscriptionApiProvider, contactsApiProvider, creditPaymentApiProvider, subscriptionsApiProvider, templateApiProvider, abroadTransferApiProvider, transferAbroadSbpApiProvider, transferToBudgetApiProvider);
  }

  // Overload for callers holding javax.inject.Provider instances. Because Dagger's Provider is
  // itself a javax.inject.Provider, an argument list with even one plain javax provider resolves
  // to this overload, while a list made only of Dagger providers picks the more specific overload
  // above.
  public static PaymentsModule_ProvidePaymentsNavDependenciesFactory create(
      PaymentsModule module,
      javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<TransferByRequisitesApi> transferByRequisitesApiProvider,
      javax.inject.Provider<TransferByPhoneApi> transferByPhoneApiProvider,
      javax.inject.Provider<MobilePaymentApi> mobilePaymentApiProvider,
      javax.inject.Provider<Me2meApi> me2meApiProvider,
      javax.inject.Provider<TransferBetweenAccountsApi> transferBetweenAccountsApiProvider,
      javax.inject.Provider<QrScannerApi> qrScannerApiProvider,
      javax.inject.Provider<MainMenuApi> mainMenuApiProvider,
      javax.inject.Provider<DynamicPaymentsApi> dynamicPaymentsApiProvider,
      javax.inject.Provider<PaymentByAccrualsApi> paymentByAccrualsApiProvider,
      javax.inject.Provider<TransferCardToCardApi> transferCardToCardApiProvider,
      javax.inject.Provider<StandardPaymentApi> standardPaymentApiProvider,
      javax.inject.Provider<TransferAbroadByRequisitesApi> transferAbroadByRequisitesProvider,
      javax.inject.Provider<TransferToJuridicalPersonApi> transferToJuridicalPersonApiProvider,
      javax.inject.Provider<AccrualsApi> accrualsApiProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      javax.inject.Provider<DynamicSubscriptionApi> dynamicSubscriptionApiProvider,
      javax.inject.Provider<ContactsApi> contactsApiProvider,
      javax.inject.Provider<CreditPaymentApi> creditPaymentApiProvider,
      javax.inject.Provider<SubscriptionsApi> subscriptionsApiProvider,
      javax.inject.Provider<TemplateApi> templateApiProvider,
      javax.inject.Provider<AbroadTransferApi> abroadTransferApiProvider,
      javax.inject.Provider<TransferAbroadSbpApi> transferAbroadSbpApiProvider,
      javax.inject.Provider<TransferToBudgetApi> transferToBudgetApiProvider) {
    // Each argument is converted with Providers.asDaggerProvider so the constructor receives one
    // uniform provider type; the order of the twenty-four converted providers must stay aligned
    // with the constructor's parameter list.
    return new PaymentsModule_ProvidePaymentsNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(transferByRequisitesApiProvider), Providers.asDaggerProvider(transferByPhoneApiProvider), Providers.asDaggerProvider(mobilePaymentApiProvider), Providers.asDaggerProvider(me2meApiProvider), Providers.asDaggerProvider(transferBetweenAccountsApiProvider), Providers.asDaggerProvider(qrScannerApiProvider), Providers.asDaggerProvider(mainMenuApiProvider), Providers.asDaggerProvider(dynamicPaymentsApiProvider), Providers.asDaggerProvider(paymentByAccrualsApiProvider), Providers.asDaggerProvider(transferCardToCardApiProvider), Providers.asDaggerProvider(standardPaymentApiProvider), Providers.asDaggerProvider(transferAbroadByRequisitesProvider), Providers.asDaggerProvider(transferToJuridicalPersonApiProvider), Providers.asDaggerProvider(accrualsApiProvider), Providers.asDaggerProvider(paymentHelpApiProvider), Providers.asDaggerProvider(dynamicSubscriptionApiProvider), Providers.asDaggerProvider(contactsApiProvider), Providers.asDaggerProvider(creditPaymentApiProvider), Providers.asDaggerProvider(subscriptionsApiProvider), Providers.asDaggerProvider(templateApiProvider), Providers.asDaggerProvider(abroadTransferApiProvider), Providers.asDaggerProvider(transferAbroadSbpApiProvider), Providers.asDaggerProvider(transferToBudgetApiProvider));
  }

  // Static entry point that takes an already resolved Router alongside the feature API providers;
  // its javax.inject.Provider parameters accept both plain javax providers and Dagger providers,
  // so get() and outside callers can share it.
  public static PaymentsNavDependencies providePaymentsNavDependencies(PaymentsModule instance,
      Router router, javax.inject.Provider<TransferByRequisitesApi> transferByRequisitesApiProvider,
      javax.inject.Provider<TransferByPhoneApi> transferByPhoneApiProvider,
      javax.inject.Provider<MobilePaymentApi> mobilePaymentApiProvider,
      javax.inject.Provider<Me2meApi> me2meApiProvider,
      javax.inject.Provider<TransferBetweenAccountsApi> transferBetweenAccountsApiProvider,
      javax.inject.Provider<QrScannerApi> qrScannerApiProvider,
      javax.inject.Provider<MainMenuApi> mainMenuApiProvider,
      javax.inject.Provider<DynamicPaymentsApi> dynamicPaymentsApiProvider,
      javax.inject.Provider<PaymentByAccrualsApi> paymentByAccrualsApiProvider,
      javax.inject.Provider<TransferCardToCardApi> transferCardToCardApiProvider,
      javax.inject.Provider<StandardPaymentApi> standardPaymentApiProvider,
      javax.inject.Provider<TransferAbroadByRequisitesApi> transferAbroadByRequisitesProvider,
      javax.inject.Provider<TransferToJuridicalPersonApi> transferToJuridicalPersonApiProvider,
      javax.inject.Provider<AccrualsApi> accrualsApiProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      javax.inject.Provider<DynamicSubscriptionApi> dynamicSubscriptionApiProvider,
      javax.inject.Provider<ContactsApi> contactsApiProvider,
      javax.inject.Provider<CreditPaymentApi> creditPaymentApiProvider,
      javax.inject.Provider<SubscriptionsApi> subscriptionsApiProvider,
      javax.inject.Provider<TemplateApi> templateApiProvider,
      javax.inject.Provider<AbroadTransferApi> abroadTransferApiProvider,
      javax.inject.Provider<TransferAbroadSbpApi> transferAbroadSbpApiProvider,
      javax.inject.Provider<TransferToBudgetApi> transferToBudgetApiProvider) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so code that depends on PaymentsNavDependencies never receives null; a non-null result is
    // returned as is.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentsNavDependencies(router, transferByRequisitesApiProvider, transferByPhoneApiProvider, mobilePaymentApiProvider, me2meApiProvider, transferBetweenAccountsApiProvider, qrScannerApiProvider, mainMenuApiProvider, dynamicPaymentsApiProvider, paymentByAccrualsApiProvider, transferCardToCardApiProvider, standardPaymentApiProvider, transferAbroadByRequisitesProvider, transferToJuridicalPersonApiProvider, accrualsApiProvider, paymentHelpApiProvider, dynamicSubscriptionApiProvider, contactsApiProvider, creditPaymentApiProvider, subscriptionsApiProvider, templateApiProvider, abroadTransferApiProvider, transferAbroadSbpApiProvider, transferToBudgetApiProvider));
  }
}
