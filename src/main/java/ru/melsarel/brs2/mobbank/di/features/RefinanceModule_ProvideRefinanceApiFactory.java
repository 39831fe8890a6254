/*
 * Supplies RefinanceApi by resolving RefinanceDependencies and passing it to
 * RefinanceModule.provideRefinanceApi, rejecting a null result with checkNotNullFromProvides.
 * Every get() resolves the dependencies again before calling the module, and this factory caches
 * nothing itself.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.feature_refinance.api.RefinanceApi;
import ru.elletix.feature_refinance.feature.di.RefinanceDependencies;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RefinanceModule_ProvideRefinanceApiFactory implements Factory<RefinanceApi> {
  private final RefinanceModule module;

  private final Provider<RefinanceDependencies> dependenciesProvider;

  public RefinanceModule_ProvideRefinanceApiFactory(RefinanceModule module,
      Provider<RefinanceDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public RefinanceApi get() {
    // Eager resolution: a failure while building RefinanceDependencies is thrown from here, before
    // the module method runs.
    return provideRefinanceApi(module, dependenciesProvider.get());
  }

  // Converts the javax.inject provider to Dagger's Provider type; the overload below accepts one
  // directly.
  public static RefinanceModule_ProvideRefinanceApiFactory create(RefinanceModule module,
      javax.inject.Provider<RefinanceDependencies> dependenciesProvider) {
    return new RefinanceModule_ProvideRefinanceApiFactory(module, Providers.asDaggerProvider(dependenciesProvider));
  }

  // Usable without a factory instance; the dependencies argument is passed through unchecked, and
  // only the result is null-checked.
  public static RefinanceApi provideRefinanceApi(RefinanceModule instance,
      RefinanceDependencies dependencies) {
    return Preconditions.checkNotNullFromProvides(instance.provideRefinanceApi(dependencies));
  }

  public static RefinanceModule_ProvideRefinanceApiFactory create(RefinanceModule module,
      Provider<RefinanceDependencies> dependenciesProvider) {
    return new RefinanceModule_ProvideRefinanceApiFactory(module, dependenciesProvider);
  }
}
