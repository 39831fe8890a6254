/*
 * Resolves a TemplatesDao. get() obtains an AppDatabase from the injected provider and hands it,
 * with the stored DatabaseModule, to provideTemplatesDao. That method calls the module's
 * provideTemplatesDao and rejects null. Both fields are final and set once in the constructor.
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
import ru.melsarel.brs2.core_db.dao.TemplatesDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideTemplatesDaoFactory implements Factory<TemplatesDao> {
  private final DatabaseModule module;

  // Asked for a database on each get() call rather than once at construction.
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideTemplatesDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public TemplatesDao get() {
    return provideTemplatesDao(module, appDatabaseProvider.get());
  }

  // Adapts a javax.inject provider using Providers.asDaggerProvider so the constructor receives
  // Dagger's Provider type.
  public static DatabaseModule_ProvideTemplatesDaoFactory create(DatabaseModule module,
      javax.inject.Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideTemplatesDaoFactory(module, Providers.<AppDatabase>asDaggerProvider(appDatabaseProvider));
  }

  public static DatabaseModule_ProvideTemplatesDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideTemplatesDaoFactory(module, appDatabaseProvider);
  }

  public static TemplatesDao provideTemplatesDao(DatabaseModule instance,
      AppDatabase appDatabase) {
    // Throws if the module's method yields null instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideTemplatesDao(appDatabase));
  }
}
