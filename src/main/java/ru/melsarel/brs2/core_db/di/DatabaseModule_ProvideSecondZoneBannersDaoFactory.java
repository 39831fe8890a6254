/*
 * Builds a SecondZoneBannersDao from an AppDatabase for the dependency graph. The held
 * DatabaseModule does the actual creation. This class only obtains the database from its provider
 * on each get() and checks the module's answer for null through the static
 * provideSecondZoneBannersDao.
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
import ru.melsarel.brs2.core_db.dao.SecondZoneBannersDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideSecondZoneBannersDaoFactory implements Factory<SecondZoneBannersDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  // Stores both arguments unchanged; nothing is called on the module or provider until get().
  public DatabaseModule_ProvideSecondZoneBannersDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public SecondZoneBannersDao get() {
    return provideSecondZoneBannersDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideSecondZoneBannersDaoFactory create(DatabaseModule module,
      javax.inject.Provider<AppDatabase> appDatabaseProvider) {
    // Converts a javax.inject provider via Providers.asDaggerProvider, then builds the same
    // factory as the overload below.
    return new DatabaseModule_ProvideSecondZoneBannersDaoFactory(module, Providers.<AppDatabase>asDaggerProvider(appDatabaseProvider));
  }

  public static DatabaseModule_ProvideSecondZoneBannersDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideSecondZoneBannersDaoFactory(module, appDatabaseProvider);
  }

  public static SecondZoneBannersDao provideSecondZoneBannersDao(DatabaseModule instance,
      AppDatabase appDatabase) {
    // A null from the module raises an exception here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSecondZoneBannersDao(appDatabase));
  }
}
