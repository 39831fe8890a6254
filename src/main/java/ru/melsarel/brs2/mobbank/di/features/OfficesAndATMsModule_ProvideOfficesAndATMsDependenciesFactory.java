/*
 * Combines the network dependencies and the offices-and-ATMs navigation dependencies into
 * OfficesAndATMsDependencies through OfficesAndATMsModule. The graph builds the factory from two
 * providers, and get() resolves both before handing off to the module. Its navigation input is the
 * type that OfficesAndATMsModule_ProvideOfficesAndATMsNavDependenciesFactory produces. Its output
 * is the type that OfficesAndATMsModule_ProvideOfficesAndATMsApiFactory consumes.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_offices_and_ATMs.di.OfficesAndATMsDependencies;
import ru.melsarel.brs2.feature_offices_and_ATMs.navigation.OfficesAndATMsNavDependencies;
import ru.melsarel.brs2.rest_api.di.NetworkDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfficesAndATMsModule_ProvideOfficesAndATMsDependenciesFactory implements Factory<OfficesAndATMsDependencies> {
  private final OfficesAndATMsModule module;

  private final Provider<NetworkDependencies> networkDependenciesProvider;

  private final Provider<OfficesAndATMsNavDependencies> officesAndATMsNavDependenciesProvider;

  // Only stores the module and the providers; neither input is looked up until get().
  public OfficesAndATMsModule_ProvideOfficesAndATMsDependenciesFactory(
      OfficesAndATMsModule module, Provider<NetworkDependencies> networkDependenciesProvider,
      Provider<OfficesAndATMsNavDependencies> officesAndATMsNavDependenciesProvider) {
    this.module = module;
    this.networkDependenciesProvider = networkDependenciesProvider;
    this.officesAndATMsNavDependenciesProvider = officesAndATMsNavDependenciesProvider;
  }

  @Override
  public OfficesAndATMsDependencies get() {
    // The network dependencies are resolved before the navigation dependencies, matching the
    // module's parameter order. An exception from either lookup stops the call before the module
    // runs.
    return provideOfficesAndATMsDependencies(module, networkDependenciesProvider.get(), officesAndATMsNavDependenciesProvider.get());
  }

  public static OfficesAndATMsModule_ProvideOfficesAndATMsDependenciesFactory create(
      OfficesAndATMsModule module,
      javax.inject.Provider<NetworkDependencies> networkDependenciesProvider,
      javax.inject.Provider<OfficesAndATMsNavDependencies> officesAndATMsNavDependenciesProvider) {
    // Both javax.inject providers are wrapped into Dagger providers, in the order the constructor
    // expects.
    return new OfficesAndATMsModule_ProvideOfficesAndATMsDependenciesFactory(module, Providers.asDaggerProvider(networkDependenciesProvider), Providers.asDaggerProvider(officesAndATMsNavDependenciesProvider));
  }

  public static OfficesAndATMsDependencies provideOfficesAndATMsDependencies(
      OfficesAndATMsModule instance, NetworkDependencies networkDependencies,
      OfficesAndATMsNavDependencies officesAndATMsNavDependencies) {
    // Guards the module's return value: a null result raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOfficesAndATMsDependencies(networkDependencies, officesAndATMsNavDependencies));
  }

  public static OfficesAndATMsModule_ProvideOfficesAndATMsDependenciesFactory create(
      OfficesAndATMsModule module, Provider<NetworkDependencies> networkDependenciesProvider,
      Provider<OfficesAndATMsNavDependencies> officesAndATMsNavDependenciesProvider) {
    // Dagger providers pass straight to the constructor.
    return new OfficesAndATMsModule_ProvideOfficesAndATMsDependenciesFactory(module, networkDependenciesProvider, officesAndATMsNavDependenciesProvider);
  }
}
