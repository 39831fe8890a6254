/*
 * Delivers a BalancesForProductsDao to Dagger: get() pulls the AppDatabase from its provider and
 * hands it to DatabaseModule.provideBalancesForProductDao. The DAO type carries the plural name
 * BalancesForProductsDao, while the module method uses the singular provideBalancesForProductDao.
 * Two create overloads accept a javax.inject provider or a Dagger provider, and the former is
 * wrapped.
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
import ru.melsarel.brs2.core_db.dao.BalancesForProductsDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideBalancesForProductDaoFactory implements Factory<BalancesForProductsDao> {
  private final DatabaseModule module;

  // The database is resolved lazily through this provider, once for each get() call.
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideBalancesForProductDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public BalancesForProductsDao get() {
    // Each call produces a fresh delegation to the module; this method stores nothing between
    // calls.
    return provideBalancesForProductDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideBalancesForProductDaoFactory create(DatabaseModule module,
      javax.inject.Provider<AppDatabase> appDatabaseProvider) {
    // Converts a javax.inject provider into Dagger's Provider so the single constructor can accept
    // it.
    return new DatabaseModule_ProvideBalancesForProductDaoFactory(module, Providers.<AppDatabase>asDaggerProvider(appDatabaseProvider));
  }

  public static DatabaseModule_ProvideBalancesForProductDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideBalancesForProductDaoFactory(module, appDatabaseProvider);
  }

  public static BalancesForProductsDao provideBalancesForProductDao(DatabaseModule instance, AppDatabase appDatabase) {
    // A null return from the module raises an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideBalancesForProductDao(appDatabase));
  }
}
