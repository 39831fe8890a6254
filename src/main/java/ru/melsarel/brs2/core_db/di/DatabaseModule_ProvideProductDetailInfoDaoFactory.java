/*
 * Lets Dagger obtain ProductDetailInfoDao from DatabaseModule, using an AppDatabase from a
 * provider. The create overload chosen sets the provider form, get() resolves the database on
 * demand, and the static method makes the module call with a null check.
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
import ru.melsarel.brs2.core_db.dao.ProductDetailInfoDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideProductDetailInfoDaoFactory implements Factory<ProductDetailInfoDao> {
  private final DatabaseModule module;

  // Kept as a provider, so the database is read at get() time rather than when the factory is
  // built.
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideProductDetailInfoDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ProductDetailInfoDao get() {
    // No result is stored, so every call yields whatever the module returns for the current
    // database.
    return provideProductDetailInfoDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideProductDetailInfoDaoFactory create(DatabaseModule module,
      javax.inject.Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideProductDetailInfoDaoFactory(module, Providers.<AppDatabase>asDaggerProvider(appDatabaseProvider));
  }

  public static DatabaseModule_ProvideProductDetailInfoDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    // For callers already holding Dagger's Provider, which is passed through unchanged.
    return new DatabaseModule_ProvideProductDetailInfoDaoFactory(module, appDatabaseProvider);
  }

  public static ProductDetailInfoDao provideProductDetailInfoDao(DatabaseModule instance, AppDatabase appDatabase) {
    // Fails at once with NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideProductDetailInfoDao(appDatabase));
  }
}
