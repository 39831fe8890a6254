/*
 * Builds GetRegularPayFormUseCase objects from three dependencies: a PaymentHelpRepository, a
 * ProductsClientDb and a BalanceCache, each held behind its own provider. get() resolves all three
 * in that fixed order and passes them to newInstance, which forwards them unchanged to the use
 * case constructor. The create overloads take the same three providers as either javax.inject or
 * dagger.internal types. This factory is the widest in the set, combining the repository with the
 * database and cache dependencies.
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
public final class GetRegularPayFormUseCase_Factory implements Factory<GetRegularPayFormUseCase> {
  private final Provider<PaymentHelpRepository> repositoryProvider;

  private final Provider<ProductsClientDb> productsClientDbProvider;

  private final Provider<BalanceCache> balanceCacheProvider;

  public GetRegularPayFormUseCase_Factory(Provider<PaymentHelpRepository> repositoryProvider,
      Provider<ProductsClientDb> productsClientDbProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    this.repositoryProvider = repositoryProvider;
    this.productsClientDbProvider = productsClientDbProvider;
    this.balanceCacheProvider = balanceCacheProvider;
  }

  @Override
  public GetRegularPayFormUseCase get() {
    // All three providers are resolved on every call, in the order repository, database, cache.
    // Each use case therefore gets the instances the bindings supply at that time, and none are
    // kept by the factory.
    return newInstance(repositoryProvider.get(), productsClientDbProvider.get(), balanceCacheProvider.get());
  }

  public static GetRegularPayFormUseCase_Factory create(
      javax.inject.Provider<PaymentHelpRepository> repositoryProvider,
      javax.inject.Provider<ProductsClientDb> productsClientDbProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider) {
    // Each of the three javax.inject providers is wrapped on its own, keeping the positional order
    // the constructor relies on.
    return new GetRegularPayFormUseCase_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(productsClientDbProvider), Providers.asDaggerProvider(balanceCacheProvider));
  }

  public static GetRegularPayFormUseCase_Factory create(
      Provider<PaymentHelpRepository> repositoryProvider,
      Provider<ProductsClientDb> productsClientDbProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    return new GetRegularPayFormUseCase_Factory(repositoryProvider, productsClientDbProvider, balanceCacheProvider);
  }

  public static GetRegularPayFormUseCase newInstance(PaymentHelpRepository repository,
      ProductsClientDb productsClientDb, BalanceCache balanceCache) {
    // Parameters pass straight through in constructor order. Because the three types differ, a
    // mismatched order would fail to compile rather than wire the wrong dependency.
    return new GetRegularPayFormUseCase(repository, productsClientDb, balanceCache);
  }
}
