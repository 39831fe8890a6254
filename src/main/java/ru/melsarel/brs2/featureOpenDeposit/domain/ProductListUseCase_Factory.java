/*
 * Supplies ProductListUseCase objects, which need two dependencies: an OpenDepositRepository and a
 * BalanceCache. The factory holds one provider for each; get() resolves both and passes them to
 * newInstance, which calls the two-argument constructor. The create overloads accept both
 * providers in javax.inject form, wrapping each one, or in Dagger form, used unchanged;
 * newInstance takes resolved objects directly.
 */
package ru.melsarel.brs2.featureOpenDeposit.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.featureOpenDeposit.data.OpenDepositRepository;
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductListUseCase_Factory implements Factory<ProductListUseCase> {
  /**
   * Resolved first in get(), before the balance cache.
   */
  private final Provider<OpenDepositRepository> repositoryProvider;

  /**
   * Resolved second; held alongside the repository provider for the factory's lifetime.
   */
  private final Provider<BalanceCache> balanceCacheProvider;

  public ProductListUseCase_Factory(Provider<OpenDepositRepository> repositoryProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    this.repositoryProvider = repositoryProvider;
    this.balanceCacheProvider = balanceCacheProvider;
  }

  @Override
  public ProductListUseCase get() {
    // Java evaluates the arguments left to right, so the repository provider is always called
    // before the balance cache provider, and each call builds a new use case.
    return newInstance(repositoryProvider.get(), balanceCacheProvider.get());
  }

  public static ProductListUseCase_Factory create(
      javax.inject.Provider<OpenDepositRepository> repositoryProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider) {
    // Each javax.inject provider is wrapped separately; both must be wrapped to match the
    // constructor's parameter types.
    return new ProductListUseCase_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(balanceCacheProvider));
  }

  public static ProductListUseCase_Factory create(
      Provider<OpenDepositRepository> repositoryProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    return new ProductListUseCase_Factory(repositoryProvider, balanceCacheProvider);
  }

  /**
   * Argument order matches the constructor: repository first, then the balance cache.
   */
  public static ProductListUseCase newInstance(OpenDepositRepository repository,
      BalanceCache balanceCache) {
    return new ProductListUseCase(repository, balanceCache);
  }
}
