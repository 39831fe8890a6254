/*
 * Builds ExternalTransferRepositoryImpl objects for Dagger. The factory holds a provider of
 * BankNetwork, and each get asks that provider for a network and passes it to the repository
 * constructor. The two create overloads accept either a javax.inject provider or a Dagger
 * provider; the javax.inject one is adapted first, so both lead to the same factory.
 */
package ru.melsarel.brs2.feature_transfer_by_requisites.feature.repository;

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
  "rawtypes"
})
public final class ExternalTransferRepositoryImpl_Factory implements Factory<ExternalTransferRepositoryImpl> {
  private final Provider<BankNetwork> networkProvider;

  public ExternalTransferRepositoryImpl_Factory(Provider<BankNetwork> networkProvider) {
    this.networkProvider = networkProvider;
  }

  @Override
  public ExternalTransferRepositoryImpl get() {
    // Nothing is cached here: every call pulls a value from networkProvider and builds a new
    // repository, so any sharing of the network depends on how that provider is scoped.
    return newInstance(networkProvider.get());
  }

  public static ExternalTransferRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> networkProvider) {
    return new ExternalTransferRepositoryImpl_Factory(Providers.asDaggerProvider(networkProvider));
  }

  public static ExternalTransferRepositoryImpl_Factory create(
      Provider<BankNetwork> networkProvider) {
    return new ExternalTransferRepositoryImpl_Factory(networkProvider);
  }

  public static ExternalTransferRepositoryImpl newInstance(BankNetwork network) {
    return new ExternalTransferRepositoryImpl(network);
  }
}
