/*
 * Assembles a C2gProductListUseCase for Dagger from two dependencies, a
 * PaymentByAccrualsRepository and a BalanceCache. get() resolves both providers, repository first
 * and then the cache, and passes them to newInstance, which calls the constructor in that same
 * argument order. A new use case results from each get().
 */
package com.example.feature_payment_by_accruals.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("unchecked")
public final class C2gProductListUseCase_Factory implements Factory<C2gProductListUseCase> {
  private final Provider<PaymentByAccrualsRepository> repositoryProvider;

  /**
   * Resolved separately from the repository provider; if it throws, get() fails after the
   * repository has already been fetched.
   */
  private final Provider<BalanceCache> balanceCacheProvider;

  public C2gProductListUseCase_Factory(Provider<PaymentByAccrualsRepository> repositoryProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    this.repositoryProvider = repositoryProvider;
    this.balanceCacheProvider = balanceCacheProvider;
  }

  @Override
  public C2gProductListUseCase get() {
    return newInstance(repositoryProvider.get(), balanceCacheProvider.get());
  }

  public static C2gProductListUseCase_Factory create(
      javax.inject.Provider<PaymentByAccrualsRepository> repositoryProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider) {
    // Wraps each javax.inject provider separately with Providers.asDaggerProvider, keeping the
    // repository-then-cache order used throughout this factory.
    return new C2gProductListUseCase_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(balanceCacheProvider));
  }

  public static C2gProductListUseCase_Factory create(
      Provider<PaymentByAccrualsRepository> repositoryProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    return new C2gProductListUseCase_Factory(repositoryProvider, balanceCacheProvider);
  }

  public static C2gProductListUseCase newInstance(PaymentByAccrualsRepository repository,
      BalanceCache balanceCache) {
    return new C2gProductListUseCase(repository, balanceCache);
  }
}
