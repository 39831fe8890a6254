/*
 * Turns the graph's Cicerone Router into OfficesAndATMsNavDependencies through
 * OfficesAndATMsModule, the navigation input of the offices-and-ATMs dependencies. The factory
 * holds the module and a router provider, and it hands the work to the module on each get().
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

import ru.melsarel.brs2.feature_offices_and_ATMs.navigation.OfficesAndATMsNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfficesAndATMsModule_ProvideOfficesAndATMsNavDependenciesFactory implements Factory<OfficesAndATMsNavDependencies> {
  private final OfficesAndATMsModule module;

  private final Provider<Router> routerProvider;

  public OfficesAndATMsModule_ProvideOfficesAndATMsNavDependenciesFactory(
      OfficesAndATMsModule module, Provider<Router> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public OfficesAndATMsNavDependencies get() {
    // The router is looked up on every call, and the factory keeps no earlier result.
    return provideOfficesAndATMsNavDependencies(module, routerProvider.get());
  }

  public static OfficesAndATMsModule_ProvideOfficesAndATMsNavDependenciesFactory create(
      OfficesAndATMsModule module, javax.inject.Provider<Router> routerProvider) {
    // Wraps a javax.inject router provider with Providers.asDaggerProvider so the field can hold
    // Dagger's Provider type.
    return new OfficesAndATMsModule_ProvideOfficesAndATMsNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider));
  }

  public static OfficesAndATMsNavDependencies provideOfficesAndATMsNavDependencies(
      OfficesAndATMsModule instance, Router router) {
    // A null from provideOfficesAndATMsNavDependencies is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOfficesAndATMsNavDependencies(router));
  }

  public static OfficesAndATMsModule_ProvideOfficesAndATMsNavDependenciesFactory create(
      OfficesAndATMsModule module, Provider<Router> routerProvider) {
    // Dagger provider overload, which needs no wrapping.
    return new OfficesAndATMsModule_ProvideOfficesAndATMsNavDependenciesFactory(module, routerProvider);
  }
}
