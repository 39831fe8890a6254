/*
 * Produces the AppDatabase for Dagger by passing a Context to DatabaseModule.provideAppDatabase on
 * each get() call. The DAO factories in this package receive their database through a
 * Provider<AppDatabase>, and this factory can act as that provider. The create overloads take
 * either a javax.inject provider or a Dagger provider of the Context.
 */
package ru.melsarel.brs2.core_db.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.core_db.AppDatabase;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final DatabaseModule module;

  // The Context is fetched only when get() runs, so building this factory does not require a
  // Context to exist yet.
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideAppDatabaseFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // This method does not cache the database, so each call invokes the module again.
    return provideAppDatabase(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideAppDatabaseFactory create(DatabaseModule module,
      javax.inject.Provider<Context> contextProvider) {
    // Wraps the javax.inject provider, so both overloads store a Dagger Provider.
    return new DatabaseModule_ProvideAppDatabaseFactory(module, Providers.<Context>asDaggerProvider(contextProvider));
  }

  public static DatabaseModule_ProvideAppDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideAppDatabaseFactory(module, contextProvider);
  }

  public static AppDatabase provideAppDatabase(DatabaseModule instance, Context context) {
    // Fails with an exception if the module returns null instead of handing a null database to
    // dependent factories.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDatabase(context));
  }
}
