/*
 * Supplies RecycleClientProductRequestUseCase instances built on the ProductsCache from the
 * payments-help API, not on the account repository used by the sibling factories. get() reads the
 * cache from the stored provider and passes it to newInstance, which constructs the use case, so
 * each get() yields a new use case. The cache object is whatever its provider returns. The
 * javax.inject create overload adapts its argument with Providers.asDaggerProvider, and the other
 * keeps it as given.
 */
package ru.melsarel.brs2.feature_open_product_account.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.melsarel.brs2.feature_payments_help.api.ProductsCache;

/**
 * Dagger factory for RecycleClientProductRequestUseCase, written from its @Inject constructor (the generated file was not in
 * the tree); same shape as the other generated factories.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecycleClientProductRequestUseCase_Factory implements Factory<RecycleClientProductRequestUseCase> {
  // Looked up on every get(), not when the factory is built.
  private final Provider<ProductsCache> productsCacheProvider;

  public RecycleClientProductRequestUseCase_Factory(Provider<ProductsCache> productsCacheProvider) {
    this.productsCacheProvider = productsCacheProvider;
  }

  @Override
  public RecycleClientProductRequestUseCase get() {
    return newInstance(productsCacheProvider.get());
  }

  public static RecycleClientProductRequestUseCase_Factory create(javax.inject.Provider<ProductsCache> productsCacheProvider) {
    return new RecycleClientProductRequestUseCase_Factory(Providers.asDaggerProvider(productsCacheProvider));
  }

  public static RecycleClientProductRequestUseCase_Factory create(Provider<ProductsCache> productsCacheProvider) {
    return new RecycleClientProductRequestUseCase_Factory(productsCacheProvider);
  }

  public static RecycleClientProductRequestUseCase newInstance(ProductsCache productsCache) {
    return new RecycleClientProductRequestUseCase(productsCache);
  }
}
