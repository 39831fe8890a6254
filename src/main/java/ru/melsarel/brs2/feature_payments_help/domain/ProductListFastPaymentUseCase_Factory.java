/*
 * Assembles ProductListFastPaymentUseCase objects from two injected dependencies, a
 * PaymentHelpRepository and a BalanceCache. Both providers are stored at construction and resolved
 * only inside get. newInstance forwards the results, in that order, to the use case constructor,
 * and every get call produces a new use case.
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
public final class ProductListFastPaymentUseCase_Factory implements Factory<ProductListFastPaymentUseCase> {
  private final Provider<PaymentHelpRepository> repositoryProvider;

  private final Provider<BalanceCache> balanceCacheProvider;

  // Argument order here matches the field order and must match the order in which create passes
  // the providers.
  public ProductListFastPaymentUseCase_Factory(Provider<PaymentHelpRepository> repositoryProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    this.repositoryProvider = repositoryProvider;
    this.balanceCacheProvider = balanceCacheProvider;
  }

  @Override
  public ProductListFastPaymentUseCase get() {
    // Java evaluates arguments left to right, so the repository is fetched before the balance
    // cache.
    return newInstance(repositoryProvider.get(), balanceCacheProvider.get());
  }

  public static ProductListFastPaymentUseCase_Factory create(
      javax.inject.Provider<PaymentHelpRepository> repositoryProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider) {
    // Each javax.inject provider is adapted separately; the second create overload skips this
    // step.
    return new ProductListFastPaymentUseCase_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(balanceCacheProvider));
  }

  public static ProductListFastPaymentUseCase_Factory create(
      Provider<PaymentHelpRepository> repositoryProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    return new ProductListFastPaymentUseCase_Factory(repositoryProvider, balanceCacheProvider);
  }

  public static ProductListFastPaymentUseCase newInstance(PaymentHelpRepository repository,
      BalanceCache balanceCache) {
    return new ProductListFastPaymentUseCase(repository, balanceCache);
  }
}
