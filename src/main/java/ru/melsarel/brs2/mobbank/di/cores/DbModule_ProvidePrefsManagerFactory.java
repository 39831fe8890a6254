/*
 * Dagger factory for PrefsManager. It fetches a DatabaseApi from its provider and passes it to
 * DbModule.providePrefsManager. No scope is recorded, so each get call builds its result through a
 * new lookup and a new module call.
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
import ru.melsarel.brs2.api.PrefsManager;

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
public final class DbModule_ProvidePrefsManagerFactory implements Factory<PrefsManager> {
  private final DbModule module;

  // The same dependency type as the PaymentsDb factory; it is resolved on every get call and never
  // cached here.
  private final Provider<DatabaseApi> dbApiProvider;

  public DbModule_ProvidePrefsManagerFactory(DbModule module, Provider<DatabaseApi> dbApiProvider) {
    this.module = module;
    this.dbApiProvider = dbApiProvider;
  }

  // The DatabaseApi lookup comes first, so if it fails, no PrefsManager is created.
  @Override
  public PrefsManager get() {
    return providePrefsManager(module, dbApiProvider.get());
  }

  // Wraps a javax.inject provider via Providers.asDaggerProvider before calling the constructor.
  public static DbModule_ProvidePrefsManagerFactory create(DbModule module,
      javax.inject.Provider<DatabaseApi> dbApiProvider) {
    return new DbModule_ProvidePrefsManagerFactory(module, Providers.asDaggerProvider(dbApiProvider));
  }

  public static DbModule_ProvidePrefsManagerFactory create(DbModule module,
      Provider<DatabaseApi> dbApiProvider) {
    return new DbModule_ProvidePrefsManagerFactory(module, dbApiProvider);
  }

  // Rejects a null PrefsManager from the module with NullPointerException.
  public static PrefsManager providePrefsManager(DbModule instance, DatabaseApi dbApi) {
    return Preconditions.checkNotNullFromProvides(instance.providePrefsManager(dbApi));
  }
}
