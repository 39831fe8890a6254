/*
 * Supplies NotificationsRepositoryImpl to Dagger by resolving a PushNotificationDb from its
 * provider on each get() and constructing a new repository around it. No scope is applied here, so
 * each get() yields a distinct repository unless a scoped provider wraps this factory. The javax
 * create overload wraps its argument with Providers.asDaggerProvider first.
 */
package ru.elletix.core_notifications.feature.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.PushNotificationDb;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NotificationsRepositoryImpl_Factory implements Factory<NotificationsRepositoryImpl> {
  private final Provider<PushNotificationDb> dbProvider;

  public NotificationsRepositoryImpl_Factory(Provider<PushNotificationDb> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public NotificationsRepositoryImpl get() {
    return newInstance(dbProvider.get());
  }

  public static NotificationsRepositoryImpl_Factory create(
      javax.inject.Provider<PushNotificationDb> dbProvider) {
    return new NotificationsRepositoryImpl_Factory(Providers.asDaggerProvider(dbProvider));
  }

  public static NotificationsRepositoryImpl_Factory create(
      Provider<PushNotificationDb> dbProvider) {
    return new NotificationsRepositoryImpl_Factory(dbProvider);
  }

  // Direct construction path for callers that already hold the database.
  public static NotificationsRepositoryImpl newInstance(PushNotificationDb db) {
    return new NotificationsRepositoryImpl(db);
  }
}
