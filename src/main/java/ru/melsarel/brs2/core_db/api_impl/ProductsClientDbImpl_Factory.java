/*
 * Supplies ProductsClientDbImpl objects for injection. The stored provider is asked for a
 * ProductsClientDao on each get(), and that DAO goes through newInstance to the constructor, so
 * every call builds a new instance. create accepts either a javax.inject.Provider, which it wraps
 * first, or a Dagger provider.
 */
package ru.melsarel.brs2.core_db.api_impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.core_db.dao.ProductsClientDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductsClientDbImpl_Factory implements Factory<ProductsClientDbImpl> {
  private final Provider<ProductsClientDao> productsClientDaoProvider;

  public ProductsClientDbImpl_Factory(Provider<ProductsClientDao> productsClientDaoProvider) {
    this.productsClientDaoProvider = productsClientDaoProvider;
  }

  /**
   * Keeps no reference to the instance it returns.
   */
  @Override
  public ProductsClientDbImpl get() {
    return newInstance(productsClientDaoProvider.get());
  }

  public static ProductsClientDbImpl_Factory create(
      javax.inject.Provider<ProductsClientDao> productsClientDaoProvider) {
    return new ProductsClientDbImpl_Factory(Providers.asDaggerProvider(productsClientDaoProvider));
  }

  public static ProductsClientDbImpl newInstance(ProductsClientDao productsClientDao) {
    return new ProductsClientDbImpl(productsClientDao);
  }

  public static ProductsClientDbImpl_Factory create(
      Provider<ProductsClientDao> productsClientDaoProvider) {
    return new ProductsClientDbImpl_Factory(productsClientDaoProvider);
  }
}
