/*
 * Returns a SuggestionsDao built by DatabaseModule.provideSuggestionsDao from an AppDatabase that
 * get() draws from its provider. The work lives in the static provideSuggestionsDao, which get()
 * calls. That method also checks that the module did not return null.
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
import ru.melsarel.brs2.core_db.dao.SuggestionsDao;

/**
 * Declares Singleton scope as metadata, yet get() has no cache of its own, so each call repeats
 * the module call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideSuggestionsDaoFactory implements Factory<SuggestionsDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  // Only stores its arguments; neither is used until get() runs.
  public DatabaseModule_ProvideSuggestionsDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public SuggestionsDao get() {
    return provideSuggestionsDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideSuggestionsDaoFactory create(DatabaseModule module,
      javax.inject.Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideSuggestionsDaoFactory(module, Providers.<AppDatabase>asDaggerProvider(appDatabaseProvider));
  }

  // Takes a Dagger Provider as is, without conversion.
  public static DatabaseModule_ProvideSuggestionsDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideSuggestionsDaoFactory(module, appDatabaseProvider);
  }

  public static SuggestionsDao provideSuggestionsDao(DatabaseModule instance,
      AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideSuggestionsDao(appDatabase));
  }
}
