/*
 * Builds RegularPayDetailUseCase instances from three dependencies: a PaymentHelpRepository, a
 * ProductsClientDb and a BalanceCache. The three providers are kept as fields and only resolved
 * inside get. get passes the results to newInstance in the same order that the use case
 * constructor takes them. Each get call makes a new use case, while the providers decide whether
 * the dependencies themselves are shared.
 */
package ru.melsarel.brs2.feature_payments_help.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.ProductsClientDb;
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegularPayDetailUseCase_Factory implements Factory<RegularPayDetailUseCase> {
  private final Provider<PaymentHelpRepository> repositoryProvider;

  private final Provider<ProductsClientDb> productsClientDbProvider;

  private final Provider<BalanceCache> balanceCacheProvider;

  // Parameter types all differ, so passing providers in the wrong order fails to compile rather
  // than mixing them up.
  public RegularPayDetailUseCase_Factory(Provider<PaymentHelpRepository> repositoryProvider,
      Provider<ProductsClientDb> productsClientDbProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    this.repositoryProvider = repositoryProvider;
    this.productsClientDbProvider = productsClientDbProvider;
    this.balanceCacheProvider = balanceCacheProvider;
  }

  @Override
  public RegularPayDetailUseCase get() {
    // Providers are queried left to right: repository, then ProductsClientDb, then BalanceCache.
    return newInstance(repositoryProvider.get(), productsClientDbProvider.get(), balanceCacheProvider.get());
  }

  public static RegularPayDetailUseCase_Factory create(
      javax.inject.Provider<PaymentHelpRepository> repositoryProvider,
      javax.inject.Provider<ProductsClientDb> productsClientDbProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider) {
    // Each of the three javax.inject providers gets its own asDaggerProvider wrapper.
    return new RegularPayDetailUseCase_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(productsClientDbProvider), Providers.asDaggerProvider(balanceCacheProvider));
  }

  public static RegularPayDetailUseCase_Factory create(
      Provider<PaymentHelpRepository> repositoryProvider,
      Provider<ProductsClientDb> productsClientDbProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    return new RegularPayDetailUseCase_Factory(repositoryProvider, productsClientDbProvider, balanceCacheProvider);
  }

  // Direct construction path; get relies on it.
  public static RegularPayDetailUseCase newInstance(PaymentHelpRepository repository,
      ProductsClientDb productsClientDb, BalanceCache balanceCache) {
    return new RegularPayDetailUseCase(repository, productsClientDb, balanceCache);
  }
}
