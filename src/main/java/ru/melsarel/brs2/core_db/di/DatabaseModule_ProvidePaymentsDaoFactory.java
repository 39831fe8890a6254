/*
 * Produces PaymentsDao from DatabaseModule and an AppDatabase provider. The module and the
 * provider are fixed in the constructor, and each get() reads the provider, then runs
 * providePaymentsDao, which calls the module and rejects null.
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
import ru.melsarel.brs2.core_db.dao.PaymentsDao;

/**
 * The Singleton scope appears only as annotation data, and this class does no caching of its own.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvidePaymentsDaoFactory implements Factory<PaymentsDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvidePaymentsDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PaymentsDao get() {
    return providePaymentsDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvidePaymentsDaoFactory create(DatabaseModule module,
      javax.inject.Provider<AppDatabase> appDatabaseProvider) {
    // The javax.inject form is wrapped by Providers.asDaggerProvider, so the constructor needs
    // only one provider type.
    return new DatabaseModule_ProvidePaymentsDaoFactory(module, Providers.<AppDatabase>asDaggerProvider(appDatabaseProvider));
  }

  public static DatabaseModule_ProvidePaymentsDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvidePaymentsDaoFactory(module, appDatabaseProvider);
  }

  public static PaymentsDao providePaymentsDao(DatabaseModule instance, AppDatabase appDatabase) {
    // Rejects a null DAO with a NullPointerException, because the module method is not marked
    // nullable.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentsDao(appDatabase));
  }
}
