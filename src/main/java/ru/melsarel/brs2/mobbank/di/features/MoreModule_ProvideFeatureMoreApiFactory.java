/*
 * Supplies a FeatureMoreApi by resolving FeatureMoreDependencies and passing them to
 * MoreModule.provideFeatureMoreApi each time get is called; no result is cached.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_more.di.FeatureMoreDependencies;
import ru.melsarel.brs2.feature_more_api.FeatureMoreApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoreModule_ProvideFeatureMoreApiFactory implements Factory<FeatureMoreApi> {
  private final MoreModule module;

  private final Provider<FeatureMoreDependencies> dependenciesProvider;

  /**
   * Holds the module and provider only; nothing is resolved until get.
   */
  public MoreModule_ProvideFeatureMoreApiFactory(MoreModule module,
      Provider<FeatureMoreDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public FeatureMoreApi get() {
    // The dependencies provider is queried on each call, so any sharing of the dependencies object
    // is up to that provider.
    return provideFeatureMoreApi(module, dependenciesProvider.get());
  }

  public static MoreModule_ProvideFeatureMoreApiFactory create(MoreModule module,
      javax.inject.Provider<FeatureMoreDependencies> dependenciesProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider; the second create overload
    // accepts a Dagger provider unchanged.
    return new MoreModule_ProvideFeatureMoreApiFactory(module, Providers.asDaggerProvider(dependenciesProvider));
  }

  public static FeatureMoreApi provideFeatureMoreApi(MoreModule instance,
      FeatureMoreDependencies dependencies) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureMoreApi(dependencies));
  }

  public static MoreModule_ProvideFeatureMoreApiFactory create(MoreModule module,
      Provider<FeatureMoreDependencies> dependenciesProvider) {
    return new MoreModule_ProvideFeatureMoreApiFactory(module, dependenciesProvider);
  }
}
