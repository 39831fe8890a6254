/*
 * Dagger factory that builds an ExternalTransferRepositoryImpl around a BankNetwork taken from a
 * provider. get() asks the provider on every call, so each call yields a new repository, though
 * several may share one network if the provider returns the same instance.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.BankNetwork;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExternalTransferRepositoryImpl_Factory implements Factory<ExternalTransferRepositoryImpl> {
  private final Provider<BankNetwork> networkProvider;

  public ExternalTransferRepositoryImpl_Factory(Provider<BankNetwork> networkProvider) {
    this.networkProvider = networkProvider;
  }

  @Override
  public ExternalTransferRepositoryImpl get() {
    // The network is resolved here rather than in the constructor, so the provider is consulted
    // only when a repository is actually requested.
    return newInstance(networkProvider.get());
  }

  public static ExternalTransferRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> networkProvider) {
    // Adapts a javax.inject provider to Dagger's own Provider type, so both create overloads end
    // in the same constructor.
    return new ExternalTransferRepositoryImpl_Factory(Providers.asDaggerProvider(networkProvider));
  }

  public static ExternalTransferRepositoryImpl_Factory create(
      Provider<BankNetwork> networkProvider) {
    return new ExternalTransferRepositoryImpl_Factory(networkProvider);
  }

  // Static entry point that the generated component can call directly with an already resolved
  // network.
  public static ExternalTransferRepositoryImpl newInstance(BankNetwork network) {
    return new ExternalTransferRepositoryImpl(network);
  }
}
