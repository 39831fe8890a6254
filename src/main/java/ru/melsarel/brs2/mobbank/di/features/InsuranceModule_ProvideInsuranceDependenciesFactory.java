/*
 * Assembles the InsuranceDependencies object by passing eight inputs to
 * InsuranceModule.provideInsuranceDependencies. The constructor and the create overloads only
 * store providers, and nothing is resolved until get() runs. get() resolves the network API, the
 * context and the navigation dependencies at once. It forwards the other five inputs as providers,
 * so the module decides whether and when those APIs are fetched. A null module result fails with
 * NullPointerException instead of being returned.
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

import ru.elletix.mobbank.feature_check_user_passport.api.CheckUserPassportApi;
import ru.melsarel.brs2.api.NetworkApi;
import ru.melsarel.brs2.core_app_links_api.AppLinksApi;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_insurance.di.InsuranceDependencies;
import ru.melsarel.brs2.feature_insurance.navigation.InsuranceNavDependencies;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InsuranceModule_ProvideInsuranceDependenciesFactory implements Factory<InsuranceDependencies> {
  private final InsuranceModule module;

  private final Provider<NetworkApi> networkProvider;

  private final Provider<Context> contextProvider;

  /**
   * Resolved anew in each get() call before the module method runs, so the navigation dependencies
   * are built or fetched first.
   */
  private final Provider<InsuranceNavDependencies> navigationDependenciesProvider;

  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  private final Provider<CheckUserPassportApi> checkPassportApiProvider;

  /**
   * This field and paymentHelpApiProvider have the same PaymentHelpApi type and are told apart
   * only by position. Swapping them in a create call or in the constructor still compiles, but
   * each would reach the other's module parameter.
   */
  private final Provider<PaymentHelpApi> paymentsHelpApiProvider;

  private final Provider<AppLinksApi> appLinksApiProvider;

  /**
   * Only assigns fields, with no null checks or resolution. Keep argument positions intact,
   * because two of them share a type.
   */
  public InsuranceModule_ProvideInsuranceDependenciesFactory(InsuranceModule module,
      Provider<NetworkApi> networkProvider, Provider<Context> contextProvider,
      Provider<InsuranceNavDependencies> navigationDependenciesProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider,
      Provider<CheckUserPassportApi> checkPassportApiProvider,
      Provider<PaymentHelpApi> paymentsHelpApiProvider,
      Provider<AppLinksApi> appLinksApiProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
    this.contextProvider = contextProvider;
    this.navigationDependenciesProvider = navigationDependenciesProvider;
    this.otpVerificationApiProvider = otpVerificationApiProvider;
    this.paymentHelpApiProvider = paymentHelpApiProvider;
    this.checkPassportApiProvider = checkPassportApiProvider;
    this.paymentsHelpApiProvider = paymentsHelpApiProvider;
    this.appLinksApiProvider = appLinksApiProvider;
  }

  @Override
  public InsuranceDependencies get() {
    // The network API, the context and the navigation dependencies are resolved here with get(),
    // and the remaining five are passed unresolved. Dagger Provider fields are accepted where the
    // static method expects javax.inject.Provider, which shows the dagger type is a subtype of it.
    return provideInsuranceDependencies(module, networkProvider.get(), contextProvider.get(), navigationDependenciesProvider.get(), otpVerificationApiProvider, paymentHelpApiProvider, checkPassportApiProvider, paymentsHelpApiProvider, appLinksApiProvider);
  }

  /**
   * Adapts each javax.inject provider with Providers.asDaggerProvider before storing it, so the
   * fields always hold the dagger Provider type.
   */
  public static InsuranceModule_ProvideInsuranceDependenciesFactory create(InsuranceModule module,
      javax.inject.Provider<NetworkApi> networkProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<InsuranceNavDependencies> navigationDependenciesProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      javax.inject.Provider<CheckUserPassportApi> checkPassportApiProvider,
      javax.inject.Provider<PaymentHelpApi> paymentsHelpApiProvider,
      javax.inject.Provider<AppLinksApi> appLinksApiProvider) {
    return new InsuranceModule_ProvideInsuranceDependenciesFactory(module, Providers.asDaggerProvider(networkProvider), Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(navigationDependenciesProvider), Providers.asDaggerProvider(otpVerificationApiProvider), Providers.asDaggerProvider(paymentHelpApiProvider), Providers.asDaggerProvider(checkPassportApiProvider), Providers.asDaggerProvider(paymentsHelpApiProvider), Providers.asDaggerProvider(appLinksApiProvider));
  }

  /**
   * Accepts dagger providers directly and stores them without wrapping.
   */
  public static InsuranceModule_ProvideInsuranceDependenciesFactory create(InsuranceModule module,
      Provider<NetworkApi> networkProvider, Provider<Context> contextProvider,
      Provider<InsuranceNavDependencies> navigationDependenciesProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider,
      Provider<CheckUserPassportApi> checkPassportApiProvider,
      Provider<PaymentHelpApi> paymentsHelpApiProvider,
      Provider<AppLinksApi> appLinksApiProvider) {
    return new InsuranceModule_ProvideInsuranceDependenciesFactory(module, networkProvider, contextProvider, navigationDependenciesProvider, otpVerificationApiProvider, paymentHelpApiProvider, checkPassportApiProvider, paymentsHelpApiProvider, appLinksApiProvider);
  }

  /**
   * Static, so the module method can run without a factory instance. The three concrete values are
   * already resolved, and the five providers are handed to the module untouched.
   */
  public static InsuranceDependencies provideInsuranceDependencies(InsuranceModule instance,
      NetworkApi networkApi, Context context, InsuranceNavDependencies navDependencies,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      javax.inject.Provider<CheckUserPassportApi> checkPassportApiProvider,
      javax.inject.Provider<PaymentHelpApi> paymentsHelpApiProvider,
      javax.inject.Provider<AppLinksApi> appLinksApiProvider) {
    // Throws NullPointerException if the module returns null, so callers never receive a null
    // InsuranceDependencies.
    return Preconditions.checkNotNullFromProvides(instance.provideInsuranceDependencies(networkApi, context, navDependencies, otpVerificationApiProvider, paymentHelpApiProvider, checkPassportApiProvider, paymentsHelpApiProvider, appLinksApiProvider));
  }
}
