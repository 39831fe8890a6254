/*
 * Builds GlobalBottomNavigation objects for Dagger's object graph from two providers: one for the
 * prelogin bottom navigation and one for the main one. Neither provider is called here. get()
 * hands both providers straight to the constructor, so GlobalBottomNavigation decides which
 * navigation to build and when.
 */
package ru.melsarel.brs2.mobbank.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.mobbank.navigation.main.MainBottomNavigation;
import ru.melsarel.brs2.mobbank.navigation.prelogin.PreloginBottomNavigation;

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
public final class GlobalBottomNavigation_Factory implements Factory<GlobalBottomNavigation> {
  private final Provider<PreloginBottomNavigation> preloginProvider;

  private final Provider<MainBottomNavigation> mainProvider;

  public GlobalBottomNavigation_Factory(Provider<PreloginBottomNavigation> preloginProvider,
      Provider<MainBottomNavigation> mainProvider) {
    this.preloginProvider = preloginProvider;
    this.mainProvider = mainProvider;
  }

  // Each call makes a new GlobalBottomNavigation, because the factory keeps no instance between
  // calls. No prelogin or main navigation is created by this call.
  @Override
  public GlobalBottomNavigation get() {
    return newInstance(preloginProvider, mainProvider);
  }

  // Overload for callers holding javax.inject providers. Each one is wrapped by
  // Providers.asDaggerProvider before being stored.
  public static GlobalBottomNavigation_Factory create(
      javax.inject.Provider<PreloginBottomNavigation> preloginProvider,
      javax.inject.Provider<MainBottomNavigation> mainProvider) {
    return new GlobalBottomNavigation_Factory(Providers.asDaggerProvider(preloginProvider), Providers.asDaggerProvider(mainProvider));
  }

  public static GlobalBottomNavigation_Factory create(Provider<PreloginBottomNavigation> preloginProvider,
      Provider<MainBottomNavigation> mainProvider) {
    return new GlobalBottomNavigation_Factory(preloginProvider, mainProvider);
  }

  // Takes javax.inject providers. The stored Dagger providers can be passed in directly because
  // dagger.internal.Provider extends javax.inject.Provider.
  public static GlobalBottomNavigation newInstance(
      javax.inject.Provider<PreloginBottomNavigation> preloginProvider,
      javax.inject.Provider<MainBottomNavigation> mainProvider) {
    return new GlobalBottomNavigation(preloginProvider, mainProvider);
  }
}
