/*
 * Assembles SourceProductListUseCase for Dagger from two dependencies, a
 * TransferCardToCardRepository and a BalanceCache, each held as a provider. get() resolves both
 * and passes them in that order to newInstance, which calls the constructor. The create overloads
 * accept javax or Dagger providers for both arguments.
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
public final class SourceProductListUseCase_Factory implements Factory<SourceProductListUseCase> {
  private final Provider<TransferCardToCardRepository> repositoryProvider;

  /**
   * The second constructor argument; it is resolved alongside the repository on each get().
   */
  private final Provider<BalanceCache> balanceCacheProvider;

  public SourceProductListUseCase_Factory(Provider<TransferCardToCardRepository> repositoryProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    this.repositoryProvider = repositoryProvider;
    this.balanceCacheProvider = balanceCacheProvider;
  }

  @Override
  public SourceProductListUseCase get() {
    // The repository is requested before the balance cache, matching the constructor's parameter
    // order.
    return newInstance(repositoryProvider.get(), balanceCacheProvider.get());
  }

  public static SourceProductListUseCase_Factory create(
      javax.inject.Provider<TransferCardToCardRepository> repositoryProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider) {
    // Wraps both javax providers independently before construction.
    return new SourceProductListUseCase_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(balanceCacheProvider));
  }

  public static SourceProductListUseCase_Factory create(
      Provider<TransferCardToCardRepository> repositoryProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    return new SourceProductListUseCase_Factory(repositoryProvider, balanceCacheProvider);
  }

  public static SourceProductListUseCase newInstance(TransferCardToCardRepository repository,
      BalanceCache balanceCache) {
    // Argument order matters: repository first, then cache.
    return new SourceProductListUseCase(repository, balanceCache);
  }
}
