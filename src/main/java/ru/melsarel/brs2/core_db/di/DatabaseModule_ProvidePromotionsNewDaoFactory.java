/*
 * Supplies a PromotionsNewDao to the dependency graph. It asks the injected AppDatabase provider
 * for a database and hands it to DatabaseModule.providePromotionsNewDao. The instance get() and
 * the static providePromotionsNewDao share that path, so a caller already holding an AppDatabase
 * can skip the factory object.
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
import ru.melsarel.brs2.core_db.dao.PromotionsNewDao;

/**
 * Records the binding as Singleton-scoped, but get() keeps no cache, so each call builds a fresh
 * result through the module.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvidePromotionsNewDaoFactory implements Factory<PromotionsNewDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvidePromotionsNewDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PromotionsNewDao get() {
    return providePromotionsNewDao(module, appDatabaseProvider.get());
  }

  // Adapts a javax.inject provider to Dagger's Provider type before construction; the other
  // overload takes one as is.
  public static DatabaseModule_ProvidePromotionsNewDaoFactory create(DatabaseModule module,
      javax.inject.Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvidePromotionsNewDaoFactory(module, Providers.<AppDatabase>asDaggerProvider(appDatabaseProvider));
  }

  public static DatabaseModule_ProvidePromotionsNewDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvidePromotionsNewDaoFactory(module, appDatabaseProvider);
  }

  public static PromotionsNewDao providePromotionsNewDao(DatabaseModule instance,
      AppDatabase appDatabase) {
    // Throws an exception instead of returning null when the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.providePromotionsNewDao(appDatabase));
  }
}
