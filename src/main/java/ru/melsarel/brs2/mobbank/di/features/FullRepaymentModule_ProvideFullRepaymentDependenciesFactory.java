/*
 * Assembles the FullRepaymentDependencies through FullRepaymentModule from a NetworkApi, a
 * FullRepaymentNavDependencies and an OtpVerificationApi provider. get() resolves the network and
 * navigation values first and passes the OTP provider itself, so the module decides if and when an
 * OtpVerificationApi is obtained. The static provideFullRepaymentDependencies does the module call
 * and the null check. The create overloads differ only in whether the providers are adapted with
 * Providers.asDaggerProvider.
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
import ru.melsarel.brs2.feature_credit_full_repayment.feature.di.FullRepaymentDependencies;
import ru.melsarel.brs2.feature_credit_full_repayment.feature.navigation.FullRepaymentNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FullRepaymentModule_ProvideFullRepaymentDependenciesFactory implements Factory<FullRepaymentDependencies> {
  private final FullRepaymentModule module;

  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<FullRepaymentNavDependencies> navigationProvider;

  // Never resolved inside this factory; it is only forwarded to the module.
  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  public FullRepaymentModule_ProvideFullRepaymentDependenciesFactory(FullRepaymentModule module,
      Provider<NetworkApi> networkApiProvider,
      Provider<FullRepaymentNavDependencies> navigationProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    this.module = module;
    this.networkApiProvider = networkApiProvider;
    this.navigationProvider = navigationProvider;
    this.otpVerificationApiProvider = otpVerificationApiProvider;
  }

  @Override
  public FullRepaymentDependencies get() {
    // networkApiProvider.get() runs before navigationProvider.get(), and a failure in either
    // prevents the module call. Nothing is cached, so each call repeats the whole sequence.
    return provideFullRepaymentDependencies(module, networkApiProvider.get(), navigationProvider.get(), otpVerificationApiProvider);
  }

  public static FullRepaymentModule_ProvideFullRepaymentDependenciesFactory create(
      FullRepaymentModule module, javax.inject.Provider<NetworkApi> networkApiProvider,
      javax.inject.Provider<FullRepaymentNavDependencies> navigationProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new FullRepaymentModule_ProvideFullRepaymentDependenciesFactory(module, Providers.asDaggerProvider(networkApiProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(otpVerificationApiProvider));
  }

  public static FullRepaymentDependencies provideFullRepaymentDependencies(
      FullRepaymentModule instance, NetworkApi networkApi,
      FullRepaymentNavDependencies navigation,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider) {
    // A null returned by the module is turned into a NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(instance.provideFullRepaymentDependencies(networkApi, navigation, otpVerificationApiProvider));
  }

  public static FullRepaymentModule_ProvideFullRepaymentDependenciesFactory create(
      FullRepaymentModule module, Provider<NetworkApi> networkApiProvider,
      Provider<FullRepaymentNavDependencies> navigationProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    // Stores the dagger.internal.Provider instances directly, without the adaptation done by the
    // javax.inject overload above.
    return new FullRepaymentModule_ProvideFullRepaymentDependenciesFactory(module, networkApiProvider, navigationProvider, otpVerificationApiProvider);
  }
}
