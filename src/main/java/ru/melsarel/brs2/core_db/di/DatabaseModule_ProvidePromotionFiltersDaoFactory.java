/*
 * Gives Dagger a PromotionFiltersDao built by DatabaseModule from an AppDatabase. Callers build
 * the factory with either create overload. Each get() then asks the provider for the database and
 * hands it to the static providePromotionFiltersDao, which also serves callers that already have
 * both objects.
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
import ru.melsarel.brs2.core_db.dao.PromotionFiltersDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvidePromotionFiltersDaoFactory implements Factory<PromotionFiltersDao> {
  private final DatabaseModule module;

  // Read only inside get(), so the database is obtained per request, not at construction.
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvidePromotionFiltersDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PromotionFiltersDao get() {
    return providePromotionFiltersDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvidePromotionFiltersDaoFactory create(DatabaseModule module,
      javax.inject.Provider<AppDatabase> appDatabaseProvider) {
    // Adapts the javax.inject provider type, so both overloads share one constructor.
    return new DatabaseModule_ProvidePromotionFiltersDaoFactory(module, Providers.<AppDatabase>asDaggerProvider(appDatabaseProvider));
  }

  public static DatabaseModule_ProvidePromotionFiltersDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvidePromotionFiltersDaoFactory(module, appDatabaseProvider);
  }

  public static PromotionFiltersDao providePromotionFiltersDao(DatabaseModule instance, AppDatabase appDatabase) {
    // A NullPointerException results here if the module returns null for this non-nullable
    // binding.
    return Preconditions.checkNotNullFromProvides(instance.providePromotionFiltersDao(appDatabase));
  }
}
