/*
 * Gathers the inputs of the payments feature and passes them to
 * PaymentsModule.providePaymentsDependencies to build PaymentsDependencies. Those inputs are
 * network, navigation, database, context and session, plus seven other feature or common APIs. The
 * module and twelve providers are stored once. Each get() resolves five providers to values and
 * forwards the other seven as providers, so nothing is requested from those seven until the module
 * or the object it builds calls them. The result is null-checked and not cached, and it is the
 * type the payments API factory consumes.
 */
package ru.melsarel.brs2.mobbank.di.features;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.DatabaseApi;
import ru.melsarel.brs2.api.NetworkApi;
import ru.melsarel.brs2.common_functionality_api.CommonFunctionalityApi;
import ru.melsarel.brs2.core_app_links_api.AppLinksApi;
import ru.melsarel.brs2.core_session_api.SessionApi;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_contacts_api.ContactsApi;
import ru.melsarel.brs2.feature_payments.feature.di.PaymentsDependencies;
import ru.melsarel.brs2.feature_payments.feature.navigation.PaymentsNavDependencies;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_subscriptions.api.SubscriptionsApi;
import ru.melsarel.brs2.feature_template.api.TemplateApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentsModule_ProvidePaymentsDependenciesFactory implements Factory<PaymentsDependencies> {
  private final PaymentsModule module;

  private final Provider<NetworkApi> networkApiProvider;

  // Navigation dependencies for the payments feature. They are resolved eagerly in get(), so they
  // exist before the dependencies object is built.
  private final Provider<PaymentsNavDependencies> paymentsNavDependenciesProvider;

  // First of the seven providers forwarded unresolved; contacts are looked up only when something
  // calls this provider.
  private final Provider<ContactsApi> contactsApiProvider;

  private final Provider<DatabaseApi> dbProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SessionApi> sessionApiProvider;

  private final Provider<AppLinksApi> appLinksApiProvider;

  private final Provider<TemplateApi> templateApiProvider;

  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  private final Provider<SubscriptionsApi> subscriptionApiProvider;

  // Provider of the payment-help API, the type built by PaymentsHelpModule.providePaymentHelpApi.
  // get() never calls it, so the payment-help chain is entered only when the module or its product
  // asks for it.
  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  private final Provider<CommonFunctionalityApi> commonFunctionalityApiProvider;

  public PaymentsModule_ProvidePaymentsDependenciesFactory(PaymentsModule module,
      Provider<NetworkApi> networkApiProvider,
      Provider<PaymentsNavDependencies> paymentsNavDependenciesProvider,
      Provider<ContactsApi> contactsApiProvider, Provider<DatabaseApi> dbProvider,
      Provider<Context> contextProvider, Provider<SessionApi> sessionApiProvider,
      Provider<AppLinksApi> appLinksApiProvider, Provider<TemplateApi> templateApiProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<SubscriptionsApi> subscriptionApiProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider,
      Provider<CommonFunctionalityApi> commonFunctionalityApiProvider) {
    // The constructor only stores references; no provider is called until get().
    this.module = module;
    this.networkApiProvider = networkApiProvider;
    this.paymentsNavDependenciesProvider = paymentsNavDependenciesProvider;
    this.contactsApiProvider = contactsApiProvider;
    this.dbProvider = dbProvider;
    this.contextProvider = contextProvider;
    this.sessionApiProvider = sessionApiProvider;
    this.appLinksApiProvider = appLinksApiProvider;
    this.templateApiProvider = templateApiProvider;
    this.otpVerificationApiProvider = otpVerificationApiProvider;
    this.subscriptionApiProvider = subscriptionApiProvider;
    this.paymentHelpApiProvider = paymentHelpApiProvider;
    this.commonFunctionalityApiProvider = commonFunctionalityApiProvider;
  }

  @Override
  public PaymentsDependencies get() {
    // Values and providers interleave in the module's parameter order: contacts sits between
    // navigation and database, and the last six providers follow session. An exception thrown by
    // any of the five eagerly called providers propagates out of this get() before the module
    // runs.
    return providePaymentsDependencies(module, networkApiProvider.get(), paymentsNavDependenciesProvider.get(), contactsApiProvider, dbProvider.get(), contextProvider.get(), sessionApiProvider.get(), appLinksApiProvider, templateApiProvider, otpVerificationApiProvider, subscriptionApiProvider, paymentHelpApiProvider, commonFunctionalityApiProvider);
  }

  public static PaymentsModule_ProvidePaymentsDependenciesFactory create(PaymentsModule module,
      javax.inject.Provider<NetworkApi> networkApiProvider,
      javax.inject.Provider<PaymentsNavDependencies> paymentsNavDependenciesProvider,
      javax.inject.Provider<ContactsApi> contactsApiProvider,
      javax.inject.Provider<DatabaseApi> dbProvider, javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SessionApi> sessionApiProvider,
      javax.inject.Provider<AppLinksApi> appLinksApiProvider,
      javax.inject.Provider<TemplateApi> templateApiProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<SubscriptionsApi> subscriptionApiProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      javax.inject.Provider<CommonFunctionalityApi> commonFunctionalityApiProvider) {
    // Each of the twelve javax.inject providers is wrapped with Providers.asDaggerProvider,
    // keeping the order of the constructor parameters.
    return new PaymentsModule_ProvidePaymentsDependenciesFactory(module, Providers.asDaggerProvider(networkApiProvider), Providers.asDaggerProvider(paymentsNavDependenciesProvider), Providers.asDaggerProvider(contactsApiProvider), Providers.asDaggerProvider(dbProvider), Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(sessionApiProvider), Providers.asDaggerProvider(appLinksApiProvider), Providers.asDaggerProvider(templateApiProvider), Providers.asDaggerProvider(otpVerificationApiProvider), Providers.asDaggerProvider(subscriptionApiProvider), Providers.asDaggerProvider(paymentHelpApiProvider), Providers.asDaggerProvider(commonFunctionalityApiProvider));
  }

  // Static form usable without a factory instance. Callers supply already-resolved values for the
  // five eager inputs and javax.inject providers for the other seven.
  public static PaymentsDependencies providePaymentsDependencies(PaymentsModule instance,
      NetworkApi networkApi, PaymentsNavDependencies paymentsNavDependencies,
      javax.inject.Provider<ContactsApi> contactsApiProvider, DatabaseApi db, Context context,
      SessionApi sessionApi, javax.inject.Provider<AppLinksApi> appLinksApiProvider,
      javax.inject.Provider<TemplateApi> templateApiProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<SubscriptionsApi> subscriptionApiProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      javax.inject.Provider<CommonFunctionalityApi> commonFunctionalityApiProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentsDependencies(networkApi, paymentsNavDependencies, contactsApiProvider, db, context, sessionApi, appLinksApiProvider, templateApiProvider, otpVerificationApiProvider, subscriptionApiProvider, paymentHelpApiProvider, commonFunctionalityApiProvider));
  }

  public static PaymentsModule_ProvidePaymentsDependenciesFactory create(PaymentsModule module,
      Provider<NetworkApi> networkApiProvider,
      Provider<PaymentsNavDependencies> paymentsNavDependenciesProvider,
      Provider<ContactsApi> contactsApiProvider, Provider<DatabaseApi> dbProvider,
      Provider<Context> contextProvider, Provider<SessionApi> sessionApiProvider,
      Provider<AppLinksApi> appLinksApiProvider, Provider<TemplateApi> templateApiProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<SubscriptionsApi> subscriptionApiProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider,
      Provider<CommonFunctionalityApi> commonFunctionalityApiProvider) {
    // Overload for dagger.internal providers, which are stored without wrapping. With thirteen
    // positional arguments, the order must match the constructor's exactly.
    return new PaymentsModule_ProvidePaymentsDependenciesFactory(module, networkApiProvider, paymentsNavDependenciesProvider, contactsApiProvider, dbProvider, contextProvider, sessionApiProvider, appLinksApiProvider, templateApiProvider, otpVerificationApiProvider, subscriptionApiProvider, paymentHelpApiProvider, commonFunctionalityApiProvider);
  }
}
