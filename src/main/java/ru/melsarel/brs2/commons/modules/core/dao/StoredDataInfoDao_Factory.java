/*
 * Builds StoredDataInfoDao instances for the injection graph. Each DAO receives the Realm provider
 * itself rather than a resolved Realm, so the DAO decides when a Realm is obtained. Every get()
 * call constructs a new DAO and nothing is cached.
 */
package ru.melsarel.brs2.commons.modules.core.dao;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class StoredDataInfoDao_Factory implements Factory<StoredDataInfoDao> {
  private final Provider<Realm> realmProvider;

  public StoredDataInfoDao_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public StoredDataInfoDao get() {
    return newInstance(realmProvider);
  }

  public static StoredDataInfoDao_Factory create(Provider<Realm> realmProvider) {
    return new StoredDataInfoDao_Factory(realmProvider);
  }

  public static StoredDataInfoDao newInstance(Provider<Realm> realm) {
    return new StoredDataInfoDao(realm);
  }
}
