/*
 * Supplies PushNotificationDbImpl objects: get() takes a PushNotificationDao from the stored
 * provider and passes it through newInstance to the constructor, building a new instance on each
 * call. The two create overloads differ only in whether the provider needs adapting to Dagger's
 * type.
 */
package ru.melsarel.brs2.core_db.api_impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.core_db.dao.PushNotificationDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PushNotificationDbImpl_Factory implements Factory<PushNotificationDbImpl> {
  /**
   * Consulted once per get(). Any sharing of the DAO between instances comes from this provider,
   * not from the factory.
   */
  private final Provider<PushNotificationDao> pushNotificationDaoProvider;

  public PushNotificationDbImpl_Factory(
      Provider<PushNotificationDao> pushNotificationDaoProvider) {
    this.pushNotificationDaoProvider = pushNotificationDaoProvider;
  }

  @Override
  public PushNotificationDbImpl get() {
    return newInstance(pushNotificationDaoProvider.get());
  }

  /**
   * Adapts a javax.inject.Provider with Providers.asDaggerProvider, because the constructor stores
   * Dagger's Provider type.
   */
  public static PushNotificationDbImpl_Factory create(
      javax.inject.Provider<PushNotificationDao> pushNotificationDaoProvider) {
    return new PushNotificationDbImpl_Factory(Providers.asDaggerProvider(pushNotificationDaoProvider));
  }

  public static PushNotificationDbImpl newInstance(PushNotificationDao pushNotificationDao) {
    return new PushNotificationDbImpl(pushNotificationDao);
  }

  /**
   * Uses the given Dagger provider unchanged.
   */
  public static PushNotificationDbImpl_Factory create(
      Provider<PushNotificationDao> pushNotificationDaoProvider) {
    return new PushNotificationDbImpl_Factory(pushNotificationDaoProvider);
  }
}
