/*
 * Creates UserInfoRepositoryImpl objects for Dagger from PersonalDataDb and BankNetwork providers.
 * Unlike the other repository factories here, the database comes first. get() resolves the
 * database, then the network, and newInstance passes them to the repository constructor in that
 * order, so each call yields a new repository.
 */
package ru.melsarel.brs2.feature_sign.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.api.PersonalDataDb;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserInfoRepositoryImpl_Factory implements Factory<UserInfoRepositoryImpl> {
  private final Provider<PersonalDataDb> dbProvider;

  private final Provider<BankNetwork> networkProvider;

  // The parameter order is database then network. Because the two types differ, swapping them
  // fails to compile rather than wiring the wrong dependency.
  public UserInfoRepositoryImpl_Factory(Provider<PersonalDataDb> dbProvider,
      Provider<BankNetwork> networkProvider) {
    this.dbProvider = dbProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public UserInfoRepositoryImpl get() {
    return newInstance(dbProvider.get(), networkProvider.get());
  }

  public static UserInfoRepositoryImpl_Factory create(Provider<PersonalDataDb> dbProvider,
      Provider<BankNetwork> networkProvider) {
    return new UserInfoRepositoryImpl_Factory(dbProvider, networkProvider);
  }

  // Adapts javax.inject providers with Providers.asDaggerProvider, keeping the database-first
  // order.
  public static UserInfoRepositoryImpl_Factory create(
      javax.inject.Provider<PersonalDataDb> dbProvider,
      javax.inject.Provider<BankNetwork> networkProvider) {
    return new UserInfoRepositoryImpl_Factory(Providers.asDaggerProvider(dbProvider), Providers.asDaggerProvider(networkProvider));
  }

  public static UserInfoRepositoryImpl newInstance(PersonalDataDb db, BankNetwork network) {
    return new UserInfoRepositoryImpl(db, network);
  }
}
