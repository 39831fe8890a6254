/*
 * Provides a FastPaymentSubscriptionDao to Dagger: get() reads the AppDatabase from its provider
 * and passes it, with the stored module, to DatabaseModule.provideFastPaymentSubscriptionDao.
 * Callers that already have a module and a database can skip the factory and call the static
 * provide method directly. Either way, the null check applies. The create overloads differ only in
 * the kind of provider they accept.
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
import ru.melsarel.brs2.core_db.dao.FastPaymentSubscriptionDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideFastPaymentSubscriptionDaoFactory implements Factory<FastPaymentSubscriptionDao> {
  private final DatabaseModule module;

  // The database is resolved through this provider when get() runs, not when the factory is made.
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideFastPaymentSubscriptionDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public FastPaymentSubscriptionDao get() {
    // No caching happens in this method; each call asks the module for the DAO again.
    return provideFastPaymentSubscriptionDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideFastPaymentSubscriptionDaoFactory create(DatabaseModule module,
      javax.inject.Provider<AppDatabase> appDatabaseProvider) {
    // The javax.inject provider is adapted so both overloads store a Dagger Provider.
    return new DatabaseModule_ProvideFastPaymentSubscriptionDaoFactory(module, Providers.<AppDatabase>asDaggerProvider(appDatabaseProvider));
  }

  public static DatabaseModule_ProvideFastPaymentSubscriptionDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideFastPaymentSubscriptionDaoFactory(module, appDatabaseProvider);
  }

  public static FastPaymentSubscriptionDao provideFastPaymentSubscriptionDao(DatabaseModule instance, AppDatabase appDatabase) {
    // Throws if the module's method yields null, so no null DAO is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideFastPaymentSubscriptionDao(appDatabase));
  }
}
