/*
 * Supplies ProductBonusCashbackAvailabilityDbImpl objects for injection. The factory stores a
 * provider of ProductBonusCashbackAvailabilityDao; get() asks it for a DAO on every call and
 * passes that DAO to newInstance, which runs the constructor. The factory caches nothing, so two
 * get() calls give two separate instances.
 */
package ru.melsarel.brs2.core_db.api_impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.core_db.dao.ProductBonusCashbackAvailabilityDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductBonusCashbackAvailabilityDbImpl_Factory implements Factory<ProductBonusCashbackAvailabilityDbImpl> {
  /**
   * Read only in get(). Whether the DAO is shared across instances is decided by this provider.
   */
  private final Provider<ProductBonusCashbackAvailabilityDao> productBonusCashbackAvailabilityDaoProvider;

  public ProductBonusCashbackAvailabilityDbImpl_Factory(
      Provider<ProductBonusCashbackAvailabilityDao> productBonusCashbackAvailabilityDaoProvider) {
    this.productBonusCashbackAvailabilityDaoProvider = productBonusCashbackAvailabilityDaoProvider;
  }

  @Override
  public ProductBonusCashbackAvailabilityDbImpl get() {
    return newInstance(productBonusCashbackAvailabilityDaoProvider.get());
  }

  /**
   * Wraps a javax.inject.Provider with Providers.asDaggerProvider so it matches the Dagger
   * Provider type that the constructor stores.
   */
  public static ProductBonusCashbackAvailabilityDbImpl_Factory create(
      javax.inject.Provider<ProductBonusCashbackAvailabilityDao> productBonusCashbackAvailabilityDaoProvider) {
    return new ProductBonusCashbackAvailabilityDbImpl_Factory(Providers.asDaggerProvider(productBonusCashbackAvailabilityDaoProvider));
  }

  /**
   * Direct construction from a DAO the caller already holds, bypassing the provider. get()
   * delegates here, so both paths build the object the same way.
   */
  public static ProductBonusCashbackAvailabilityDbImpl newInstance(
      ProductBonusCashbackAvailabilityDao productBonusCashbackAvailabilityDao) {
    return new ProductBonusCashbackAvailabilityDbImpl(productBonusCashbackAvailabilityDao);
  }

  public static ProductBonusCashbackAvailabilityDbImpl_Factory create(
      Provider<ProductBonusCashbackAvailabilityDao> productBonusCashbackAvailabilityDaoProvider) {
    return new ProductBonusCashbackAvailabilityDbImpl_Factory(productBonusCashbackAvailabilityDaoProvider);
  }
}
