/*
 * Supplies ProductPermissionsRepositoryImpl objects to Dagger by pairing a ProductPermissionsApi
 * with a ProductPermissionsDao. get resolves both providers and passes them to newInstance, which
 * runs the repository's constructor. create is a static wrapper around this factory's constructor.
 */
package ru.melsarel.brs2.commons.modules.bankproductconstraints.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.bankproductconstraints.data.db.dao.ProductPermissionsDao;
import ru.melsarel.brs2.commons.modules.bankproductconstraints.data.server.api.ProductPermissionsApi;

public final class ProductPermissionsRepositoryImpl_Factory implements Factory<ProductPermissionsRepositoryImpl> {
  private final Provider<ProductPermissionsApi> apiProvider;

  private final Provider<ProductPermissionsDao> daoProvider;

  public ProductPermissionsRepositoryImpl_Factory(Provider<ProductPermissionsApi> apiProvider,
      Provider<ProductPermissionsDao> daoProvider) {
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public ProductPermissionsRepositoryImpl get() {
    // Both dependencies are resolved on every call, api first and then dao, in the constructor's
    // parameter order. No instance is kept between calls, so each call returns a new repository.
    return newInstance(apiProvider.get(), daoProvider.get());
  }

  public static ProductPermissionsRepositoryImpl_Factory create(
      Provider<ProductPermissionsApi> apiProvider, Provider<ProductPermissionsDao> daoProvider) {
    return new ProductPermissionsRepositoryImpl_Factory(apiProvider, daoProvider);
  }

  public static ProductPermissionsRepositoryImpl newInstance(ProductPermissionsApi api,
      ProductPermissionsDao dao) {
    return new ProductPermissionsRepositoryImpl(api, dao);
  }
}
