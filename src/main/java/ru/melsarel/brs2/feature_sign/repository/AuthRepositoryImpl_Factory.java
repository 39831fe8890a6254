/*
 * Creates AuthRepositoryImpl objects for Dagger from a BankNetwork provider and a DatabaseApi
 * provider. get() resolves the network first, then the database, and passes both to newInstance,
 * which calls the repository constructor. Nothing is cached, so any sharing of repositories or
 * their dependencies comes from the providers supplied.
 */
package ru.melsarel.brs2.feature_sign.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.api.DatabaseApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthRepositoryImpl_Factory implements Factory<AuthRepositoryImpl> {
  private final Provider<BankNetwork> networkProvider;

  private final Provider<DatabaseApi> dbProvider;

  // Stores both providers unresolved, and neither is null-checked here.
  public AuthRepositoryImpl_Factory(Provider<BankNetwork> networkProvider,
      Provider<DatabaseApi> dbProvider) {
    this.networkProvider = networkProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public AuthRepositoryImpl get() {
    return newInstance(networkProvider.get(), dbProvider.get());
  }

  public static AuthRepositoryImpl_Factory create(Provider<BankNetwork> networkProvider,
      Provider<DatabaseApi> dbProvider) {
    return new AuthRepositoryImpl_Factory(networkProvider, dbProvider);
  }

  // Wraps javax.inject providers with Providers.asDaggerProvider so both overloads produce the
  // same field types.
  public static AuthRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> networkProvider,
      javax.inject.Provider<DatabaseApi> dbProvider) {
    return new AuthRepositoryImpl_Factory(Providers.asDaggerProvider(networkProvider), Providers.asDaggerProvider(dbProvider));
  }

  public static AuthRepositoryImpl newInstance(BankNetwork network, DatabaseApi db) {
    return new AuthRepositoryImpl(network, db);
  }
}
