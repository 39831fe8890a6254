/*
 * Supplies a PushNotificationDao. On each get() call it fetches an AppDatabase from the stored
 * provider and passes it, with the held DatabaseModule, to the static providePushNotificationsDao.
 * That method calls the module's method of the same name. The module and provider are fixed at
 * construction and never replaced.
 */
package ru.melsarel.brs2.core_db.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.core_db.AppDatabase;
import ru.melsarel.brs2.core_db.dao.PushNotificationDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvidePushNotificationsDaoFactory implements Factory<PushNotificationDao> {
  private final DatabaseModule module;

  // Consulted anew on every get(), so whatever the provider returns at that moment is used.
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvidePushNotificationsDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PushNotificationDao get() {
    return providePushNotificationsDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvidePushNotificationsDaoFactory create(DatabaseModule module,
      javax.inject.Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvidePushNotificationsDaoFactory(module, Providers.<AppDatabase>asDaggerProvider(appDatabaseProvider));
  }

  public static DatabaseModule_ProvidePushNotificationsDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvidePushNotificationsDaoFactory(module, appDatabaseProvider);
  }

  public static PushNotificationDao providePushNotificationsDao(DatabaseModule instance,
      AppDatabase appDatabase) {
    // checkNotNullFromProvides turns a null from the module into an exception rather than a null
    // binding.
    return Preconditions.checkNotNullFromProvides(instance.providePushNotificationsDao(appDatabase));
  }
}
