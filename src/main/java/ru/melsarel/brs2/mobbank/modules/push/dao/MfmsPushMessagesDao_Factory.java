/*
 * Creates MfmsPushMessagesDao from a Realm provider.
 */
package ru.melsarel.brs2.mobbank.modules.push.dao;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class MfmsPushMessagesDao_Factory implements Factory<MfmsPushMessagesDao> {
  private final Provider<Realm> realmProvider;

  public MfmsPushMessagesDao_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public MfmsPushMessagesDao get() {
    // The Provider itself is passed rather than realmProvider.get(), so no Realm is obtained while
    // the DAO is built; the DAO can request one when it needs it.
    return newInstance(realmProvider);
  }

  public static MfmsPushMessagesDao_Factory create(Provider<Realm> realmProvider) {
    return new MfmsPushMessagesDao_Factory(realmProvider);
  }

  public static MfmsPushMessagesDao newInstance(Provider<Realm> realmProvider) {
    return new MfmsPushMessagesDao(realmProvider);
  }
}
