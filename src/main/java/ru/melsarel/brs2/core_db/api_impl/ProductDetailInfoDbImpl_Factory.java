/*
 * Supplies ProductDetailInfoDbImpl objects: get() takes a ProductDetailInfoDao from the stored
 * provider and passes it to newInstance, which calls the constructor. Each call returns a new
 * instance. The two create overloads differ only in whether the provider passed in is wrapped with
 * Providers.asDaggerProvider.
 */
package ru.melsarel.brs2.core_db.api_impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.core_db.dao.ProductDetailInfoDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductDetailInfoDbImpl_Factory implements Factory<ProductDetailInfoDbImpl> {
  /**
   * Asked for a DAO once per get() call.
   */
  private final Provider<ProductDetailInfoDao> daoProvider;

  public ProductDetailInfoDbImpl_Factory(Provider<ProductDetailInfoDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public ProductDetailInfoDbImpl get() {
    return newInstance(daoProvider.get());
  }

  public static ProductDetailInfoDbImpl_Factory create(
      javax.inject.Provider<ProductDetailInfoDao> daoProvider) {
    return new ProductDetailInfoDbImpl_Factory(Providers.asDaggerProvider(daoProvider));
  }

  public static ProductDetailInfoDbImpl newInstance(ProductDetailInfoDao dao) {
    return new ProductDetailInfoDbImpl(dao);
  }

  public static ProductDetailInfoDbImpl_Factory create(
      Provider<ProductDetailInfoDao> daoProvider) {
    return new ProductDetailInfoDbImpl_Factory(daoProvider);
  }
}
