/*
 * Builds PaymentRegionsDao for Dagger by passing an AppDatabase, taken from the injected provider,
 * to DatabaseModule.providePaymentRegionsDao. Instances go through get(), and the static method is
 * shared, so the same null check applies on both paths.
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
import ru.melsarel.brs2.core_db.dao.PaymentRegionsDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvidePaymentRegionsDaoFactory implements Factory<PaymentRegionsDao> {
  private final DatabaseModule module;

  // Held as a provider rather than a database, so the database is only obtained when a DAO is
  // requested.
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvidePaymentRegionsDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PaymentRegionsDao get() {
    // Each call fetches the database and asks the module anew, and the factory keeps no result.
    return providePaymentRegionsDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvidePaymentRegionsDaoFactory create(DatabaseModule module,
      javax.inject.Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvidePaymentRegionsDaoFactory(module, Providers.<AppDatabase>asDaggerProvider(appDatabaseProvider));
  }

  public static DatabaseModule_ProvidePaymentRegionsDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    // Takes Dagger's own Provider type as it is, with no adapting wrapper.
    return new DatabaseModule_ProvidePaymentRegionsDaoFactory(module, appDatabaseProvider);
  }

  public static PaymentRegionsDao providePaymentRegionsDao(DatabaseModule instance, AppDatabase appDatabase) {
    // A null from the module becomes a NullPointerException here instead of reaching the injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentRegionsDao(appDatabase));
  }
}
