/*
 * Builds an OpenDepositDependencies object on request by delegating to
 * OpenDepositModule.provideOpenDepositDependencies. The factory holds the module and five
 * providers. get() resolves the network and navigation inputs immediately. It hands the OTP
 * verification, passport check and payment help inputs to the module still wrapped as providers,
 * so this class never resolves them. The static create overloads build the factory, and the static
 * provide method invokes the module without one. No instance is cached, so every get() call
 * reaches the module again.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.mobbank.feature_check_user_passport.api.CheckUserPassportApi;
import ru.melsarel.brs2.featureOpenDeposit.di.OpenDepositDependencies;
import ru.melsarel.brs2.featureOpenDeposit.navigation.OpenDepositNavDependencies;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.rest_api.di.NetworkDependencies;

/**
 * Implements Factory so a dependency graph can call get() whenever it needs
 * OpenDepositDependencies. The module and all providers are fixed at construction and never
 * reassigned.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OpenDepositModule_ProvideOpenDepositDependenciesFactory implements Factory<OpenDepositDependencies> {
  // The module whose provide method builds the result. It is not checked for null here, so a null
  // module surfaces as a NullPointerException on the first get().
  private final OpenDepositModule module;

  private final Provider<NetworkDependencies> networkDependenciesProvider;

  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  private final Provider<OpenDepositNavDependencies> openDepositNavDependenciesProvider;

  private final Provider<CheckUserPassportApi> checkPassportApiProvider;

  private final Provider<PaymentHelpApi> paymentsHelpApiProvider;

  public OpenDepositModule_ProvideOpenDepositDependenciesFactory(OpenDepositModule module,
      Provider<NetworkDependencies> networkDependenciesProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<OpenDepositNavDependencies> openDepositNavDependenciesProvider,
      Provider<CheckUserPassportApi> checkPassportApiProvider,
      Provider<PaymentHelpApi> paymentsHelpApiProvider) {
    // The constructor only stores references and calls no provider, so building the factory does
    // no work and cannot fail because of a provider.
    this.module = module;
    this.networkDependenciesProvider = networkDependenciesProvider;
    this.otpVerificationApiProvider = otpVerificationApiProvider;
    this.openDepositNavDependenciesProvider = openDepositNavDependenciesProvider;
    this.checkPassportApiProvider = checkPassportApiProvider;
    this.paymentsHelpApiProvider = paymentsHelpApiProvider;
  }

  @Override
  public OpenDepositDependencies get() {
    // Arguments are evaluated left to right, so network dependencies are fetched before navigation
    // dependencies; if either provider throws, the module is never called. The other three
    // providers are passed as javax.inject.Provider, which compiles because each
    // dagger.internal.Provider field is also one.
    return provideOpenDepositDependencies(module, networkDependenciesProvider.get(), otpVerificationApiProvider, openDepositNavDependenciesProvider.get(), checkPassportApiProvider, paymentsHelpApiProvider);
  }

  public static OpenDepositModule_ProvideOpenDepositDependenciesFactory create(
      OpenDepositModule module, Provider<NetworkDependencies> networkDependenciesProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<OpenDepositNavDependencies> openDepositNavDependenciesProvider,
      Provider<CheckUserPassportApi> checkPassportApiProvider,
      Provider<PaymentHelpApi> paymentsHelpApiProvider) {
    return new OpenDepositModule_ProvideOpenDepositDependenciesFactory(module, networkDependenciesProvider, otpVerificationApiProvider, openDepositNavDependenciesProvider, checkPassportApiProvider, paymentsHelpApiProvider);
  }

  // Overload for callers holding javax.inject.Provider instances. Each one is wrapped by
  // Providers.asDaggerProvider so the fields keep a single type.
  public static OpenDepositModule_ProvideOpenDepositDependenciesFactory create(
      OpenDepositModule module,
      javax.inject.Provider<NetworkDependencies> networkDependenciesProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<OpenDepositNavDependencies> openDepositNavDependenciesProvider,
      javax.inject.Provider<CheckUserPassportApi> checkPassportApiProvider,
      javax.inject.Provider<PaymentHelpApi> paymentsHelpApiProvider) {
    return new OpenDepositModule_ProvideOpenDepositDependenciesFactory(module, Providers.asDaggerProvider(networkDependenciesProvider), Providers.asDaggerProvider(otpVerificationApiProvider), Providers.asDaggerProvider(openDepositNavDependenciesProvider), Providers.asDaggerProvider(checkPassportApiProvider), Providers.asDaggerProvider(paymentsHelpApiProvider));
  }

  public static OpenDepositDependencies provideOpenDepositDependencies(OpenDepositModule instance,
      NetworkDependencies networkDependencies,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      OpenDepositNavDependencies openDepositNavDependencies,
      javax.inject.Provider<CheckUserPassportApi> checkPassportApiProvider,
      javax.inject.Provider<PaymentHelpApi> paymentsHelpApiProvider) {
    // Static so the module can be invoked without a factory. checkNotNullFromProvides throws a
    // NullPointerException if the module returns null and otherwise returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideOpenDepositDependencies(networkDependencies, otpVerificationApiProvider, openDepositNavDependencies, checkPassportApiProvider, paymentsHelpApiProvider));
  }
}
