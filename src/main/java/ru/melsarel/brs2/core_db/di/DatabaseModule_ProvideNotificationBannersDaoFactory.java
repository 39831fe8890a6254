/*
 * Supplies NotificationBannersDao to Dagger by asking DatabaseModule to build it from an
 * AppDatabase that a provider supplies. Either create overload sets up the provider, get()
 * resolves it on every call, and the static method makes the module call and checks for null.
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
import ru.melsarel.brs2.core_db.dao.NotificationBannersDao;

/**
 * Singleton is only recorded as metadata, and nothing in this class stores the DAO, so any reuse
 * has to happen outside it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideNotificationBannersDaoFactory implements Factory<NotificationBannersDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideNotificationBannersDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public NotificationBannersDao get() {
    // The database provider is asked again on each call rather than once in the constructor.
    return provideNotificationBannersDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideNotificationBannersDaoFactory create(DatabaseModule module,
      javax.inject.Provider<AppDatabase> appDatabaseProvider) {
    // Adapts a javax.inject.Provider to Dagger's own Provider type, so callers holding either kind
    // can build the factory.
    return new DatabaseModule_ProvideNotificationBannersDaoFactory(module, Providers.<AppDatabase>asDaggerProvider(appDatabaseProvider));
  }

  public static DatabaseModule_ProvideNotificationBannersDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideNotificationBannersDaoFactory(module, appDatabaseProvider);
  }

  public static NotificationBannersDao provideNotificationBannersDao(DatabaseModule instance, AppDatabase appDatabase) {
    // Throws NullPointerException if the module returns null, since the binding is not nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationBannersDao(appDatabase));
  }
}
