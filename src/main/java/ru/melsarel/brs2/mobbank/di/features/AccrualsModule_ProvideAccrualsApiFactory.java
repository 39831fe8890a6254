/*
 * Produces the accruals feature API by resolving the accruals dependency object and passing it to
 * the module's provideAccrualsApi method. A null result throws, and each get() builds anew through
 * the module.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_accruals.api.AccrualsApi;
import ru.melsarel.brs2.feature_accruals.feature.di.AccrualsDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccrualsModule_ProvideAccrualsApiFactory implements Factory<AccrualsApi> {
  private final AccrualsModule module;

  /**
   * Resolved again on every get() call.
   */
  private final Provider<AccrualsDependencies> dependenciesProvider;

  public AccrualsModule_ProvideAccrualsApiFactory(AccrualsModule module,
      Provider<AccrualsDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public AccrualsApi get() {
    // If the dependency provider fails, the module method never runs.
    return provideAccrualsApi(module, dependenciesProvider.get());
  }

  /**
   * javax.inject overload; the provider is wrapped by Providers.asDaggerProvider.
   */
  public static AccrualsModule_ProvideAccrualsApiFactory create(AccrualsModule module,
      javax.inject.Provider<AccrualsDependencies> dependenciesProvider) {
    return new AccrualsModule_ProvideAccrualsApiFactory(module, Providers.asDaggerProvider(dependenciesProvider));
  }

  /**
   * Static form taking a resolved dependency object; a null API from the module throws.
   */
  public static AccrualsApi provideAccrualsApi(AccrualsModule instance,
      AccrualsDependencies dependencies) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccrualsApi(dependencies));
  }

  /**
   * Overload for a dagger.internal provider, stored as given.
   */
  public static AccrualsModule_ProvideAccrualsApiFactory create(AccrualsModule module,
      Provider<AccrualsDependencies> dependenciesProvider) {
    return new AccrualsModule_ProvideAccrualsApiFactory(module, dependenciesProvider);
  }
}
