/*
 * Hands Dagger a PersonalDataDao made by DatabaseModule from an AppDatabase. Construction needs
 * the module and a database provider. get() then resolves the database and delegates to the static
 * providePersonalDataDao, which any caller with a module and a database can also use directly.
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
import ru.melsarel.brs2.core_db.dao.PersonalDataDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvidePersonalDataDaoFactory implements Factory<PersonalDataDao> {
  // The module instance whose providePersonalDataDao does the actual building.
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvidePersonalDataDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PersonalDataDao get() {
    // Resolving the provider here, not in the constructor, puts off getting the database until a
    // DAO is requested.
    return providePersonalDataDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvidePersonalDataDaoFactory create(DatabaseModule module,
      javax.inject.Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvidePersonalDataDaoFactory(module, Providers.<AppDatabase>asDaggerProvider(appDatabaseProvider));
  }

  public static DatabaseModule_ProvidePersonalDataDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvidePersonalDataDaoFactory(module, appDatabaseProvider);
  }

  public static PersonalDataDao providePersonalDataDao(DatabaseModule instance, AppDatabase appDatabase) {
    // A null return from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePersonalDataDao(appDatabase));
  }
}
