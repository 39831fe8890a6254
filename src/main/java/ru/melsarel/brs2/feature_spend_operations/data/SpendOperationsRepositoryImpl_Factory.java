/*
 * Creates SpendOperationsRepositoryImpl for Dagger from two providers, a BankNetwork and a
 * SpendOperationsDb. Both are stored at construction. get() resolves each provider once and passes
 * the results to newInstance, which calls the constructor with the network first and the database
 * second. The create overloads build the factory from Dagger providers directly or from
 * javax.inject providers adapted by Providers.asDaggerProvider.
 */
package ru.melsarel.brs2.feature_spend_operations.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.api.SpendOperationsDb;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SpendOperationsRepositoryImpl_Factory implements Factory<SpendOperationsRepositoryImpl> {
  private final Provider<BankNetwork> bankNetworkProvider;

  private final Provider<SpendOperationsDb> spendOperationsDbProvider;

  public SpendOperationsRepositoryImpl_Factory(Provider<BankNetwork> bankNetworkProvider,
      Provider<SpendOperationsDb> spendOperationsDbProvider) {
    this.bankNetworkProvider = bankNetworkProvider;
    this.spendOperationsDbProvider = spendOperationsDbProvider;
  }

  @Override
  public SpendOperationsRepositoryImpl get() {
    // Resolves the network first, then the database; if either provider throws, no repository is
    // built and the exception propagates from get().
    return newInstance(bankNetworkProvider.get(), spendOperationsDbProvider.get());
  }

  public static SpendOperationsRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> bankNetworkProvider,
      javax.inject.Provider<SpendOperationsDb> spendOperationsDbProvider) {
    return new SpendOperationsRepositoryImpl_Factory(Providers.asDaggerProvider(bankNetworkProvider), Providers.asDaggerProvider(spendOperationsDbProvider));
  }

  public static SpendOperationsRepositoryImpl_Factory create(
      Provider<BankNetwork> bankNetworkProvider, Provider<SpendOperationsDb> spendOperationsDbProvider) {
    return new SpendOperationsRepositoryImpl_Factory(bankNetworkProvider, spendOperationsDbProvider);
  }

  /**
   * Allows direct construction without providers, using the same argument order as the repository
   * constructor.
   */
  public static SpendOperationsRepositoryImpl newInstance(BankNetwork bankNetwork,
      SpendOperationsDb spendOperationsDb) {
    return new SpendOperationsRepositoryImpl(bankNetwork, spendOperationsDb);
  }
}
