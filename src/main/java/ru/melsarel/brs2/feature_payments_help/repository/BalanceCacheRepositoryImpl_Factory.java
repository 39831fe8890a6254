/*
 * Supplies BalanceCacheRepositoryImpl objects to the Dagger graph. It holds providers for a
 * per-product balances database and a client total-balance database. Each get() reads both and
 * passes them, in that order, to the repository constructor. The create overloads accept
 * javax.inject or Dagger providers.
 */
package ru.melsarel.brs2.feature_payments_help.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.BalancesForProductsDb;
import ru.melsarel.brs2.api.ClientTotalBalanceDb;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BalanceCacheRepositoryImpl_Factory implements Factory<BalanceCacheRepositoryImpl> {
  // The per-product balances database goes in as the first constructor argument, and the
  // total-balance database goes in as the second.
  private final Provider<BalancesForProductsDb> dbProvider;

  private final Provider<ClientTotalBalanceDb> totalBalanceDbProvider;

  public BalanceCacheRepositoryImpl_Factory(Provider<BalancesForProductsDb> dbProvider,
      Provider<ClientTotalBalanceDb> totalBalanceDbProvider) {
    this.dbProvider = dbProvider;
    this.totalBalanceDbProvider = totalBalanceDbProvider;
  }

  @Override
  public BalanceCacheRepositoryImpl get() {
    // Both providers are read on every call, and a new repository is built each time. The factory
    // keeps no state besides the two providers.
    return newInstance(dbProvider.get(), totalBalanceDbProvider.get());
  }

  public static BalanceCacheRepositoryImpl_Factory create(
      javax.inject.Provider<BalancesForProductsDb> dbProvider,
      javax.inject.Provider<ClientTotalBalanceDb> totalBalanceDbProvider) {
    // The javax.inject providers are wrapped so the stored fields have the Dagger Provider type.
    return new BalanceCacheRepositoryImpl_Factory(Providers.asDaggerProvider(dbProvider), Providers.asDaggerProvider(totalBalanceDbProvider));
  }

  public static BalanceCacheRepositoryImpl_Factory create(
      Provider<BalancesForProductsDb> dbProvider,
      Provider<ClientTotalBalanceDb> totalBalanceDbProvider) {
    return new BalanceCacheRepositoryImpl_Factory(dbProvider, totalBalanceDbProvider);
  }

  public static BalanceCacheRepositoryImpl newInstance(BalancesForProductsDb db,
      ClientTotalBalanceDb totalBalanceDb) {
    return new BalanceCacheRepositoryImpl(db, totalBalanceDb);
  }
}
