/*
 * Produces the security settings navigation dependencies by calling SecuritySettingsModule with a
 * resolved Router and an unresolved SignApi provider, then rejecting a null result. Either create
 * overload builds the factory, and get() repeats the module call each time because no result is
 * stored.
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

import ru.melsarel.brs2.feature_security_settings.feature.navigation.SecuritySettingsNavDependencies;
import ru.melsarel.brs2.sign_api.SignApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecuritySettingsModule_ProvideSecuritySettingsNavDependenciesFactory implements Factory<SecuritySettingsNavDependencies> {
  private final SecuritySettingsModule module;

  private final Provider<Router> routerProvider;

  /**
   * Forwarded as a provider rather than resolved, so building the navigation dependencies does not
   * by itself create a SignApi.
   */
  private final Provider<SignApi> signApiProvider;

  public SecuritySettingsModule_ProvideSecuritySettingsNavDependenciesFactory(
      SecuritySettingsModule module, Provider<Router> routerProvider,
      Provider<SignApi> signApiProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.signApiProvider = signApiProvider;
  }

  @Override
  public SecuritySettingsNavDependencies get() {
    // Only the Router is obtained here, and its get() runs before the module call.
    return provideSecuritySettingsNavDependencies(module, routerProvider.get(), signApiProvider);
  }

  /**
   * Wraps the javax.inject provider arguments with Providers.asDaggerProvider to match the field
   * types.
   */
  public static SecuritySettingsModule_ProvideSecuritySettingsNavDependenciesFactory create(
      SecuritySettingsModule module, javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<SignApi> signApiProvider) {
    return new SecuritySettingsModule_ProvideSecuritySettingsNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(signApiProvider));
  }

  public static SecuritySettingsNavDependencies provideSecuritySettingsNavDependencies(
      SecuritySettingsModule instance, Router router,
      javax.inject.Provider<SignApi> signApiProvider) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideSecuritySettingsNavDependencies(router, signApiProvider));
  }

  public static SecuritySettingsModule_ProvideSecuritySettingsNavDependenciesFactory create(
      SecuritySettingsModule module, Provider<Router> routerProvider,
      Provider<SignApi> signApiProvider) {
    return new SecuritySettingsModule_ProvideSecuritySettingsNavDependenciesFactory(module, routerProvider, signApiProvider);
  }
}
