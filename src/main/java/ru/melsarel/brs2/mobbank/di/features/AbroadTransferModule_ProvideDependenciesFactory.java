/*
 * Converts AbroadTransferNavDependencies into AbroadTransferDependencies through
 * AbroadTransferModule.provideDependencies. By type it is the middle step between the
 * nav-dependencies factory and the API factory of the same module. get() asks the provider for the
 * nav dependencies on every call, so that provider decides whether the same instance is reused.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_abroad_transfer.feature.di.AbroadTransferDependencies;
import ru.melsarel.brs2.feature_abroad_transfer.feature.navigation.AbroadTransferNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AbroadTransferModule_ProvideDependenciesFactory implements Factory<AbroadTransferDependencies> {
  private final AbroadTransferModule module;

  private final Provider<AbroadTransferNavDependencies> abroadTransferNavDependenciesProvider;

  public AbroadTransferModule_ProvideDependenciesFactory(AbroadTransferModule module,
      Provider<AbroadTransferNavDependencies> abroadTransferNavDependenciesProvider) {
    this.module = module;
    this.abroadTransferNavDependenciesProvider = abroadTransferNavDependenciesProvider;
  }

  @Override
  public AbroadTransferDependencies get() {
    // The nav dependencies are resolved here, before the module runs, so any failure while
    // building them surfaces from this get() call.
    return provideDependencies(module, abroadTransferNavDependenciesProvider.get());
  }

  public static AbroadTransferModule_ProvideDependenciesFactory create(AbroadTransferModule module,
      javax.inject.Provider<AbroadTransferNavDependencies> abroadTransferNavDependenciesProvider) {
    return new AbroadTransferModule_ProvideDependenciesFactory(module, Providers.asDaggerProvider(abroadTransferNavDependenciesProvider));
  }

  public static AbroadTransferDependencies provideDependencies(AbroadTransferModule module,
      AbroadTransferNavDependencies dependencies) {
    // Because this method is static and takes the value directly, it can be called without a
    // factory instance; the null check still applies.
    return Preconditions.checkNotNullFromProvides(module.provideDependencies(dependencies));
  }

  public static AbroadTransferModule_ProvideDependenciesFactory create(AbroadTransferModule module,
      Provider<AbroadTransferNavDependencies> abroadTransferNavDependenciesProvider) {
    return new AbroadTransferModule_ProvideDependenciesFactory(module, abroadTransferNavDependenciesProvider);
  }
}
