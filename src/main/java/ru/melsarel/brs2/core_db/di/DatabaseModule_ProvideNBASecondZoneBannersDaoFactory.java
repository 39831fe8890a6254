/*
 * Supplies an NBASecondZoneBannersDao to Dagger by calling
 * DatabaseModule.provideNBASecondZoneBannersDao with the AppDatabase drawn from a provider on each
 * get(). The module and the provider are captured once in the constructor and never replaced. The
 * create overloads accept either a javax.inject provider or a Dagger provider; the static provide
 * method rejects a null DAO.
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
import ru.melsarel.brs2.core_db.dao.NBASecondZoneBannersDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideNBASecondZoneBannersDaoFactory implements Factory<NBASecondZoneBannersDao> {
  private final DatabaseModule module;

  // Deferring through a provider keeps database creation out of factory construction.
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideNBASecondZoneBannersDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public NBASecondZoneBannersDao get() {
    // This method returns whatever the module builds on this call; it stores nothing itself.
    return provideNBASecondZoneBannersDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideNBASecondZoneBannersDaoFactory create(DatabaseModule module,
      javax.inject.Provider<AppDatabase> appDatabaseProvider) {
    // Adapts a javax.inject provider to Dagger's Provider, which the constructor requires.
    return new DatabaseModule_ProvideNBASecondZoneBannersDaoFactory(module, Providers.<AppDatabase>asDaggerProvider(appDatabaseProvider));
  }

  public static DatabaseModule_ProvideNBASecondZoneBannersDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideNBASecondZoneBannersDaoFactory(module, appDatabaseProvider);
  }

  public static NBASecondZoneBannersDao provideNBASecondZoneBannersDao(DatabaseModule instance, AppDatabase appDatabase) {
    // Raises an exception instead of returning null when the module yields no DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideNBASecondZoneBannersDao(appDatabase));
  }
}
