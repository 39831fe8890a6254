/*
 * Gives Dagger a ContactTransferFrequencyDao by calling
 * DatabaseModule.provideContactTransferFrequencyDao with the AppDatabase taken from a provider.
 * The module instance and the database provider are fixed at construction, and the database itself
 * is fetched per get() call. The static provide method is the single path both get() and direct
 * callers use, and it applies the null check.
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
import ru.melsarel.brs2.core_db.dao.ContactTransferFrequencyDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideContactTransferFrequencyDaoFactory implements Factory<ContactTransferFrequencyDao> {
  private final DatabaseModule module;

  // The database is looked up through this provider only at get() time, not during construction.
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideContactTransferFrequencyDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ContactTransferFrequencyDao get() {
    // No instance is cached here; repeated calls delegate to the module again.
    return provideContactTransferFrequencyDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideContactTransferFrequencyDaoFactory create(DatabaseModule module,
      javax.inject.Provider<AppDatabase> appDatabaseProvider) {
    // Adapts the javax.inject provider so the constructor needs only one provider type.
    return new DatabaseModule_ProvideContactTransferFrequencyDaoFactory(module, Providers.<AppDatabase>asDaggerProvider(appDatabaseProvider));
  }

  public static DatabaseModule_ProvideContactTransferFrequencyDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideContactTransferFrequencyDaoFactory(module, appDatabaseProvider);
  }

  public static ContactTransferFrequencyDao provideContactTransferFrequencyDao(DatabaseModule instance, AppDatabase appDatabase) {
    // A null from the module is turned into an exception here rather than returned.
    return Preconditions.checkNotNullFromProvides(instance.provideContactTransferFrequencyDao(appDatabase));
  }
}
