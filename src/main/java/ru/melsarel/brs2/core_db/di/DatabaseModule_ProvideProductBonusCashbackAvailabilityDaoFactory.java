/*
 * Provides ProductBonusCashbackAvailabilityDao to Dagger through DatabaseModule. The factory
 * stores the module and an AppDatabase provider, and get() resolves the database each time and
 * passes it to the static provide method, which calls the module and refuses null.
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
import ru.melsarel.brs2.core_db.dao.ProductBonusCashbackAvailabilityDao;

/**
 * Singleton is metadata only, so each get() on this object returns whatever the module builds,
 * with no caching here.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideProductBonusCashbackAvailabilityDaoFactory implements Factory<ProductBonusCashbackAvailabilityDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  // Both arguments are kept as given and neither is checked for null here, so a null module fails
  // only on the first get().
  public DatabaseModule_ProvideProductBonusCashbackAvailabilityDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ProductBonusCashbackAvailabilityDao get() {
    return provideProductBonusCashbackAvailabilityDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideProductBonusCashbackAvailabilityDaoFactory create(DatabaseModule module,
      javax.inject.Provider<AppDatabase> appDatabaseProvider) {
    // Converts a javax.inject.Provider into Dagger's Provider so that both overloads end in the
    // same constructor.
    return new DatabaseModule_ProvideProductBonusCashbackAvailabilityDaoFactory(module, Providers.<AppDatabase>asDaggerProvider(appDatabaseProvider));
  }

  public static DatabaseModule_ProvideProductBonusCashbackAvailabilityDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideProductBonusCashbackAvailabilityDaoFactory(module, appDatabaseProvider);
  }

  public static ProductBonusCashbackAvailabilityDao provideProductBonusCashbackAvailabilityDao(DatabaseModule instance, AppDatabase appDatabase) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideProductBonusCashbackAvailabilityDao(appDatabase));
  }
}
