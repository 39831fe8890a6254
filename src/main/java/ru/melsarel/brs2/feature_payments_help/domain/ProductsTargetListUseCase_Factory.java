/*
 * Supplies ProductsTargetListUseCase objects to injection code by combining a
 * PaymentHelpRepository and a BalanceCache. Providers come in through one of the create overloads
 * or the constructor and stay unresolved until get. Each get call then reads each provider once
 * and builds a new use case via newInstance.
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
public final class ProductsTargetListUseCase_Factory implements Factory<ProductsTargetListUseCase> {
  private final Provider<PaymentHelpRepository> repositoryProvider;

  private final Provider<BalanceCache> balanceCacheProvider;

  // No validation happens here; a null provider surfaces as a NullPointerException on the first
  // get.
  public ProductsTargetListUseCase_Factory(Provider<PaymentHelpRepository> repositoryProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    this.repositoryProvider = repositoryProvider;
    this.balanceCacheProvider = balanceCacheProvider;
  }

  @Override
  public ProductsTargetListUseCase get() {
    return newInstance(repositoryProvider.get(), balanceCacheProvider.get());
  }

  public static ProductsTargetListUseCase_Factory create(
      javax.inject.Provider<PaymentHelpRepository> repositoryProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider) {
    return new ProductsTargetListUseCase_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(balanceCacheProvider));
  }

  // Used when callers already hold Dagger providers, so no adaptation is needed.
  public static ProductsTargetListUseCase_Factory create(
      Provider<PaymentHelpRepository> repositoryProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    return new ProductsTargetListUseCase_Factory(repositoryProvider, balanceCacheProvider);
  }

  // Parameter order mirrors the use case constructor: repository, then cache.
  public static ProductsTargetListUseCase newInstance(PaymentHelpRepository repository,
      BalanceCache balanceCache) {
    return new ProductsTargetListUseCase(repository, balanceCache);
  }
}
