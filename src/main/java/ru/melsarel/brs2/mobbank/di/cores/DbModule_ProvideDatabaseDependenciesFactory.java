/*
 * Dagger factory for DatabaseDependencies. It takes an Android Context from its provider and calls
 * DbModule.provideDatabaseDependencies with it. The binding is unscoped, so every get call fetches
 * the Context again and calls the module again.
 */
package ru.melsarel.brs2.mobbank.di.cores;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.core_db.di.DatabaseDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DbModule_ProvideDatabaseDependenciesFactory implements Factory<DatabaseDependencies> {
  private final DbModule module;

  // Fetched on each get call, so the provider alone decides which Context instance is used.
  private final Provider<Context> contextProvider;

  public DbModule_ProvideDatabaseDependenciesFactory(DbModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  // The Context lookup runs before the module method; if the lookup throws, no dependencies object
  // is built.
  @Override
  public DatabaseDependencies get() {
    return provideDatabaseDependencies(module, contextProvider.get());
  }

  // Wraps the javax.inject provider with Providers.asDaggerProvider; the overload below keeps a
  // Dagger provider as given.
  public static DbModule_ProvideDatabaseDependenciesFactory create(DbModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new DbModule_ProvideDatabaseDependenciesFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static DbModule_ProvideDatabaseDependenciesFactory create(DbModule module,
      Provider<Context> contextProvider) {
    return new DbModule_ProvideDatabaseDependenciesFactory(module, contextProvider);
  }

  // A null return from the module method raises NullPointerException.
  public static DatabaseDependencies provideDatabaseDependencies(DbModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatabaseDependencies(context));
  }
}
