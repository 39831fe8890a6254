/*
 * Supplies ProductsCacheImpl objects to the Dagger graph. Each get() reads a repository provider
 * and a BalanceCache provider and passes both values to the ProductsCacheImpl constructor. The
 * create overloads wrap javax.inject providers or take Dagger providers as given.
 */
package ru.melsarel.brs2.feature_payments_help.domain.products_cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_payments_help.domain.PaymentHelpRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductsCacheImpl_Factory implements Factory<ProductsCacheImpl> {
  private final Provider<PaymentHelpRepository> repositoryProvider;

  // BalanceCache is requested by interface. Which implementation the products cache receives is
  // set by the graph's binding for it, not here.
  private final Provider<BalanceCache> balanceCacheProvider;

  public ProductsCacheImpl_Factory(Provider<PaymentHelpRepository> repositoryProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    this.repositoryProvider = repositoryProvider;
    this.balanceCacheProvider = balanceCacheProvider;
  }

  @Override
  public ProductsCacheImpl get() {
    // A new ProductsCacheImpl is built on every call. Caching or scoping, if any, is applied
    // outside this factory.
    return newInstance(repositoryProvider.get(), balanceCacheProvider.get());
  }

  public static ProductsCacheImpl_Factory create(
      javax.inject.Provider<PaymentHelpRepository> repositoryProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider) {
    // The javax.inject arguments are converted with Providers.asDaggerProvider before being
    // stored.
    return new ProductsCacheImpl_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(balanceCacheProvider));
  }

  public static ProductsCacheImpl_Factory create(
      Provider<PaymentHelpRepository> repositoryProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    return new ProductsCacheImpl_Factory(repositoryProvider, balanceCacheProvider);
  }

  public static ProductsCacheImpl newInstance(PaymentHelpRepository repository,
      BalanceCache balanceCache) {
    return new ProductsCacheImpl(repository, balanceCache);
  }
}
