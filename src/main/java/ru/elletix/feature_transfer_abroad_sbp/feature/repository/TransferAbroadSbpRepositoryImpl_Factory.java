/*
 * Supplies TransferAbroadSbpRepositoryImpl instances to Dagger from a BankNetwork dependency. The
 * factory keeps a BankNetwork provider, and each get() resolves it and passes the result to
 * newInstance, so a new repository object is made on every call.
 */
package ru.elletix.feature_transfer_abroad_sbp.feature.repository;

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
public final class TransferAbroadSbpRepositoryImpl_Factory implements Factory<TransferAbroadSbpRepositoryImpl> {
  /**
   * Read only inside get(); constructing the factory leaves the BankNetwork unresolved.
   */
  private final Provider<BankNetwork> bankNetworkProvider;

  public TransferAbroadSbpRepositoryImpl_Factory(Provider<BankNetwork> bankNetworkProvider) {
    this.bankNetworkProvider = bankNetworkProvider;
  }

  @Override
  public TransferAbroadSbpRepositoryImpl get() {
    return newInstance(bankNetworkProvider.get());
  }

  public static TransferAbroadSbpRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> bankNetworkProvider) {
    // The javax.inject variant wraps its provider with Providers.asDaggerProvider, then builds the
    // factory exactly as the other overload does.
    return new TransferAbroadSbpRepositoryImpl_Factory(Providers.asDaggerProvider(bankNetworkProvider));
  }

  public static TransferAbroadSbpRepositoryImpl_Factory create(
      Provider<BankNetwork> bankNetworkProvider) {
    return new TransferAbroadSbpRepositoryImpl_Factory(bankNetworkProvider);
  }

  public static TransferAbroadSbpRepositoryImpl newInstance(BankNetwork bankNetwork) {
    return new TransferAbroadSbpRepositoryImpl(bankNetwork);
  }
}
