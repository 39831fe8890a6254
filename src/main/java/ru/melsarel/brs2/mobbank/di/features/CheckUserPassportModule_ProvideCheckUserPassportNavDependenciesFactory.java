/*
 * Dagger factory for the passport-check navigation dependencies. It fetches a Router and passes
 * it, together with an unresolved UserPassportApi provider, to
 * CheckUserPassportModule.provideCheckUserPassportNavDependencies. The non-null result is
 * returned.
 */
package ru.melsarel.brs2.mobbank.di.features;

import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.mobbank.feature_check_user_passport.feature.navigation.CheckUserPassportNavDependencies;
import ru.melsarel.brs2.feature_user_passport_api.UserPassportApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CheckUserPassportModule_ProvideCheckUserPassportNavDependenciesFactory implements Factory<CheckUserPassportNavDependencies> {
  private final CheckUserPassportModule module;

  // This is the only provider whose value is fetched inside get().
  private final Provider<Router> routerProvider;

  private final Provider<UserPassportApi> userPassportApiProvider;

  public CheckUserPassportModule_ProvideCheckUserPassportNavDependenciesFactory(
      CheckUserPassportModule module, Provider<Router> routerProvider,
      Provider<UserPassportApi> userPassportApiProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.userPassportApiProvider = userPassportApiProvider;
  }

  @Override
  public CheckUserPassportNavDependencies get() {
    // Handing over the provider means no UserPassportApi is created when the navigation
    // dependencies are built. One appears only when something calls get() on that provider.
    return provideCheckUserPassportNavDependencies(module, routerProvider.get(), userPassportApiProvider);
  }

  public static CheckUserPassportModule_ProvideCheckUserPassportNavDependenciesFactory create(
      CheckUserPassportModule module, javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<UserPassportApi> userPassportApiProvider) {
    // Adapts both javax.inject providers with Providers.asDaggerProvider so they fit the
    // Dagger-typed fields.
    return new CheckUserPassportModule_ProvideCheckUserPassportNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(userPassportApiProvider));
  }

  public static CheckUserPassportModule_ProvideCheckUserPassportNavDependenciesFactory create(
      CheckUserPassportModule module, Provider<Router> routerProvider,
      Provider<UserPassportApi> userPassportApiProvider) {
    // Stores both Dagger providers unchanged.
    return new CheckUserPassportModule_ProvideCheckUserPassportNavDependenciesFactory(module, routerProvider, userPassportApiProvider);
  }

  // The userPassportApiProvider parameter is a javax.inject.Provider, which accepts the
  // dagger.internal.Provider field directly. A null from the module makes checkNotNullFromProvides
  // throw NullPointerException.
  public static CheckUserPassportNavDependencies provideCheckUserPassportNavDependencies(
      CheckUserPassportModule instance, Router router,
      javax.inject.Provider<UserPassportApi> userPassportApiProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideCheckUserPassportNavDependencies(router, userPassportApiProvider));
  }
}
