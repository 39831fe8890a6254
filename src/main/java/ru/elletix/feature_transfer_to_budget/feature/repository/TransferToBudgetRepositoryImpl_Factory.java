/*
 * Builds TransferToBudgetRepositoryImpl objects for dependency injection by taking a BankNetwork
 * from a provider on each request and passing it to the constructor. The static create overloads
 * accept either provider type, and adapt a javax.inject provider before storing it.
 */
package ru.elletix.feature_transfer_to_budget.feature.repository;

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
public final class TransferToBudgetRepositoryImpl_Factory implements Factory<TransferToBudgetRepositoryImpl> {
  // Source of the single constructor argument; it is queried again on every get.
  private final Provider<BankNetwork> networkProvider;

  public TransferToBudgetRepositoryImpl_Factory(Provider<BankNetwork> networkProvider) {
    this.networkProvider = networkProvider;
  }

  @Override
  public TransferToBudgetRepositoryImpl get() {
    // No instance is cached here, so each call builds a new repository; any sharing depends only
    // on what the provider returns.
    return newInstance(networkProvider.get());
  }

  public static TransferToBudgetRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> networkProvider) {
    return new TransferToBudgetRepositoryImpl_Factory(Providers.asDaggerProvider(networkProvider));
  }

  public static TransferToBudgetRepositoryImpl_Factory create(
      Provider<BankNetwork> networkProvider) {
    return new TransferToBudgetRepositoryImpl_Factory(networkProvider);
  }

  public static TransferToBudgetRepositoryImpl newInstance(BankNetwork network) {
    return new TransferToBudgetRepositoryImpl(network);
  }
}
