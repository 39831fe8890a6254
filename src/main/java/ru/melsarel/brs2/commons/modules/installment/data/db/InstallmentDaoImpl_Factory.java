/*
 * Builds InstallmentDaoImpl objects for Dagger. It holds a Provider of Realm and hands that
 * provider itself, not a resolved Realm, to each new DAO, so the DAO decides when to obtain a
 * Realm instance.
 */
package ru.melsarel.brs2.commons.modules.installment.data.db;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class InstallmentDaoImpl_Factory implements Factory<InstallmentDaoImpl> {
  private final Provider<Realm> realmProvider;

  public InstallmentDaoImpl_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public InstallmentDaoImpl get() {
    return newInstance(realmProvider);
  }

  public static InstallmentDaoImpl_Factory create(Provider<Realm> realmProvider) {
    return new InstallmentDaoImpl_Factory(realmProvider);
  }

  public static InstallmentDaoImpl newInstance(Provider<Realm> realmProvider) {
    return new InstallmentDaoImpl(realmProvider);
  }
}
