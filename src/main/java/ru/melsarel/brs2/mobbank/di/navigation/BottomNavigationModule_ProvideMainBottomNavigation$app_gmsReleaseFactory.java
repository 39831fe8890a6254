/*
 * Builds a MainBottomNavigation for injection by handing the module a Router that is resolved at
 * once and the MainNavCommandProvider wrapped in a Dagger Lazy, so the command provider is
 * obtained only if the built object asks for it. The factory keeps nothing it produced, and every
 * get() reaches the module again.
 */
package ru.melsarel.brs2.mobbank.di.navigation;

import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.mobbank.navigation.main.MainBottomNavigation;
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BottomNavigationModule_ProvideMainBottomNavigation$app_gmsReleaseFactory implements Factory<MainBottomNavigation> {
  // This module's provideMainBottomNavigation$app_gmsRelease does the construction; the factory
  // only gathers its arguments.
  private final BottomNavigationModule module;

  private final Provider<Router> routerProvider;

  private final Provider<MainNavCommandProvider> mainNavCommandProvider;

  public BottomNavigationModule_ProvideMainBottomNavigation$app_gmsReleaseFactory(
      BottomNavigationModule module, Provider<Router> routerProvider,
      Provider<MainNavCommandProvider> mainNavCommandProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.mainNavCommandProvider = mainNavCommandProvider;
  }

  // This overload takes plain javax.inject providers and adapts each one with
  // Providers.asDaggerProvider, because the constructor accepts only the Dagger provider type.
  public static BottomNavigationModule_ProvideMainBottomNavigation$app_gmsReleaseFactory create(
      BottomNavigationModule module, javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<MainNavCommandProvider> mainNavCommandProvider) {
    return new BottomNavigationModule_ProvideMainBottomNavigation$app_gmsReleaseFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(mainNavCommandProvider));
  }

  public static MainBottomNavigation provideMainBottomNavigation$app_gmsRelease(
      BottomNavigationModule instance, Router router,
      dagger.Lazy<MainNavCommandProvider> mainNavCommandProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of this binding never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideMainBottomNavigation$app_gmsRelease(router, mainNavCommandProvider));
  }

  // When the arguments are already Dagger providers, this overload is chosen over the javax one
  // because its parameter type is more specific, and the providers are stored without wrapping.
  public static BottomNavigationModule_ProvideMainBottomNavigation$app_gmsReleaseFactory create(
      BottomNavigationModule module, Provider<Router> routerProvider,
      Provider<MainNavCommandProvider> mainNavCommandProvider) {
    return new BottomNavigationModule_ProvideMainBottomNavigation$app_gmsReleaseFactory(module, routerProvider, mainNavCommandProvider);
  }

  @Override
  public MainBottomNavigation get() {
    // A fresh DoubleCheck.lazy is made on each call, so its one-time resolution and caching apply
    // only within the MainBottomNavigation built here, not across calls. The Router, by contrast,
    // is fetched now.
    return provideMainBottomNavigation$app_gmsRelease(module, routerProvider.get(), DoubleCheck.lazy(mainNavCommandProvider));
  }
}
