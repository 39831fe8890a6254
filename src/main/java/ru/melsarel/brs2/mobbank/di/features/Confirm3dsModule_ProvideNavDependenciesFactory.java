/*
 * Supplies a Confirm3dsNavDependencies by resolving a Cicerone Router from its provider and
 * handing it to Confirm3dsModule.provideNavDependencies. Its output type is the same type that
 * Confirm3dsModule_ProvideDependenciesFactory asks for as input. Instances come from create and
 * values come from get.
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

import ru.melsarel.brs2.feature_3ds.feature.navigaion.Confirm3dsNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Confirm3dsModule_ProvideNavDependenciesFactory implements Factory<Confirm3dsNavDependencies> {
  private final Confirm3dsModule module;

  private final Provider<Router> routerProvider;

  public Confirm3dsModule_ProvideNavDependenciesFactory(Confirm3dsModule module,
      Provider<Router> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  public static Confirm3dsModule_ProvideNavDependenciesFactory create(Confirm3dsModule module,
      javax.inject.Provider<Router> routerProvider) {
    // Adapts a javax.inject.Provider with Providers.asDaggerProvider; the overload below skips
    // this step because it already receives the dagger Provider type.
    return new Confirm3dsModule_ProvideNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider));
  }

  public static Confirm3dsNavDependencies provideNavDependencies(Confirm3dsModule module,
      Router router) {
    // A null return from the module throws at this point instead of being handed on.
    return Preconditions.checkNotNullFromProvides(module.provideNavDependencies(router));
  }

  public static Confirm3dsModule_ProvideNavDependenciesFactory create(Confirm3dsModule module,
      Provider<Router> routerProvider) {
    return new Confirm3dsModule_ProvideNavDependenciesFactory(module, routerProvider);
  }

  @Override
  public Confirm3dsNavDependencies get() {
    // The Router is fetched anew on each call, so whether callers share one Router depends only on
    // how routerProvider is bound.
    return provideNavDependencies(module, routerProvider.get());
  }
}
