/*
 * Returns a DepositDetailInfoDao to Dagger through DatabaseModule.provideDepositDetailInfoDao,
 * feeding it the AppDatabase supplied by a provider at get() time. Both create overloads build the
 * same factory; the javax.inject one first wraps its provider. The static provide method enforces
 * a non-null result.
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
import ru.melsarel.brs2.core_db.dao.DepositDetailInfoDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideDepositDetailInfoDaoFactory implements Factory<DepositDetailInfoDao> {
  private final DatabaseModule module;

  // Holding the provider instead of the database means the database is fetched only when a DAO is
  // requested.
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideDepositDetailInfoDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public DepositDetailInfoDao get() {
    // This call keeps no state between invocations and delegates to the module each time.
    return provideDepositDetailInfoDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideDepositDetailInfoDaoFactory create(DatabaseModule module,
      javax.inject.Provider<AppDatabase> appDatabaseProvider) {
    // Wraps the javax.inject provider into Dagger's Provider for the shared constructor.
    return new DatabaseModule_ProvideDepositDetailInfoDaoFactory(module, Providers.<AppDatabase>asDaggerProvider(appDatabaseProvider));
  }

  public static DatabaseModule_ProvideDepositDetailInfoDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideDepositDetailInfoDaoFactory(module, appDatabaseProvider);
  }

  public static DepositDetailInfoDao provideDepositDetailInfoDao(DatabaseModule instance, AppDatabase appDatabase) {
    // Fails loudly when the module returns null, keeping null out of dependent classes.
    return Preconditions.checkNotNullFromProvides(instance.provideDepositDetailInfoDao(appDatabase));
  }
}
