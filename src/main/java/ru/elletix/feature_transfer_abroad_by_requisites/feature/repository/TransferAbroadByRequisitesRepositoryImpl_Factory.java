/*
 * Supplies TransferAbroadByRequisitesRepositoryImpl instances to Dagger from a BankNetwork
 * provider. get() resolves the BankNetwork and builds a new repository through newInstance on each
 * call. Any caching of the repository therefore has to come from the scope of the binding that
 * uses this factory, not from the factory itself.
 */
package ru.elletix.feature_transfer_abroad_by_requisites.feature.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.BankNetwork;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TransferAbroadByRequisitesRepositoryImpl_Factory implements Factory<TransferAbroadByRequisitesRepositoryImpl> {
  private final Provider<BankNetwork> bankNetworkProvider;

  public TransferAbroadByRequisitesRepositoryImpl_Factory(
      Provider<BankNetwork> bankNetworkProvider) {
    this.bankNetworkProvider = bankNetworkProvider;
  }

  @Override
  public TransferAbroadByRequisitesRepositoryImpl get() {
    return newInstance(bankNetworkProvider.get());
  }

  public static TransferAbroadByRequisitesRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> bankNetworkProvider) {
    // The javax.inject provider is wrapped so the field keeps one Dagger Provider type; the
    // overload below stores a Dagger provider as it is.
    return new TransferAbroadByRequisitesRepositoryImpl_Factory(Providers.asDaggerProvider(bankNetworkProvider));
  }

  public static TransferAbroadByRequisitesRepositoryImpl_Factory create(
      Provider<BankNetwork> bankNetworkProvider) {
    return new TransferAbroadByRequisitesRepositoryImpl_Factory(bankNetworkProvider);
  }

  public static TransferAbroadByRequisitesRepositoryImpl newInstance(BankNetwork bankNetwork) {
    return new TransferAbroadByRequisitesRepositoryImpl(bankNetwork);
  }
}
