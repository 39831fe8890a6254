/*
 * Supplies MainScreenNotificationsNavDependencies by giving a Cicerone Router to
 * MainScreenNotificationsModule.provideMainScreenNotificationsNavDependencies. Each get() resolves
 * the router provider and calls the module again, keeping no result. Dagger's check turns a null
 * return into a NullPointerException.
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

import ru.elletix.mobbank.feature_main_screen_notifications.feature.navigation.MainScreenNotificationsNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainScreenNotificationsModule_ProvideMainScreenNotificationsNavDependenciesFactory implements Factory<MainScreenNotificationsNavDependencies> {
  private final MainScreenNotificationsModule module;

  /**
   * Source of the Cicerone Router; which router instance arrives depends on how the graph binds
   * Router.
   */
  private final Provider<Router> routerProvider;

  public MainScreenNotificationsModule_ProvideMainScreenNotificationsNavDependenciesFactory(
      MainScreenNotificationsModule module, Provider<Router> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public MainScreenNotificationsNavDependencies get() {
    // The router is resolved on every call, so each result is built from the router the provider
    // returns at that moment.
    return provideMainScreenNotificationsNavDependencies(module, routerProvider.get());
  }

  public static MainScreenNotificationsModule_ProvideMainScreenNotificationsNavDependenciesFactory create(
      MainScreenNotificationsModule module, javax.inject.Provider<Router> routerProvider) {
    // Wraps the javax.inject provider into Dagger's type; the overload further down stores a
    // Dagger provider unchanged.
    return new MainScreenNotificationsModule_ProvideMainScreenNotificationsNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider));
  }

  public static MainScreenNotificationsNavDependencies provideMainScreenNotificationsNavDependencies(
      MainScreenNotificationsModule instance, Router router) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainScreenNotificationsNavDependencies(router));
  }

  public static MainScreenNotificationsModule_ProvideMainScreenNotificationsNavDependenciesFactory create(
      MainScreenNotificationsModule module, Provider<Router> routerProvider) {
    return new MainScreenNotificationsModule_ProvideMainScreenNotificationsNavDependenciesFactory(module, routerProvider);
  }
}
