/*
 * Makes a NewsDao available to Dagger by passing the AppDatabase from its provider to
 * DatabaseModule.provideNewsDao each time get() runs. Of the two create overloads, the
 * javax.inject variant wraps its provider before constructing. All DAO retrieval funnels through
 * the static provide method, which checks for null.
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
import ru.melsarel.brs2.core_db.dao.NewsDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideNewsDaoFactory implements Factory<NewsDao> {
  private final DatabaseModule module;

  // The provider defers fetching the database until a NewsDao is actually needed.
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideNewsDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public NewsDao get() {
    // This method caches nothing, so each call delegates afresh to the module.
    return provideNewsDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideNewsDaoFactory create(DatabaseModule module,
      javax.inject.Provider<AppDatabase> appDatabaseProvider) {
    // Converts the javax.inject provider so both overloads share one constructor.
    return new DatabaseModule_ProvideNewsDaoFactory(module, Providers.<AppDatabase>asDaggerProvider(appDatabaseProvider));
  }

  public static DatabaseModule_ProvideNewsDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideNewsDaoFactory(module, appDatabaseProvider);
  }

  public static NewsDao provideNewsDao(DatabaseModule instance, AppDatabase appDatabase) {
    // Throws if provideNewsDao returns null, stopping a null DAO from being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideNewsDao(appDatabase));
  }
}
