/*
 * Supplies an AccountDetailInfoDao to Dagger by asking DatabaseModule for it, passing an
 * AppDatabase obtained from a provider each time get() runs. The two create overloads accept
 * either a javax.inject provider or a Dagger provider; the javax.inject one is wrapped first. The
 * static provide method rejects a null result from the module.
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
import ru.melsarel.brs2.core_db.dao.AccountDetailInfoDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideAccountDetailInfoDaoFactory implements Factory<AccountDetailInfoDao> {
  private final DatabaseModule module;

  // Held as a provider rather than a database instance, so the database is resolved only when
  // get() runs, not when this factory is built.
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideAccountDetailInfoDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AccountDetailInfoDao get() {
    // This method keeps no cached DAO; each call asks the module again with whatever database the
    // provider returns.
    return provideAccountDetailInfoDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideAccountDetailInfoDaoFactory create(DatabaseModule module,
      javax.inject.Provider<AppDatabase> appDatabaseProvider) {
    // Adapts the javax.inject provider, so both overloads end up storing the same Dagger Provider
    // type.
    return new DatabaseModule_ProvideAccountDetailInfoDaoFactory(module, Providers.<AppDatabase>asDaggerProvider(appDatabaseProvider));
  }

  public static DatabaseModule_ProvideAccountDetailInfoDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideAccountDetailInfoDaoFactory(module, appDatabaseProvider);
  }

  public static AccountDetailInfoDao provideAccountDetailInfoDao(DatabaseModule instance, AppDatabase appDatabase) {
    // checkNotNullFromProvides throws if the module returns null, which stops a null DAO from
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountDetailInfoDao(appDatabase));
  }
}
