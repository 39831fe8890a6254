/*
 * Supplies BankProductsOrderDao to Dagger: get() constructs a new DAO on every call and gives it
 * the Realm provider itself rather than a Realm, so this factory never obtains a Realm.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.injection;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class BankProductsOrderDao_Factory implements Factory<BankProductsOrderDao> {
  private final Provider<Realm> realmProvider;

  public BankProductsOrderDao_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public BankProductsOrderDao get() {
    // There is no caching here, so two get() calls yield two separate DAOs that share the same
    // Realm provider.
    return newInstance(realmProvider);
  }

  public static BankProductsOrderDao_Factory create(Provider<Realm> realmProvider) {
    return new BankProductsOrderDao_Factory(realmProvider);
  }

  public static BankProductsOrderDao newInstance(Provider<Realm> realmProvider) {
    // Skips any module; the DAO's constructor receives the provider directly.
    return new BankProductsOrderDao(realmProvider);
  }
}
