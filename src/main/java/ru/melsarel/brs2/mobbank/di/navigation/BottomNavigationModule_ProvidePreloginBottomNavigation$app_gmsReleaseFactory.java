/*
 * Builds a PreloginBottomNavigation by resolving both of its inputs, a Router and
 * PreloginNavCommands, when get() runs, then passing the finished objects to the module. Unlike
 * the main bottom navigation factory, nothing is deferred here, so PreloginNavCommands is obtained
 * whenever this binding is requested. The factory keeps no result, and each get() calls the module
 * again.
 */
package ru.melsarel.brs2.mobbank.di.navigation;

import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.mobbank.navigation.prelogin.PreloginBottomNavigation;
import ru.melsarel.brs2.mobbank.navigation.prelogin.PreloginNavCommands;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BottomNavigationModule_ProvidePreloginBottomNavigation$app_gmsReleaseFactory implements Factory<PreloginBottomNavigation> {
  // This module holds providePreloginBottomNavigation$app_gmsRelease, which performs the
  // construction.
  private final BottomNavigationModule module;

  private final Provider<Router> routerProvider;

  private final Provider<PreloginNavCommands> preloginNavCommandsProvider;

  public BottomNavigationModule_ProvidePreloginBottomNavigation$app_gmsReleaseFactory(
      BottomNavigationModule module, Provider<Router> routerProvider,
      Provider<PreloginNavCommands> preloginNavCommandsProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.preloginNavCommandsProvider = preloginNavCommandsProvider;
  }

  // Adapts the two javax.inject providers with Providers.asDaggerProvider to match the
  // constructor's field types.
  public static BottomNavigationModule_ProvidePreloginBottomNavigation$app_gmsReleaseFactory create(
      BottomNavigationModule module, javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<PreloginNavCommands> preloginNavCommandsProvider) {
    return new BottomNavigationModule_ProvidePreloginBottomNavigation$app_gmsReleaseFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(preloginNavCommandsProvider));
  }

  public static PreloginBottomNavigation providePreloginBottomNavigation$app_gmsRelease(
      BottomNavigationModule instance, Router router,
      PreloginNavCommands preloginNavCommandsProvider) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePreloginBottomNavigation$app_gmsRelease(router, preloginNavCommandsProvider));
  }

  // Used for arguments already typed as Dagger providers, since overload resolution prefers this
  // one over the javax overload; the providers are stored as given.
  public static BottomNavigationModule_ProvidePreloginBottomNavigation$app_gmsReleaseFactory create(
      BottomNavigationModule module, Provider<Router> routerProvider,
      Provider<PreloginNavCommands> preloginNavCommandsProvider) {
    return new BottomNavigationModule_ProvidePreloginBottomNavigation$app_gmsReleaseFactory(module, routerProvider, preloginNavCommandsProvider);
  }

  @Override
  public PreloginBottomNavigation get() {
    // Java evaluates arguments left to right, so the Router is fetched before the nav commands,
    // and both are resolved before the module is invoked.
    return providePreloginBottomNavigation$app_gmsRelease(module, routerProvider.get(), preloginNavCommandsProvider.get());
  }
}
