/*
 * Supplies a UserBannerDao by reading an AppDatabase from the stored provider at each get() call.
 * It passes that database, with the DatabaseModule, to provideUserBannersDao. That static method
 * delegates to the module's provideUserBannersDao, rejects a null result, and can be called
 * without building a factory.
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
import ru.melsarel.brs2.core_db.dao.UserBannerDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideUserBannersDaoFactory implements Factory<UserBannerDao> {
  private final DatabaseModule module;

  // Not read at construction; the database is first requested inside get().
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideUserBannersDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public UserBannerDao get() {
    return provideUserBannersDao(module, appDatabaseProvider.get());
  }

  // Wraps the javax.inject provider through Providers.asDaggerProvider, unlike the overload below,
  // which stores a Dagger Provider unchanged.
  public static DatabaseModule_ProvideUserBannersDaoFactory create(DatabaseModule module,
      javax.inject.Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideUserBannersDaoFactory(module, Providers.<AppDatabase>asDaggerProvider(appDatabaseProvider));
  }

  public static DatabaseModule_ProvideUserBannersDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideUserBannersDaoFactory(module, appDatabaseProvider);
  }

  public static UserBannerDao provideUserBannersDao(DatabaseModule instance,
      AppDatabase appDatabase) {
    // A null from the module becomes an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideUserBannersDao(appDatabase));
  }
}
