/*
 * Dagger factory that builds the passport-check feature's dependencies from a NetworkApi and the
 * feature's navigation dependencies. Both are resolved on each get() and handed to
 * CheckUserPassportModule.provideCheckUserPassportDependencies, whose result must not be null.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.mobbank.feature_check_user_passport.feature.di.CheckUserPassportDependencies;
import ru.elletix.mobbank.feature_check_user_passport.feature.navigation.CheckUserPassportNavDependencies;
import ru.melsarel.brs2.api.NetworkApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CheckUserPassportModule_ProvideCheckUserPassportDependenciesFactory implements Factory<CheckUserPassportDependencies> {
  // Instance whose provideCheckUserPassportDependencies performs the construction.
  private final CheckUserPassportModule module;

  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<CheckUserPassportNavDependencies> navigationProvider;

  public CheckUserPassportModule_ProvideCheckUserPassportDependenciesFactory(
      CheckUserPassportModule module, Provider<NetworkApi> networkApiProvider,
      Provider<CheckUserPassportNavDependencies> navigationProvider) {
    this.module = module;
    this.networkApiProvider = networkApiProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public CheckUserPassportDependencies get() {
    // NetworkApi is fetched before navigation, following Java's left-to-right argument order. Both
    // are passed as concrete values, so the cost of creating them is paid each time the
    // dependencies are built, not deferred.
    return provideCheckUserPassportDependencies(module, networkApiProvider.get(), navigationProvider.get());
  }

  public static CheckUserPassportModule_ProvideCheckUserPassportDependenciesFactory create(
      CheckUserPassportModule module, javax.inject.Provider<NetworkApi> networkApiProvider,
      javax.inject.Provider<CheckUserPassportNavDependencies> navigationProvider) {
    // javax.inject overload: both providers are adapted with Providers.asDaggerProvider.
    return new CheckUserPassportModule_ProvideCheckUserPassportDependenciesFactory(module, Providers.asDaggerProvider(networkApiProvider), Providers.asDaggerProvider(navigationProvider));
  }

  public static CheckUserPassportModule_ProvideCheckUserPassportDependenciesFactory create(
      CheckUserPassportModule module, Provider<NetworkApi> networkApiProvider,
      Provider<CheckUserPassportNavDependencies> navigationProvider) {
    // Dagger-provider overload; both providers are stored as given.
    return new CheckUserPassportModule_ProvideCheckUserPassportDependenciesFactory(module, networkApiProvider, navigationProvider);
  }

  // Static path to the module that needs no factory instance. checkNotNullFromProvides throws
  // NullPointerException if the module returns null.
  public static CheckUserPassportDependencies provideCheckUserPassportDependencies(
      CheckUserPassportModule instance, NetworkApi networkApi,
      CheckUserPassportNavDependencies navigation) {
    return Preconditions.checkNotNullFromProvides(instance.provideCheckUserPassportDependencies(networkApi, navigation));
  }
}
