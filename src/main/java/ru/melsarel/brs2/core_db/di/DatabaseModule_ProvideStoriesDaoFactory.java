/*
 * Hands out a StoriesDao by combining a fixed DatabaseModule with an AppDatabase read from its
 * provider at each get() call. provideStoriesDao calls the module and throws if it returns null.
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
import ru.melsarel.brs2.core_db.dao.StoriesDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideStoriesDaoFactory implements Factory<StoriesDao> {
  private final DatabaseModule module;

  // Read only inside get(), so the database is not requested until a DAO is first asked for.
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideStoriesDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public StoriesDao get() {
    return provideStoriesDao(module, appDatabaseProvider.get());
  }

  // Accepts a javax.inject provider and adapts it with Providers.asDaggerProvider; the overload
  // below skips that step for a Dagger Provider.
  public static DatabaseModule_ProvideStoriesDaoFactory create(DatabaseModule module,
      javax.inject.Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideStoriesDaoFactory(module, Providers.<AppDatabase>asDaggerProvider(appDatabaseProvider));
  }

  public static DatabaseModule_ProvideStoriesDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideStoriesDaoFactory(module, appDatabaseProvider);
  }

  // Callable on its own by code that already holds both the module and a database.
  public static StoriesDao provideStoriesDao(DatabaseModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoriesDao(appDatabase));
  }
}
