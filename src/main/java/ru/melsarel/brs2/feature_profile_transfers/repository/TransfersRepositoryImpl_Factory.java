/*
 * Supplies TransfersRepositoryImpl objects to Dagger's graph. A component makes one factory
 * through a create overload, which holds the BankNetwork provider. Each get() pulls a BankNetwork
 * from that provider and passes it to newInstance. The factory keeps no repository of its own, so
 * any reuse depends on how the caller wraps it.
 */
package ru.melsarel.brs2.feature_profile_transfers.repository;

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
public final class TransfersRepositoryImpl_Factory implements Factory<TransfersRepositoryImpl> {
  private final Provider<BankNetwork> networkProvider;

  public TransfersRepositoryImpl_Factory(Provider<BankNetwork> networkProvider) {
    this.networkProvider = networkProvider;
  }

  @Override
  public TransfersRepositoryImpl get() {
    // The provider is asked on every call, so each get() builds a fresh repository around whatever
    // BankNetwork the binding yields at that moment.
    return newInstance(networkProvider.get());
  }

  public static TransfersRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> networkProvider) {
    // Adapts a javax.inject.Provider to Dagger's own Provider type, so both create overloads end
    // in the same constructor.
    return new TransfersRepositoryImpl_Factory(Providers.asDaggerProvider(networkProvider));
  }

  public static TransfersRepositoryImpl_Factory create(Provider<BankNetwork> networkProvider) {
    return new TransfersRepositoryImpl_Factory(networkProvider);
  }

  // Lets generated code build the repository directly with a BankNetwork it already holds,
  // skipping the provider.
  public static TransfersRepositoryImpl newInstance(BankNetwork network) {
    return new TransfersRepositoryImpl(network);
  }
}
