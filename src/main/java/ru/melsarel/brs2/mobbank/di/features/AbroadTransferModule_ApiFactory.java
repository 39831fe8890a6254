/*
 * Produces the AbroadTransferApi by passing AbroadTransferDependencies to
 * AbroadTransferModule.api. The dependencies type is the one
 * AbroadTransferModule_ProvideDependenciesFactory yields, so the abroad-transfer factories line up
 * by type: nav dependencies, then dependencies, then this API. Each get() resolves the
 * dependencies again and calls the module anew.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_abroad_transfer.api.AbroadTransferApi;
import ru.melsarel.brs2.feature_abroad_transfer.feature.di.AbroadTransferDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AbroadTransferModule_ApiFactory implements Factory<AbroadTransferApi> {
  private final AbroadTransferModule module;

  private final Provider<AbroadTransferDependencies> dependenciesProvider;

  public AbroadTransferModule_ApiFactory(AbroadTransferModule module,
      Provider<AbroadTransferDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public AbroadTransferApi get() {
    return api(module, dependenciesProvider.get());
  }

  public static AbroadTransferApi api(AbroadTransferModule module,
      AbroadTransferDependencies dependencies) {
    // This static method is the only place the module is called; get() routes through it, and a
    // null result raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.api(dependencies));
  }

  public static AbroadTransferModule_ApiFactory create(AbroadTransferModule module,
      javax.inject.Provider<AbroadTransferDependencies> dependenciesProvider) {
    return new AbroadTransferModule_ApiFactory(module, Providers.asDaggerProvider(dependenciesProvider));
  }

  public static AbroadTransferModule_ApiFactory create(AbroadTransferModule module,
      Provider<AbroadTransferDependencies> dependenciesProvider) {
    return new AbroadTransferModule_ApiFactory(module, dependenciesProvider);
  }
}
