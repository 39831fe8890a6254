/*
 * Provides a SubscriptionAccrualsDao to injection sites. On each get() it takes an AppDatabase
 * from the provider given at construction. It passes that database, with the DatabaseModule, to
 * provideSubscriptionAccrulasDao, which calls the module method of that name and throws on a null
 * result.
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
import ru.melsarel.brs2.core_db.dao.SubscriptionAccrualsDao;

/**
 * The Singleton value is scope metadata only; get() stores nothing, so every call creates the DAO
 * anew through the module.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideSubscriptionAccrulasDaoFactory implements Factory<SubscriptionAccrualsDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideSubscriptionAccrulasDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public SubscriptionAccrualsDao get() {
    return provideSubscriptionAccrulasDao(module, appDatabaseProvider.get());
  }

  // Wraps the javax.inject provider with Providers.asDaggerProvider before delegating to the
  // constructor.
  public static DatabaseModule_ProvideSubscriptionAccrulasDaoFactory create(
      DatabaseModule module, javax.inject.Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideSubscriptionAccrulasDaoFactory(module, Providers.<AppDatabase>asDaggerProvider(appDatabaseProvider));
  }

  public static DatabaseModule_ProvideSubscriptionAccrulasDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideSubscriptionAccrulasDaoFactory(module, appDatabaseProvider);
  }

  public static SubscriptionAccrualsDao provideSubscriptionAccrulasDao(DatabaseModule instance,
      AppDatabase appDatabase) {
    // checkNotNullFromProvides turns a null module result into an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionAccrulasDao(appDatabase));
  }
}
