/*
 * Supplies the payment-help feature's dependency object by forwarding five inputs to
 * PaymentsHelpModule.provideDependenciesPaymentsHelp. The module and five providers are fixed at
 * construction, through the constructor or either create overload. get() then resolves the
 * network, navigation, context and database providers on every call, hands the OTP verification
 * provider over unresolved, and rejects a null result. Nothing is cached here, so each get() runs
 * the module method again.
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
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_payments_help.di.PaymentHelpDependencies;
import ru.melsarel.brs2.feature_payments_help.navigation.PaymentHelpNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentsHelpModule_ProvideDependenciesPaymentsHelpFactory implements Factory<PaymentHelpDependencies> {
  // Module instance whose provideDependenciesPaymentsHelp method does the actual building; every
  // get() call uses this same instance.
  private final PaymentsHelpModule module;

  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<PaymentHelpNavDependencies> navigationProvider;

  private final Provider<Context> contextProvider;

  // Kept as a provider rather than a value: get() passes it through without calling it, so an OTP
  // verification API is requested only if the module or the object it builds asks for one.
  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  private final Provider<DatabaseApi> dbProvider;

  public PaymentsHelpModule_ProvideDependenciesPaymentsHelpFactory(PaymentsHelpModule module,
      Provider<NetworkApi> networkApiProvider,
      Provider<PaymentHelpNavDependencies> navigationProvider, Provider<Context> contextProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider, Provider<DatabaseApi> dbProvider) {
    // The constructor only stores references; no provider is called until get().
    this.module = module;
    this.networkApiProvider = networkApiProvider;
    this.navigationProvider = navigationProvider;
    this.contextProvider = contextProvider;
    this.otpVerificationApiProvider = otpVerificationApiProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public PaymentHelpDependencies get() {
    // Four arguments are fetched right here, so an exception from any of those providers
    // propagates out of this get() before the module runs. The argument order matches the module
    // method's parameters.
    return provideDependenciesPaymentsHelp(module, networkApiProvider.get(), navigationProvider.get(), contextProvider.get(), otpVerificationApiProvider, dbProvider.get());
  }

  public static PaymentsHelpModule_ProvideDependenciesPaymentsHelpFactory create(
      PaymentsHelpModule module, javax.inject.Provider<NetworkApi> networkApiProvider,
      javax.inject.Provider<PaymentHelpNavDependencies> navigationProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<DatabaseApi> dbProvider) {
    // Overload for plain javax.inject providers: each is wrapped with Providers.asDaggerProvider
    // so the fields hold one provider type.
    return new PaymentsHelpModule_ProvideDependenciesPaymentsHelpFactory(module, Providers.asDaggerProvider(networkApiProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(otpVerificationApiProvider), Providers.asDaggerProvider(dbProvider));
  }

  public static PaymentHelpDependencies provideDependenciesPaymentsHelp(
      PaymentsHelpModule instance, NetworkApi networkApi,
      PaymentHelpNavDependencies navigation, Context context,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider, DatabaseApi db) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDependenciesPaymentsHelp(networkApi, navigation, context, otpVerificationApiProvider, db));
  }

  public static PaymentsHelpModule_ProvideDependenciesPaymentsHelpFactory create(
      PaymentsHelpModule module, Provider<NetworkApi> networkApiProvider,
      Provider<PaymentHelpNavDependencies> navigationProvider, Provider<Context> contextProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider, Provider<DatabaseApi> dbProvider) {
    // Overload for providers already of the dagger.internal type; they are stored without
    // wrapping.
    return new PaymentsHelpModule_ProvideDependenciesPaymentsHelpFactory(module, networkApiProvider, navigationProvider, contextProvider, otpVerificationApiProvider, dbProvider);
  }
}
