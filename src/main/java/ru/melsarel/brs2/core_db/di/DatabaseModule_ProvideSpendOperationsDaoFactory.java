/*
 * Yields a SpendOperationsDao on request. get() reads an AppDatabase from the stored provider,
 * then the static provideSpendOperationsDao asks DatabaseModule.provideSpendOperationsDao for the
 * DAO and rejects null. The static method works without a factory instance when an AppDatabase is
 * already at hand.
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
import ru.melsarel.brs2.core_db.dao.SpendOperationsDao;

/**
 * Singleton scope is declared only as metadata; nothing in this class caches, so each get() calls
 * the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideSpendOperationsDaoFactory implements Factory<SpendOperationsDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideSpendOperationsDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public SpendOperationsDao get() {
    return provideSpendOperationsDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideSpendOperationsDaoFactory create(DatabaseModule module,
      javax.inject.Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideSpendOperationsDaoFactory(module, Providers.<AppDatabase>asDaggerProvider(appDatabaseProvider));
  }

  // Uses a Dagger Provider directly, with no wrapping step.
  public static DatabaseModule_ProvideSpendOperationsDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideSpendOperationsDaoFactory(module, appDatabaseProvider);
  }

  public static SpendOperationsDao provideSpendOperationsDao(DatabaseModule instance,
      AppDatabase appDatabase) {
    // Fails fast with an exception if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSpendOperationsDao(appDatabase));
  }
}
