/*
 * Builds TransferAbroadSbpApi by resolving TransferAbroadSbpDependencies and passing them to
 * TransferAbroadSbpModule.provideTransferAbroadSbpApi. Each get() call resolves the dependencies
 * and calls the module again, then rejects a null result.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.feature_transfer_abroad_sbp.api.TransferAbroadSbpApi;
import ru.elletix.feature_transfer_abroad_sbp.feature.di.TransferAbroadSbpDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransferAbroadSbpModule_ProvideTransferAbroadSbpApiFactory implements Factory<TransferAbroadSbpApi> {
  private final TransferAbroadSbpModule module;

  /**
   * Resolved eagerly on every get(); the module receives the dependencies object, not the
   * provider.
   */
  private final Provider<TransferAbroadSbpDependencies> dependenciesProvider;

  public TransferAbroadSbpModule_ProvideTransferAbroadSbpApiFactory(TransferAbroadSbpModule module,
      Provider<TransferAbroadSbpDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public TransferAbroadSbpApi get() {
    // Delegates to the static helper so that the instance path and the static path share one null
    // check.
    return provideTransferAbroadSbpApi(module, dependenciesProvider.get());
  }

  public static TransferAbroadSbpModule_ProvideTransferAbroadSbpApiFactory create(
      TransferAbroadSbpModule module,
      javax.inject.Provider<TransferAbroadSbpDependencies> dependenciesProvider) {
    // Adapts a javax.inject provider with Providers.asDaggerProvider before building the factory.
    return new TransferAbroadSbpModule_ProvideTransferAbroadSbpApiFactory(module, Providers.asDaggerProvider(dependenciesProvider));
  }

  public static TransferAbroadSbpModule_ProvideTransferAbroadSbpApiFactory create(
      TransferAbroadSbpModule module,
      Provider<TransferAbroadSbpDependencies> dependenciesProvider) {
    return new TransferAbroadSbpModule_ProvideTransferAbroadSbpApiFactory(module, dependenciesProvider);
  }

  public static TransferAbroadSbpApi provideTransferAbroadSbpApi(TransferAbroadSbpModule instance,
      TransferAbroadSbpDependencies dependencies) {
    // checkNotNullFromProvides throws if the module returns null, so callers of get() never see
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideTransferAbroadSbpApi(dependencies));
  }
}
