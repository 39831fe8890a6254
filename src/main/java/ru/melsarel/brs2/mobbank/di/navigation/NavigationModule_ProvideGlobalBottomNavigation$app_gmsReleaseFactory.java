/*
 * Supplies the GlobalBottomNavigation by passing the module two unresolved providers, one for the
 * prelogin bottom navigation and one for the main one, so neither is built while this binding is
 * resolved. ScopeMetadata names AppScope for the binding, yet this class holds no cache and every
 * get() calls the module again. The module alone decides when, and how often, either navigation is
 * requested from its provider.
 */
package ru.melsarel.brs2.mobbank.di.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.mobbank.navigation.GlobalBottomNavigation;
import ru.melsarel.brs2.mobbank.navigation.main.MainBottomNavigation;
import ru.melsarel.brs2.mobbank.navigation.prelogin.PreloginBottomNavigation;

@ScopeMetadata("ru.melsarel.brs2.mobbank.di.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationModule_ProvideGlobalBottomNavigation$app_gmsReleaseFactory implements Factory<GlobalBottomNavigation> {
  private final NavigationModule module;

  // Passed through unresolved, so obtaining a PreloginBottomNavigation waits until the module asks
  // for it.
  private final Provider<PreloginBottomNavigation> preloginBottomNavigationProvider;

  // Likewise passed through unresolved, for MainBottomNavigation.
  private final Provider<MainBottomNavigation> mainBottomNavigationProvider;

  public NavigationModule_ProvideGlobalBottomNavigation$app_gmsReleaseFactory(
      NavigationModule module, Provider<PreloginBottomNavigation> preloginBottomNavigationProvider,
      Provider<MainBottomNavigation> mainBottomNavigationProvider) {
    this.module = module;
    this.preloginBottomNavigationProvider = preloginBottomNavigationProvider;
    this.mainBottomNavigationProvider = mainBottomNavigationProvider;
  }

  // Adapts the javax.inject providers via Providers.asDaggerProvider. The Dagger provider fields
  // are still accepted later by the module's javax.inject parameters, because the Dagger type
  // extends the javax one.
  public static NavigationModule_ProvideGlobalBottomNavigation$app_gmsReleaseFactory create(
      NavigationModule module,
      javax.inject.Provider<PreloginBottomNavigation> preloginBottomNavigationProvider,
      javax.inject.Provider<MainBottomNavigation> mainBottomNavigationProvider) {
    return new NavigationModule_ProvideGlobalBottomNavigation$app_gmsReleaseFactory(module, Providers.asDaggerProvider(preloginBottomNavigationProvider), Providers.asDaggerProvider(mainBottomNavigationProvider));
  }

  public static GlobalBottomNavigation provideGlobalBottomNavigation$app_gmsRelease(
      NavigationModule instance,
      javax.inject.Provider<PreloginBottomNavigation> preloginBottomNavigationProvider,
      javax.inject.Provider<MainBottomNavigation> mainBottomNavigationProvider) {
    // checkNotNullFromProvides raises a NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.provideGlobalBottomNavigation$app_gmsRelease(preloginBottomNavigationProvider, mainBottomNavigationProvider));
  }

  public static NavigationModule_ProvideGlobalBottomNavigation$app_gmsReleaseFactory create(
      NavigationModule module, Provider<PreloginBottomNavigation> preloginBottomNavigationProvider,
      Provider<MainBottomNavigation> mainBottomNavigationProvider) {
    // Chosen for Dagger provider arguments, and stores them without wrapping.
    return new NavigationModule_ProvideGlobalBottomNavigation$app_gmsReleaseFactory(module, preloginBottomNavigationProvider, mainBottomNavigationProvider);
  }

  @Override
  public GlobalBottomNavigation get() {
    // Hands over the stored providers themselves, so no navigation object is created in this call.
    return provideGlobalBottomNavigation$app_gmsRelease(module, preloginBottomNavigationProvider, mainBottomNavigationProvider);
  }
}
