/*
 * Builds TransferAbroadByRequisitesApi by resolving a TransferAbroadByRequisitesDependencies
 * object and passing it to TransferAbroadByRequisitesModule.provideTransferAbroadByRequisitesApi.
 * That dependencies type is the one produced by the
 * ProvideTransferAbroadByRequisitesDependenciesFactory below. Each get() resolves the dependencies
 * first and then calls the module, and the result is checked for null. No instance is kept between
 * calls.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.feature_transfer_abroad_by_requisites.api.TransferAbroadByRequisitesApi;
import ru.elletix.feature_transfer_abroad_by_requisites.feature.di.TransferAbroadByRequisitesDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransferAbroadByRequisitesModule_ProvideTransferAbroadByRequisitesApiFactory implements Factory<TransferAbroadByRequisitesApi> {
  private final TransferAbroadByRequisitesModule module;

  /**
   * Resolved eagerly on each get(), so all the dependencies must be obtainable before the API can
   * be built.
   */
  private final Provider<TransferAbroadByRequisitesDependencies> dependenciesProvider;

  public TransferAbroadByRequisitesModule_ProvideTransferAbroadByRequisitesApiFactory(
      TransferAbroadByRequisitesModule module,
      Provider<TransferAbroadByRequisitesDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public TransferAbroadByRequisitesApi get() {
    // Unwraps the dependencies provider, then delegates to the static helper so both paths share
    // the same null check.
    return provideTransferAbroadByRequisitesApi(module, dependenciesProvider.get());
  }

  public static TransferAbroadByRequisitesModule_ProvideTransferAbroadByRequisitesApiFactory create(
      TransferAbroadByRequisitesModule module,
      javax.inject.Provider<TransferAbroadByRequisitesDependencies> dependenciesProvider) {
    // Accepts javax.inject providers and adapts them with Providers.asDaggerProvider, so the
    // constructor only sees the dagger.internal type.
    return new TransferAbroadByRequisitesModule_ProvideTransferAbroadByRequisitesApiFactory(module, Providers.asDaggerProvider(dependenciesProvider));
  }

  public static TransferAbroadByRequisitesModule_ProvideTransferAbroadByRequisitesApiFactory create(
      TransferAbroadByRequisitesModule module,
      Provider<TransferAbroadByRequisitesDependencies> dependenciesProvider) {
    return new TransferAbroadByRequisitesModule_ProvideTransferAbroadByRequisitesApiFactory(module, dependenciesProvider);
  }

  public static TransferAbroadByRequisitesApi provideTransferAbroadByRequisitesApi(
      TransferAbroadByRequisitesModule instance, TransferAbroadByRequisitesDependencies dependencies) {
    // Throws if the module returns null; otherwise the module's object is returned as is.
    return Preconditions.checkNotNullFromProvides(instance.provideTransferAbroadByRequisitesApi(dependencies));
  }
}
