/*
 * Gathers OperationsDependencies by calling OperationsModule.provideOperationsDependencies with
 * navigation dependencies, OTP verification and network access. get() resolves the navigation and
 * NetworkApi providers, in that order, and passes the OTP verification provider through
 * unresolved. The factory stores no result, so the module is called again with freshly resolved
 * values on every get().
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
import ru.melsarel.brs2.feature_product_operations.di.OperationsDependencies;
import ru.melsarel.brs2.feature_product_operations.navigation.OperationsNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OperationsModule_ProvideOperationsDependenciesFactory implements Factory<OperationsDependencies> {
  private final OperationsModule module;

  private final Provider<OperationsNavDependencies> navigationDependenciesProvider;

  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  // Resolved on each get(). Unlike in the other dependency factories, the network input comes last
  // in the constructor and in the provide method.
  private final Provider<NetworkApi> networkProvider;

  public OperationsModule_ProvideOperationsDependenciesFactory(OperationsModule module,
      Provider<OperationsNavDependencies> navigationDependenciesProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<NetworkApi> networkProvider) {
    // Stores references only; no provider is resolved during construction.
    this.module = module;
    this.navigationDependenciesProvider = navigationDependenciesProvider;
    this.otpVerificationApiProvider = otpVerificationApiProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public OperationsDependencies get() {
    // Navigation dependencies are resolved first, and the NetworkApi after them, even though the
    // OTP provider sits between them in the argument list. The OTP provider itself is handed over
    // unresolved. A throwing provider stops the call before the module runs.
    return provideOperationsDependencies(module, navigationDependenciesProvider.get(), otpVerificationApiProvider, networkProvider.get());
  }

  public static OperationsModule_ProvideOperationsDependenciesFactory create(
      OperationsModule module,
      Provider<OperationsNavDependencies> navigationDependenciesProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<NetworkApi> networkProvider) {
    return new OperationsModule_ProvideOperationsDependenciesFactory(module, navigationDependenciesProvider, otpVerificationApiProvider, networkProvider);
  }

  // Overload for javax.inject.Provider callers; each provider is wrapped by
  // Providers.asDaggerProvider.
  public static OperationsModule_ProvideOperationsDependenciesFactory create(
      OperationsModule module,
      javax.inject.Provider<OperationsNavDependencies> navigationDependenciesProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<NetworkApi> networkProvider) {
    return new OperationsModule_ProvideOperationsDependenciesFactory(module, Providers.asDaggerProvider(navigationDependenciesProvider), Providers.asDaggerProvider(otpVerificationApiProvider), Providers.asDaggerProvider(networkProvider));
  }

  public static OperationsDependencies provideOperationsDependencies(OperationsModule instance,
      OperationsNavDependencies navigationDependencies,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider, NetworkApi network) {
    // checkNotNullFromProvides raises a NullPointerException on a null module result, so callers
    // never receive a null OperationsDependencies.
    return Preconditions.checkNotNullFromProvides(instance.provideOperationsDependencies(navigationDependencies, otpVerificationApiProvider, network));
  }
}
