/*
 * Creates ProductListUseCase instances for dependency injection from a PaymentHelpRepository and a
 * BalanceCache. The constructor only stores the two providers. get resolves both and calls
 * newInstance, which invokes the use case constructor with the repository first and the cache
 * second.
 */
package ru.melsarel.brs2.feature_payments_help.domain;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductListUseCase_Factory implements Factory<ProductListUseCase> {
  private final Provider<PaymentHelpRepository> repositoryProvider;

  // Source of the BalanceCache handed to each use case; the factory keeps no cache instance of its
  // own.
  private final Provider<BalanceCache> balanceCacheProvider;

  public ProductListUseCase_Factory(Provider<PaymentHelpRepository> repositoryProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    this.repositoryProvider = repositoryProvider;
    this.balanceCacheProvider = balanceCacheProvider;
  }

  @Override
  public ProductListUseCase get() {
    // A provider that throws here aborts get before the use case is built; if the repository
    // provider fails, the balance cache provider is never asked.
    return newInstance(repositoryProvider.get(), balanceCacheProvider.get());
  }

  public static ProductListUseCase_Factory create(
      javax.inject.Provider<PaymentHelpRepository> repositoryProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider) {
    return new ProductListUseCase_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(balanceCacheProvider));
  }

  public static ProductListUseCase_Factory create(
      Provider<PaymentHelpRepository> repositoryProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    return new ProductListUseCase_Factory(repositoryProvider, balanceCacheProvider);
  }

  // Usable without providers when both dependencies are already at hand.
  public static ProductListUseCase newInstance(PaymentHelpRepository repository,
      BalanceCache balanceCache) {
    return new ProductListUseCase(repository, balanceCache);
  }
}
