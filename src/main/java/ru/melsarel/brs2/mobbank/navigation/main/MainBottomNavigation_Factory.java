/*
 * Builds MainBottomNavigation instances from a Router and a MainNavCommandProvider, both supplied
 * by providers. The router is fetched as soon as get() runs. The command provider is wrapped in a
 * Lazy, so it is created only when MainBottomNavigation first asks for it.
 */
package ru.melsarel.brs2.mobbank.navigation.main;

import com.github.terrakok.cicerone.Router;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class MainBottomNavigation_Factory implements Factory<MainBottomNavigation> {
  private final Provider<Router> routerProvider;

  private final Provider<MainNavCommandProvider> mainNavCommandProvider;

  public MainBottomNavigation_Factory(Provider<Router> routerProvider,
      Provider<MainNavCommandProvider> mainNavCommandProvider) {
    this.routerProvider = routerProvider;
    this.mainNavCommandProvider = mainNavCommandProvider;
  }

  // routerProvider.get() runs on every call. DoubleCheck.lazy gives each new MainBottomNavigation
  // its own Lazy, which calls mainNavCommandProvider at most once and then returns that same
  // value. Two instances built here therefore do not share the memoized value.
  @Override
  public MainBottomNavigation get() {
    return newInstance(routerProvider.get(), DoubleCheck.lazy(mainNavCommandProvider));
  }

  // Wraps javax.inject providers with Providers.asDaggerProvider. The overload below stores Dagger
  // providers as given.
  public static MainBottomNavigation_Factory create(
      javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<MainNavCommandProvider> mainNavCommandProvider) {
    return new MainBottomNavigation_Factory(Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(mainNavCommandProvider));
  }

  public static MainBottomNavigation_Factory create(Provider<Router> routerProvider,
      Provider<MainNavCommandProvider> mainNavCommandProvider) {
    return new MainBottomNavigation_Factory(routerProvider, mainNavCommandProvider);
  }

  public static MainBottomNavigation newInstance(Router router,
      Lazy<MainNavCommandProvider> mainNavCommandProvider) {
    return new MainBottomNavigation(router, mainNavCommandProvider);
  }
}
