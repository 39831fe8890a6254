/*
 * Assembles EarlyPaymentDependencies from the network API, the early-payment navigation
 * dependencies and an OTP verification API by calling
 * EarlyPaymentModule.provideEarlyPaymentDependencies. NetworkApi and EarlyPaymentNavDependencies
 * are resolved on each get() call, while the OtpVerificationApi provider is passed on unresolved
 * so the module can defer it. The returned object is null-checked before use.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.NetworkApi;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.di.EarlyPaymentDependencies;
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.navigation.EarlyPaymentNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EarlyPaymentModule_ProvideEarlyPaymentDependenciesFactory implements Factory<EarlyPaymentDependencies> {
  private final EarlyPaymentModule module;

  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<EarlyPaymentNavDependencies> navigationProvider;

  /**
   * Stays a provider all the way into the module, so obtaining an OtpVerificationApi is left
   * entirely to the module.
   */
  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  public EarlyPaymentModule_ProvideEarlyPaymentDependenciesFactory(EarlyPaymentModule module,
      Provider<NetworkApi> networkApiProvider,
      Provider<EarlyPaymentNavDependencies> navigationProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    this.module = module;
    this.networkApiProvider = networkApiProvider;
    this.navigationProvider = navigationProvider;
    this.otpVerificationApiProvider = otpVerificationApiProvider;
  }

  @Override
  public EarlyPaymentDependencies get() {
    // Resolution order is network API first, then navigation; an exception from either provider
    // aborts the call before the module method runs.
    return provideEarlyPaymentDependencies(module, networkApiProvider.get(), navigationProvider.get(), otpVerificationApiProvider);
  }

  public static EarlyPaymentModule_ProvideEarlyPaymentDependenciesFactory create(
      EarlyPaymentModule module, javax.inject.Provider<NetworkApi> networkApiProvider,
      javax.inject.Provider<EarlyPaymentNavDependencies> navigationProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider) {
    // Adapts all three javax.inject providers with Providers.asDaggerProvider before delegating to
    // the constructor.
    return new EarlyPaymentModule_ProvideEarlyPaymentDependenciesFactory(module, Providers.asDaggerProvider(networkApiProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(otpVerificationApiProvider));
  }

  public static EarlyPaymentModule_ProvideEarlyPaymentDependenciesFactory create(
      EarlyPaymentModule module, Provider<NetworkApi> networkApiProvider,
      Provider<EarlyPaymentNavDependencies> navigationProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new EarlyPaymentModule_ProvideEarlyPaymentDependenciesFactory(module, networkApiProvider, navigationProvider, otpVerificationApiProvider);
  }

  public static EarlyPaymentDependencies provideEarlyPaymentDependencies(EarlyPaymentModule instance,
      NetworkApi networkApi, EarlyPaymentNavDependencies navigation,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider) {
    // Static form used when the caller already holds resolved values; a null from the module
    // triggers NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEarlyPaymentDependencies(networkApi, navigation, otpVerificationApiProvider));
  }
}
