/*
 * Creates SettingsNavDependencies by resolving a Router and passing it to
 * SettingsModule.provideSettingsNavDependencies. If the module returns null,
 * checkNotNullFromProvides throws a NullPointerException. The factory holds no result, so every
 * get() resolves the Router again and calls the module again.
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

import ru.melsarel.brs2.feature_settings.navigation.SettingsNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsModule_ProvideSettingsNavDependenciesFactory implements Factory<SettingsNavDependencies> {
  private final SettingsModule module;

  /**
   * Resolved on each get(); the module receives the Router value, not the provider.
   */
  private final Provider<Router> routerProvider;

  public SettingsModule_ProvideSettingsNavDependenciesFactory(SettingsModule module,
      Provider<Router> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public SettingsNavDependencies get() {
    return provideSettingsNavDependencies(module, routerProvider.get());
  }

  /**
   * Wraps the javax.inject Router provider with Providers.asDaggerProvider; the overload below
   * stores a dagger.internal provider directly.
   */
  public static SettingsModule_ProvideSettingsNavDependenciesFactory create(
      SettingsModule module, javax.inject.Provider<Router> routerProvider) {
    return new SettingsModule_ProvideSettingsNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider));
  }

  /**
   * Usable without a factory when a Router is already at hand.
   */
  public static SettingsNavDependencies provideSettingsNavDependencies(SettingsModule instance,
      Router router) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsNavDependencies(router));
  }

  public static SettingsModule_ProvideSettingsNavDependenciesFactory create(SettingsModule module,
      Provider<Router> routerProvider) {
    return new SettingsModule_ProvideSettingsNavDependenciesFactory(module, routerProvider);
  }
}
