/*
 * Supplies a TransferByRequisitesApi by passing a resolved TransferByRequisitesDependencies to
 * TransferByRequisitesModule.provideTBRApi and rejecting a null result. Its single provider is
 * resolved inside get(), so every request for the API first obtains the dependencies object.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_transfer_by_requisites.api.TransferByRequisitesApi;
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.di.TransferByRequisitesDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TransferByRequisitesModule_ProvideTBRApiFactory implements Factory<TransferByRequisitesApi> {
  private final TransferByRequisitesModule module;

  // Queried on every get(); the factory itself stores neither the dependencies nor the API.
  private final Provider<TransferByRequisitesDependencies> dependenciesProvider;

  public TransferByRequisitesModule_ProvideTBRApiFactory(TransferByRequisitesModule module,
      Provider<TransferByRequisitesDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public TransferByRequisitesApi get() {
    return provideTBRApi(module, dependenciesProvider.get());
  }

  // Wraps a javax.inject provider with Providers.asDaggerProvider; the overload below takes a
  // dagger.internal provider as it is.
  public static TransferByRequisitesModule_ProvideTBRApiFactory create(
      TransferByRequisitesModule module,
      javax.inject.Provider<TransferByRequisitesDependencies> dependenciesProvider) {
    return new TransferByRequisitesModule_ProvideTBRApiFactory(module, Providers.asDaggerProvider(dependenciesProvider));
  }

  // Throws NullPointerException through Preconditions.checkNotNullFromProvides if provideTBRApi
  // returns null.
  public static TransferByRequisitesApi provideTBRApi(TransferByRequisitesModule instance,
      TransferByRequisitesDependencies dependencies) {
    return Preconditions.checkNotNullFromProvides(instance.provideTBRApi(dependencies));
  }

  public static TransferByRequisitesModule_ProvideTBRApiFactory create(
      TransferByRequisitesModule module,
      Provider<TransferByRequisitesDependencies> dependenciesProvider) {
    return new TransferByRequisitesModule_ProvideTBRApiFactory(module, dependenciesProvider);
  }
}
