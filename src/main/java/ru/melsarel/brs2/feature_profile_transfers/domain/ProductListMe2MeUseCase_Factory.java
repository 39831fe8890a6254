/*
 * Produces ProductListMe2MeUseCase instances from two providers, one for TransfersRepository and
 * one for BalanceCache. get() resolves both, in that order, and passes them to newInstance.
 * newInstance calls the use case constructor with the same argument order.
 */
package ru.melsarel.brs2.feature_profile_transfers.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductListMe2MeUseCase_Factory implements Factory<ProductListMe2MeUseCase> {
  private final Provider<TransfersRepository> repositoryProvider;

  private final Provider<BalanceCache> balanceCacheProvider;

  public ProductListMe2MeUseCase_Factory(Provider<TransfersRepository> repositoryProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    this.repositoryProvider = repositoryProvider;
    this.balanceCacheProvider = balanceCacheProvider;
  }

  @Override
  public ProductListMe2MeUseCase get() {
    // Java evaluates arguments left to right, so the repository is obtained before the balance
    // cache. Each get() call asks both providers again.
    return newInstance(repositoryProvider.get(), balanceCacheProvider.get());
  }

  /**
   * Wraps both javax.inject.Provider arguments with Providers.asDaggerProvider before storing
   * them, to match the field types that get() reads.
   */
  public static ProductListMe2MeUseCase_Factory create(
      javax.inject.Provider<TransfersRepository> repositoryProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider) {
    return new ProductListMe2MeUseCase_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(balanceCacheProvider));
  }

  public static ProductListMe2MeUseCase_Factory create(
      Provider<TransfersRepository> repositoryProvider, Provider<BalanceCache> balanceCacheProvider) {
    return new ProductListMe2MeUseCase_Factory(repositoryProvider, balanceCacheProvider);
  }

  public static ProductListMe2MeUseCase newInstance(TransfersRepository repository,
      BalanceCache balanceCache) {
    return new ProductListMe2MeUseCase(repository, balanceCache);
  }
}
