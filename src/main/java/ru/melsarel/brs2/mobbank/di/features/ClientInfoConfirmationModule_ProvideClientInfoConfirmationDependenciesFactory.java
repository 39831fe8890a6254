/*
 * Builds ClientInfoConfirmationDependencies through ClientInfoConfirmationModule from three
 * inputs: a NetworkApi, the ClientInfoConfirmationNavDependencies made by the nav-dependencies
 * factory, and access to OtpVerificationApi. NetworkApi and the nav dependencies are resolved on
 * every get(). The OTP API is handed over as an unresolved provider, so it is built only if the
 * module's result later calls it. The binding is unscoped and unqualified, and nothing is cached
 * here.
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
import ru.melsarel.brs2.feature_client_info_confirmation.feature.di.ClientInfoConfirmationDependencies;
import ru.melsarel.brs2.feature_client_info_confirmation.feature.navigation.ClientInfoConfirmationNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClientInfoConfirmationModule_ProvideClientInfoConfirmationDependenciesFactory implements Factory<ClientInfoConfirmationDependencies> {
  private final ClientInfoConfirmationModule module;

  // Resolved on each get() and passed to the module as a ready instance.
  private final Provider<NetworkApi> networkApiProvider;

  // Resolved on each get(); it yields the navigation inputs built by the nav-dependencies factory
  // in this package.
  private final Provider<ClientInfoConfirmationNavDependencies> navDependenciesProvider;

  // Kept as a provider and forwarded as-is; get() never calls it, so creating the dependencies
  // does not create the OTP API.
  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  public ClientInfoConfirmationModule_ProvideClientInfoConfirmationDependenciesFactory(
      ClientInfoConfirmationModule module, Provider<NetworkApi> networkApiProvider,
      Provider<ClientInfoConfirmationNavDependencies> navDependenciesProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    this.module = module;
    this.networkApiProvider = networkApiProvider;
    this.navDependenciesProvider = navDependenciesProvider;
    this.otpVerificationApiProvider = otpVerificationApiProvider;
  }

  @Override
  public ClientInfoConfirmationDependencies get() {
    // Arguments evaluate left to right: NetworkApi first, then the nav dependencies; if either
    // throws, the module is not called. The Dagger Provider field fits the javax.inject.Provider
    // parameter because Dagger's Provider extends it.
    return provideClientInfoConfirmationDependencies(module, networkApiProvider.get(), navDependenciesProvider.get(), otpVerificationApiProvider);
  }

  public static ClientInfoConfirmationModule_ProvideClientInfoConfirmationDependenciesFactory create(
      ClientInfoConfirmationModule module, javax.inject.Provider<NetworkApi> networkApiProvider,
      javax.inject.Provider<ClientInfoConfirmationNavDependencies> navDependenciesProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider) {
    // Each of the three javax providers is wrapped with Providers.asDaggerProvider. The
    // constructor parameters keep the same order: network, navigation, OTP.
    return new ClientInfoConfirmationModule_ProvideClientInfoConfirmationDependenciesFactory(module, Providers.asDaggerProvider(networkApiProvider), Providers.asDaggerProvider(navDependenciesProvider), Providers.asDaggerProvider(otpVerificationApiProvider));
  }

  public static ClientInfoConfirmationModule_ProvideClientInfoConfirmationDependenciesFactory create(
      ClientInfoConfirmationModule module, Provider<NetworkApi> networkApiProvider,
      Provider<ClientInfoConfirmationNavDependencies> navDependenciesProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    // Takes Dagger providers unchanged. Each parameter has a distinct type argument, so arguments
    // passed in the wrong order fail to compile.
    return new ClientInfoConfirmationModule_ProvideClientInfoConfirmationDependenciesFactory(module, networkApiProvider, navDependenciesProvider, otpVerificationApiProvider);
  }

  public static ClientInfoConfirmationDependencies provideClientInfoConfirmationDependencies(
      ClientInfoConfirmationModule instance, NetworkApi networkApi,
      ClientInfoConfirmationNavDependencies navDependencies,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApi) {
    // The OTP API stays a provider here too. A null result from the module throws a
    // NullPointerException instead of reaching injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideClientInfoConfirmationDependencies(networkApi, navDependencies, otpVerificationApi));
  }
}
