/*
 * Dagger factory for DatabaseApi. It gets DatabaseDependencies from its provider and calls
 * DbModule.provideDatabaseApi with them. The input type matches the output of
 * DbModule_ProvideDatabaseDependenciesFactory. No scope is recorded, so this factory holds nothing
 * between get calls.
 */
package ru.melsarel.brs2.mobbank.di.cores;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.DatabaseApi;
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
public final class DbModule_ProvideDatabaseApiFactory implements Factory<DatabaseApi> {
  private final DbModule module;

  // Read once per get call; the factory never stores the resolved dependencies.
  private final Provider<DatabaseDependencies> dependenciesProvider;

  public DbModule_ProvideDatabaseApiFactory(DbModule module,
      Provider<DatabaseDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  // Fetches the dependencies first, so a failure while building them means provideDatabaseApi
  // never runs.
  @Override
  public DatabaseApi get() {
    return provideDatabaseApi(module, dependenciesProvider.get());
  }

  // Converts a javax.inject provider into Dagger's Provider type before constructing the factory.
  public static DbModule_ProvideDatabaseApiFactory create(DbModule module,
      javax.inject.Provider<DatabaseDependencies> dependenciesProvider) {
    return new DbModule_ProvideDatabaseApiFactory(module, Providers.asDaggerProvider(dependenciesProvider));
  }

  public static DbModule_ProvideDatabaseApiFactory create(DbModule module,
      Provider<DatabaseDependencies> dependenciesProvider) {
    return new DbModule_ProvideDatabaseApiFactory(module, dependenciesProvider);
  }

  // A null DatabaseApi from the module throws NullPointerException here.
  public static DatabaseApi provideDatabaseApi(DbModule instance,
      DatabaseDependencies dependencies) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatabaseApi(dependencies));
  }
}
