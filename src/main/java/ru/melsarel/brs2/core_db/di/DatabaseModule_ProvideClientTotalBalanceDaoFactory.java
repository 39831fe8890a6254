/*
 * Hands Dagger a ClientTotalBalanceDao, obtained by passing the AppDatabase from its provider to
 * DatabaseModule.provideClientTotalBalanceDao. Construction only stores the module and the
 * provider, and the database is first requested when get() runs. The static provide method checks
 * that the module did not return null.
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
import ru.melsarel.brs2.core_db.dao.ClientTotalBalanceDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideClientTotalBalanceDaoFactory implements Factory<ClientTotalBalanceDao> {
  private final DatabaseModule module;

  // Storing a provider defers creation of the database until the DAO is actually requested.
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideClientTotalBalanceDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ClientTotalBalanceDao get() {
    // This method keeps no cached DAO, so every call reaches the module again.
    return provideClientTotalBalanceDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideClientTotalBalanceDaoFactory create(DatabaseModule module,
      javax.inject.Provider<AppDatabase> appDatabaseProvider) {
    // The javax.inject overload wraps its argument so both overloads store a Dagger Provider.
    return new DatabaseModule_ProvideClientTotalBalanceDaoFactory(module, Providers.<AppDatabase>asDaggerProvider(appDatabaseProvider));
  }

  public static DatabaseModule_ProvideClientTotalBalanceDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideClientTotalBalanceDaoFactory(module, appDatabaseProvider);
  }

  public static ClientTotalBalanceDao provideClientTotalBalanceDao(DatabaseModule instance, AppDatabase appDatabase) {
    // Throws if provideClientTotalBalanceDao yields null, so a null DAO never reaches an injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.provideClientTotalBalanceDao(appDatabase));
  }
}
