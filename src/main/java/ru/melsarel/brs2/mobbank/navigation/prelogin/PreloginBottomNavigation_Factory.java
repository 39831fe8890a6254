/*
 * Builds PreloginBottomNavigation instances from a Router and a PreloginNavCommands object. Unlike
 * the main bottom navigation factory, both dependencies are resolved immediately in get().
 * Building the navigation therefore also builds the command object.
 */
package ru.melsarel.brs2.mobbank.navigation.prelogin;

import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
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
public final class PreloginBottomNavigation_Factory implements Factory<PreloginBottomNavigation> {
  private final Provider<Router> routerProvider;

  private final Provider<PreloginNavCommands> preloginNavCommandsProvider;

  public PreloginBottomNavigation_Factory(Provider<Router> routerProvider,
      Provider<PreloginNavCommands> preloginNavCommandsProvider) {
    this.routerProvider = routerProvider;
    this.preloginNavCommandsProvider = preloginNavCommandsProvider;
  }

  // Java evaluates arguments left to right, so routerProvider is called first and then
  // preloginNavCommandsProvider. If the router lookup throws, the commands are never built.
  @Override
  public PreloginBottomNavigation get() {
    return newInstance(routerProvider.get(), preloginNavCommandsProvider.get());
  }

  // Wraps javax.inject providers via Providers.asDaggerProvider. The overload below stores Dagger
  // providers unchanged.
  public static PreloginBottomNavigation_Factory create(
      javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<PreloginNavCommands> preloginNavCommandsProvider) {
    return new PreloginBottomNavigation_Factory(Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(preloginNavCommandsProvider));
  }

  public static PreloginBottomNavigation_Factory create(Provider<Router> routerProvider,
      Provider<PreloginNavCommands> preloginNavCommandsProvider) {
    return new PreloginBottomNavigation_Factory(routerProvider, preloginNavCommandsProvider);
  }

  // Static entry that skips the providers entirely, for callers that already hold a Router and a
  // PreloginNavCommands.
  public static PreloginBottomNavigation newInstance(Router router,
      PreloginNavCommands preloginNavCommands) {
    return new PreloginBottomNavigation(router, preloginNavCommands);
  }
}
