/*
 * Supplies OfficesAndATMsApi by giving OfficesAndATMsModule the resolved
 * OfficesAndATMsDependencies. The dependencies type it consumes is the one that
 * OfficesAndATMsModule_ProvideOfficesAndATMsDependenciesFactory produces.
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
import ru.melsarel.brs2.feature_offices_and_ATMs_api.OfficesAndATMsApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfficesAndATMsModule_ProvideOfficesAndATMsApiFactory implements Factory<OfficesAndATMsApi> {
  private final OfficesAndATMsModule module;

  private final Provider<OfficesAndATMsDependencies> dependenciesProvider;

  public OfficesAndATMsModule_ProvideOfficesAndATMsApiFactory(OfficesAndATMsModule module,
      Provider<OfficesAndATMsDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public OfficesAndATMsApi get() {
    // Each call resolves the dependencies provider and asks the module for a result; the factory
    // itself holds no earlier result.
    return provideOfficesAndATMsApi(module, dependenciesProvider.get());
  }

  public static OfficesAndATMsModule_ProvideOfficesAndATMsApiFactory create(
      OfficesAndATMsModule module,
      javax.inject.Provider<OfficesAndATMsDependencies> dependenciesProvider) {
    // Accepts a javax.inject provider and wraps it with Providers.asDaggerProvider, because the
    // constructor and the field take Dagger's Provider type.
    return new OfficesAndATMsModule_ProvideOfficesAndATMsApiFactory(module, Providers.asDaggerProvider(dependenciesProvider));
  }

  public static OfficesAndATMsApi provideOfficesAndATMsApi(OfficesAndATMsModule instance,
      OfficesAndATMsDependencies dependencies) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOfficesAndATMsApi(dependencies));
  }

  public static OfficesAndATMsModule_ProvideOfficesAndATMsApiFactory create(
      OfficesAndATMsModule module, Provider<OfficesAndATMsDependencies> dependenciesProvider) {
    // Overload for an existing Dagger provider, which is stored without wrapping.
    return new OfficesAndATMsModule_ProvideOfficesAndATMsApiFactory(module, dependenciesProvider);
  }
}
