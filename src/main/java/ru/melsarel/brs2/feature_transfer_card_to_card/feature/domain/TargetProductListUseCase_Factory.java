/*
 * Builds TargetProductListUseCase for injection from a TransferCardToCardRepository and a
 * BalanceCache, both stored as providers. Each get() resolves the two and hands them to
 * newInstance, which constructs a fresh use case. Either create overload produces the same factory
 * from javax or Dagger providers.
 */
package ru.melsarel.brs2.feature_transfer_card_to_card.feature.domain;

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
public final class TargetProductListUseCase_Factory implements Factory<TargetProductListUseCase> {
  /**
   * Resolved first in get(), ahead of the balance cache.
   */
  private final Provider<TransferCardToCardRepository> repositoryProvider;

  /**
   * Paired with the repository; both lookups happen per call, not when the factory is created.
   */
  private final Provider<BalanceCache> balanceCacheProvider;

  public TargetProductListUseCase_Factory(Provider<TransferCardToCardRepository> repositoryProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    this.repositoryProvider = repositoryProvider;
    this.balanceCacheProvider = balanceCacheProvider;
  }

  @Override
  public TargetProductListUseCase get() {
    return newInstance(repositoryProvider.get(), balanceCacheProvider.get());
  }

  public static TargetProductListUseCase_Factory create(
      javax.inject.Provider<TransferCardToCardRepository> repositoryProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider) {
    // Wraps each javax provider separately so both fields share Dagger's Provider type.
    return new TargetProductListUseCase_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(balanceCacheProvider));
  }

  public static TargetProductListUseCase_Factory create(
      Provider<TransferCardToCardRepository> repositoryProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    return new TargetProductListUseCase_Factory(repositoryProvider, balanceCacheProvider);
  }

  public static TargetProductListUseCase newInstance(TransferCardToCardRepository repository,
      BalanceCache balanceCache) {
    // Positional construction: repository, then cache, as the constructor expects.
    return new TargetProductListUseCase(repository, balanceCache);
  }
}
