/*
 * Supplies ProfileRepositoryImpl objects that need both a BankNetwork and a PersonalDataDb. The
 * factory holds one provider for each and reads both on every get, then passes the values to
 * newInstance, whose argument order must match the repository constructor.
 */
package ru.melsarel.brs2.profile.featureProfile.repository;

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
    "rawtypes"
})
public final class ProfileRepositoryImpl_Factory implements Factory<ProfileRepositoryImpl> {
  // Provides the first constructor argument and is read before personalDataDbProvider on each get
  // call.
  private final Provider<BankNetwork> restApiProvider;

  // Provides the second constructor argument for each new repository.
  private final Provider<PersonalDataDb> personalDataDbProvider;

  public ProfileRepositoryImpl_Factory(Provider<BankNetwork> restApiProvider,
      Provider<PersonalDataDb> personalDataDbProvider) {
    this.restApiProvider = restApiProvider;
    this.personalDataDbProvider = personalDataDbProvider;
  }

  @Override
  public ProfileRepositoryImpl get() {
    // Java evaluates arguments left to right, so restApiProvider.get runs first; if it throws,
    // personalDataDbProvider is never queried and no repository is built.
    return newInstance(restApiProvider.get(), personalDataDbProvider.get());
  }

  public static ProfileRepositoryImpl_Factory create(Provider<BankNetwork> restApiProvider,
      Provider<PersonalDataDb> personalDataDbProvider) {
    // Parameter order is the same as the constructor, so swapping the two providers here would not
    // compile, because their types differ.
    return new ProfileRepositoryImpl_Factory(restApiProvider, personalDataDbProvider);
  }

  public static ProfileRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> restApiProvider,
      javax.inject.Provider<PersonalDataDb> personalDataDbProvider) {
    // Each javax.inject provider is adapted separately to Dagger's Provider type, keeping the same
    // argument order.
    return new ProfileRepositoryImpl_Factory(Providers.asDaggerProvider(restApiProvider), Providers.asDaggerProvider(personalDataDbProvider));
  }

  public static ProfileRepositoryImpl newInstance(BankNetwork restApi, PersonalDataDb personalDataDb) {
    return new ProfileRepositoryImpl(restApi, personalDataDb);
  }
}
