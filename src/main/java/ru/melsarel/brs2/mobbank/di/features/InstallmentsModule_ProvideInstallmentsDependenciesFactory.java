/*
 * Assembles InstallmentsDependencies from four inputs: the installments navigation object,
 * NetworkApi, UtilsApi and OtpVerificationApi. get() resolves the first two immediately but passes
 * the providers for UtilsApi and OtpVerificationApi through unresolved, so when or whether those
 * two are built is up to InstallmentsModule.provideInstallmentsDependencies. The static provide
 * method calls the module and rejects a null result. The create overloads differ only in the
 * provider type they accept.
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
import ru.melsarel.brs2.feature_installments.feature.di.InstallmentsDependencies;
import ru.melsarel.brs2.feature_installments.feature.navigation.InstallmentsNavDependencies;
import ru.melsarel.brs2.utils.api.UtilsApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstallmentsModule_ProvideInstallmentsDependenciesFactory implements Factory<InstallmentsDependencies> {
  private final InstallmentsModule module;

  /**
   * Resolved in get(); it yields the output of the installments navigation factory.
   */
  private final Provider<InstallmentsNavDependencies> navigationDependenciesProvider;

  private final Provider<NetworkApi> networkProvider;

  /**
   * Never resolved by this factory; the provider itself is handed to the module.
   */
  private final Provider<UtilsApi> utilsApiProvider;

  /**
   * Also forwarded unresolved, so building OtpVerificationApi is deferred to the module's own
   * code.
   */
  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  public InstallmentsModule_ProvideInstallmentsDependenciesFactory(InstallmentsModule module,
      Provider<InstallmentsNavDependencies> navigationDependenciesProvider,
      Provider<NetworkApi> networkProvider, Provider<UtilsApi> utilsApiProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    this.module = module;
    this.navigationDependenciesProvider = navigationDependenciesProvider;
    this.networkProvider = networkProvider;
    this.utilsApiProvider = utilsApiProvider;
    this.otpVerificationApiProvider = otpVerificationApiProvider;
  }

  @Override
  public InstallmentsDependencies get() {
    // Order of work: navigationDependenciesProvider.get() runs first, then networkProvider.get(),
    // and only then the module; a failure in either resolution stops before the module is reached.
    // The two remaining providers go in as objects, and the Dagger Provider type is accepted where
    // javax.inject.Provider is declared.
    return provideInstallmentsDependencies(module, navigationDependenciesProvider.get(), networkProvider.get(), utilsApiProvider, otpVerificationApiProvider);
  }

  public static InstallmentsModule_ProvideInstallmentsDependenciesFactory create(InstallmentsModule module,
      javax.inject.Provider<InstallmentsNavDependencies> navigationDependenciesProvider,
      javax.inject.Provider<NetworkApi> networkProvider, javax.inject.Provider<UtilsApi> utilsApiProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider) {
    // Each of the four javax.inject providers is wrapped separately with
    // Providers.asDaggerProvider.
    return new InstallmentsModule_ProvideInstallmentsDependenciesFactory(module, Providers.asDaggerProvider(navigationDependenciesProvider), Providers.asDaggerProvider(networkProvider), Providers.asDaggerProvider(utilsApiProvider), Providers.asDaggerProvider(otpVerificationApiProvider));
  }

  public static InstallmentsDependencies provideInstallmentsDependencies(InstallmentsModule instance,
      InstallmentsNavDependencies navigation, NetworkApi networkApi, javax.inject.Provider<UtilsApi> utilsApi,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApi) {
    // Throws NullPointerException if the module returns null instead of an
    // InstallmentsDependencies.
    return Preconditions.checkNotNullFromProvides(instance.provideInstallmentsDependencies(navigation, networkApi, utilsApi, otpVerificationApi));
  }

  /**
   * Takes Dagger providers directly and stores them without wrapping.
   */
  public static InstallmentsModule_ProvideInstallmentsDependenciesFactory create(InstallmentsModule module,
      Provider<InstallmentsNavDependencies> navigationDependenciesProvider,
      Provider<NetworkApi> networkProvider, Provider<UtilsApi> utilsApiProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new InstallmentsModule_ProvideInstallmentsDependenciesFactory(module, navigationDependenciesProvider, networkProvider, utilsApiProvider, otpVerificationApiProvider);
  }
}
