/*
 * Yields an AutoPayDao for Dagger by calling DatabaseModule.provideAutoPaysDao with the
 * AppDatabase from its provider. The static provide method can also be called directly with a
 * module and database. Either create overload builds the factory, and the javax.inject variant
 * converts its provider first.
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
import ru.melsarel.brs2.core_db.dao.AutoPayDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideAutoPaysDaoFactory implements Factory<AutoPayDao> {
  private final DatabaseModule module;

  // The database is obtained from this provider at get() time, not when the factory is
  // constructed.
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideAutoPaysDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AutoPayDao get() {
    // This method keeps no cached DAO; each call delegates to the module once more with the
    // provider's current database.
    return provideAutoPaysDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideAutoPaysDaoFactory create(DatabaseModule module,
      javax.inject.Provider<AppDatabase> appDatabaseProvider) {
    // Provider adaptation lets both overloads share one constructor and one stored field type.
    return new DatabaseModule_ProvideAutoPaysDaoFactory(module, Providers.<AppDatabase>asDaggerProvider(appDatabaseProvider));
  }

  public static DatabaseModule_ProvideAutoPaysDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideAutoPaysDaoFactory(module, appDatabaseProvider);
  }

  public static AutoPayDao provideAutoPaysDao(DatabaseModule instance, AppDatabase appDatabase) {
    // Throws when the module returns null, so dependents never receive a null AutoPayDao.
    return Preconditions.checkNotNullFromProvides(instance.provideAutoPaysDao(appDatabase));
  }
}
