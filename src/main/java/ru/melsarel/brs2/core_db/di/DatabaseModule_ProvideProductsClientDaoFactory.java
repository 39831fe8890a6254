/*
 * Supplies ProductsClientDao by delegating to DatabaseModule.provideProductsClientDao with the
 * AppDatabase that the stored provider returns. The constructor captures both dependencies, get()
 * combines them on each call, and the static method holds the null check.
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
import ru.melsarel.brs2.core_db.dao.ProductsClientDao;

/**
 * The scope is only declared as metadata here, and the class itself never caches the DAO.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideProductsClientDaoFactory implements Factory<ProductsClientDao> {
  // The module whose provide method builds the DAO, fixed for the factory's lifetime.
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideProductsClientDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ProductsClientDao get() {
    return provideProductsClientDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideProductsClientDaoFactory create(DatabaseModule module,
      javax.inject.Provider<AppDatabase> appDatabaseProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider before constructing.
    return new DatabaseModule_ProvideProductsClientDaoFactory(module, Providers.<AppDatabase>asDaggerProvider(appDatabaseProvider));
  }

  public static DatabaseModule_ProvideProductsClientDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideProductsClientDaoFactory(module, appDatabaseProvider);
  }

  public static ProductsClientDao provideProductsClientDao(DatabaseModule instance, AppDatabase appDatabase) {
    // A null from the module is turned into NullPointerException before it can be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideProductsClientDao(appDatabase));
  }
}
