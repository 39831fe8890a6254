/*
 * Builds SourceProductListUseCase instances from two dependencies, a CreditHistoryRepository and a
 * BalanceCache, each held behind its own provider. get() resolves both and passes them to
 * newInstance in constructor order. The create overloads either adapt javax.inject providers or
 * pass Dagger providers straight through.
 */
package ru.elletix.feature_credit_history.feature.domain;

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
public final class SourceProductListUseCase_Factory implements Factory<SourceProductListUseCase> {
  /**
   * Resolved on every get() call, just before the balance cache provider.
   */
  private final Provider<CreditHistoryRepository> repositoryProvider;

  /**
   * Second constructor argument; its provider controls whether one BalanceCache is shared across
   * calls.
   */
  private final Provider<BalanceCache> balanceCacheProvider;

  public SourceProductListUseCase_Factory(Provider<CreditHistoryRepository> repositoryProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    this.repositoryProvider = repositoryProvider;
    this.balanceCacheProvider = balanceCacheProvider;
  }

  @Override
  public SourceProductListUseCase get() {
    // Java evaluates arguments left to right, so the repository is fetched before the cache. A
    // failure in the first get() stops the second from running, and each call returns a new use
    // case.
    return newInstance(repositoryProvider.get(), balanceCacheProvider.get());
  }

  public static SourceProductListUseCase_Factory create(
      javax.inject.Provider<CreditHistoryRepository> repositoryProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider) {
    // Each javax.inject provider is wrapped separately with Providers.asDaggerProvider, keeping
    // the argument order repository then cache.
    return new SourceProductListUseCase_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(balanceCacheProvider));
  }

  public static SourceProductListUseCase_Factory create(
      Provider<CreditHistoryRepository> repositoryProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    return new SourceProductListUseCase_Factory(repositoryProvider, balanceCacheProvider);
  }

  /**
   * Direct construction from ready dependencies; arguments must follow the constructor's order.
   */
  public static SourceProductListUseCase newInstance(CreditHistoryRepository repository,
      BalanceCache balanceCache) {
    return new SourceProductListUseCase(repository, balanceCache);
  }
}
