/*
 * Creates a TransfersDao on demand from an AppDatabase. get() reads the database from its provider
 * each time and passes it, with the held DatabaseModule, to the static provideTransfersDao. There
 * the module builds the DAO and a null answer is rejected.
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
import ru.melsarel.brs2.core_db.dao.TransfersDao;

/**
 * Singleton is recorded only as metadata; get() keeps no result, so each call goes back to the
 * module.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideTransfersDaoFactory implements Factory<TransfersDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideTransfersDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public TransfersDao get() {
    return provideTransfersDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideTransfersDaoFactory create(DatabaseModule module,
      javax.inject.Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideTransfersDaoFactory(module, Providers.<AppDatabase>asDaggerProvider(appDatabaseProvider));
  }

  // Direct path for callers already holding a Dagger Provider; no adapter is applied.
  public static DatabaseModule_ProvideTransfersDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideTransfersDaoFactory(module, appDatabaseProvider);
  }

  public static TransfersDao provideTransfersDao(DatabaseModule instance,
      AppDatabase appDatabase) {
    // A null from the module ends in an exception, never a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideTransfersDao(appDatabase));
  }
}
