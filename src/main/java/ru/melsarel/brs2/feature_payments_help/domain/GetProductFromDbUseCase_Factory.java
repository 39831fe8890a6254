/*
 * Builds GetProductFromDbUseCase objects from two dependencies, a ProductsClientDb and a
 * BalanceCache, each supplied through its own provider. get() resolves both providers and passes
 * the results to newInstance in that order, and newInstance forwards them to the use case
 * constructor. The create overloads take the two providers as javax.inject or dagger.internal
 * types; the javax.inject overload wraps each one before building the factory.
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
public final class GetProductFromDbUseCase_Factory implements Factory<GetProductFromDbUseCase> {
  private final Provider<ProductsClientDb> productsClientDbProvider;

  private final Provider<BalanceCache> balanceCacheProvider;

  public GetProductFromDbUseCase_Factory(Provider<ProductsClientDb> productsClientDbProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    this.productsClientDbProvider = productsClientDbProvider;
    this.balanceCacheProvider = balanceCacheProvider;
  }

  @Override
  public GetProductFromDbUseCase get() {
    // Both providers are resolved on every call, the database provider first and then the cache
    // provider, so each new use case receives whatever instances those bindings supply at that
    // moment.
    return newInstance(productsClientDbProvider.get(), balanceCacheProvider.get());
  }

  public static GetProductFromDbUseCase_Factory create(
      javax.inject.Provider<ProductsClientDb> productsClientDbProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider) {
    // Each javax.inject provider is wrapped separately, keeping the argument order the constructor
    // expects: database provider first, cache provider second.
    return new GetProductFromDbUseCase_Factory(Providers.asDaggerProvider(productsClientDbProvider), Providers.asDaggerProvider(balanceCacheProvider));
  }

  public static GetProductFromDbUseCase_Factory create(
      Provider<ProductsClientDb> productsClientDbProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    return new GetProductFromDbUseCase_Factory(productsClientDbProvider, balanceCacheProvider);
  }

  public static GetProductFromDbUseCase newInstance(ProductsClientDb productsClientDb,
      BalanceCache balanceCache) {
    // The argument order must match the GetProductFromDbUseCase constructor. Swapping the
    // parameters would not compile, because their types differ.
    return new GetProductFromDbUseCase(productsClientDb, balanceCache);
  }
}
