/*
 * Supplies NotificationBannersDbImpl objects for injection. The factory holds a provider of
 * NotificationBannersDao; get() takes a DAO from it and passes it through newInstance to the
 * constructor. create either stores a Dagger provider as given or first wraps a
 * javax.inject.Provider.
 */
package ru.melsarel.brs2.core_db.api_impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.core_db.dao.NotificationBannersDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationBannersDbImpl_Factory implements Factory<NotificationBannersDbImpl> {
  private final Provider<NotificationBannersDao> notificationBannersDaoProvider;

  public NotificationBannersDbImpl_Factory(
      Provider<NotificationBannersDao> notificationBannersDaoProvider) {
    this.notificationBannersDaoProvider = notificationBannersDaoProvider;
  }

  /**
   * A new NotificationBannersDbImpl results from every call, and this class keeps no reference to
   * earlier ones.
   */
  @Override
  public NotificationBannersDbImpl get() {
    return newInstance(notificationBannersDaoProvider.get());
  }

  public static NotificationBannersDbImpl_Factory create(
      javax.inject.Provider<NotificationBannersDao> notificationBannersDaoProvider) {
    return new NotificationBannersDbImpl_Factory(Providers.asDaggerProvider(notificationBannersDaoProvider));
  }

  public static NotificationBannersDbImpl newInstance(
      NotificationBannersDao notificationBannersDao) {
    return new NotificationBannersDbImpl(notificationBannersDao);
  }

  /**
   * Stores a provider that is already of Dagger's type as it is, unlike the overload above, which
   * wraps a javax.inject.Provider first.
   */
  public static NotificationBannersDbImpl_Factory create(
      Provider<NotificationBannersDao> notificationBannersDaoProvider) {
    return new NotificationBannersDbImpl_Factory(notificationBannersDaoProvider);
  }
}
