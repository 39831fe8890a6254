/*
 * Produces a RegularPayDao for injection. get() pulls an AppDatabase from its provider and routes
 * it through provideRegularPaysDao, which delegates to DatabaseModule.provideRegularPaysDao and
 * rejects a null result. The two create overloads differ only in the provider type they accept.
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
import ru.melsarel.brs2.core_db.dao.RegularPayDao;

/**
 * Singleton appears here as metadata only; this class stores no built DAO, so repeated get() calls
 * repeat the module call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideRegularPaysDaoFactory implements Factory<RegularPayDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideRegularPaysDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public RegularPayDao get() {
    return provideRegularPaysDao(module, appDatabaseProvider.get());
  }

  // Wraps the javax.inject provider with Providers.asDaggerProvider so it matches the field's
  // Dagger Provider type.
  public static DatabaseModule_ProvideRegularPaysDaoFactory create(DatabaseModule module,
      javax.inject.Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideRegularPaysDaoFactory(module, Providers.<AppDatabase>asDaggerProvider(appDatabaseProvider));
  }

  public static DatabaseModule_ProvideRegularPaysDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideRegularPaysDaoFactory(module, appDatabaseProvider);
  }

  public static RegularPayDao provideRegularPaysDao(DatabaseModule instance,
      AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegularPaysDao(appDatabase));
  }
}
