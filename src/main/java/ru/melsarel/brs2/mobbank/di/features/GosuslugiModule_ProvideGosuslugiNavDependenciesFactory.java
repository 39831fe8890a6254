/*
 * Produces GosuslugiNavDependencies through GosuslugiModule from a Router, a
 * MainNavCommandProvider and a MainApi provider. get() resolves the router and the command
 * provider on every call but forwards the MainApi provider untouched, leaving it to the module to
 * decide when a MainApi is obtained. The static provideGosuslugiNavDependencies does the module
 * call and rejects a null result. The create overloads differ only in whether the providers are
 * adapted first.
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

import ru.melsarel.brs2.featureMainApi.MainApi;
import ru.melsarel.brs2.feature_gosuslugi.impl.di.deps.GosuslugiNavDependencies;
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GosuslugiModule_ProvideGosuslugiNavDependenciesFactory implements Factory<GosuslugiNavDependencies> {
  private final GosuslugiModule module;

  private final Provider<Router> routerProvider;

  // Holds a Provider of MainNavCommandProvider, which get() resolves so that the module receives
  // the value itself.
  private final Provider<MainNavCommandProvider> mainNavCommandProvider;

  // Never resolved here; it is passed to the module as a provider.
  private final Provider<MainApi> mainApiProvider;

  public GosuslugiModule_ProvideGosuslugiNavDependenciesFactory(GosuslugiModule module,
      Provider<Router> routerProvider, Provider<MainNavCommandProvider> mainNavCommandProvider,
      Provider<MainApi> mainApiProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.mainNavCommandProvider = mainNavCommandProvider;
    this.mainApiProvider = mainApiProvider;
  }

  @Override
  public GosuslugiNavDependencies get() {
    // The Router is resolved before the MainNavCommandProvider. If either throws, the module is
    // not called.
    return provideGosuslugiNavDependencies(module, routerProvider.get(), mainNavCommandProvider.get(), mainApiProvider);
  }

  public static GosuslugiModule_ProvideGosuslugiNavDependenciesFactory create(
      GosuslugiModule module, javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<MainNavCommandProvider> mainNavCommandProvider,
      javax.inject.Provider<MainApi> mainApiProvider) {
    return new GosuslugiModule_ProvideGosuslugiNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(mainNavCommandProvider), Providers.asDaggerProvider(mainApiProvider));
  }

  public static GosuslugiNavDependencies provideGosuslugiNavDependencies(GosuslugiModule instance,
      Router router, MainNavCommandProvider mainNavCommandProvider,
      javax.inject.Provider<MainApi> mainApiProvider) {
    // A null result from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGosuslugiNavDependencies(router, mainNavCommandProvider, mainApiProvider));
  }

  public static GosuslugiModule_ProvideGosuslugiNavDependenciesFactory create(
      GosuslugiModule module, Provider<Router> routerProvider,
      Provider<MainNavCommandProvider> mainNavCommandProvider,
      Provider<MainApi> mainApiProvider) {
    return new GosuslugiModule_ProvideGosuslugiNavDependenciesFactory(module, routerProvider, mainNavCommandProvider, mainApiProvider);
  }
}
