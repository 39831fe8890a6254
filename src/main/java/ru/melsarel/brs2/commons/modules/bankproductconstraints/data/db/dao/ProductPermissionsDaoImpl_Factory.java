/*
 * Supplies ProductPermissionsDaoImpl objects to Dagger, holding only a Realm provider and passing
 * that provider, unresolved, to the DAO's constructor.
 */
package ru.melsarel.brs2.commons.modules.bankproductconstraints.data.db.dao;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class ProductPermissionsDaoImpl_Factory implements Factory<ProductPermissionsDaoImpl> {
  private final Provider<Realm> realmProvider;

  public ProductPermissionsDaoImpl_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public ProductPermissionsDaoImpl get() {
    // No Realm is fetched here; the DAO receives the provider and obtains Realm instances whenever
    // it calls get on it.
    return newInstance(realmProvider);
  }

  public static ProductPermissionsDaoImpl_Factory create(Provider<Realm> realmProvider) {
    return new ProductPermissionsDaoImpl_Factory(realmProvider);
  }

  public static ProductPermissionsDaoImpl newInstance(Provider<Realm> realmProvider) {
    return new ProductPermissionsDaoImpl(realmProvider);
  }
}
