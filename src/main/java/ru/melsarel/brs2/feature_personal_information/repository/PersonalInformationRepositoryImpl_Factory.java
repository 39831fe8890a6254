/*
 * Builds PersonalInformationRepositoryImpl objects for the Dagger graph from two providers, one
 * for BankNetwork and one for PersonalDataDb. The providers are stored at construction. Each get()
 * call asks both providers for a value and passes the results to newInstance, which calls the
 * repository constructor. The create overloads accept either javax.inject or dagger.internal
 * providers.
 */
package ru.melsarel.brs2.feature_personal_information.repository;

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
public final class PersonalInformationRepositoryImpl_Factory implements Factory<PersonalInformationRepositoryImpl> {
  private final Provider<BankNetwork> bankNetworkProvider;

  private final Provider<PersonalDataDb> personalDataDbProvider;

  public PersonalInformationRepositoryImpl_Factory(Provider<BankNetwork> bankNetworkProvider,
      Provider<PersonalDataDb> personalDataDbProvider) {
    this.bankNetworkProvider = bankNetworkProvider;
    this.personalDataDbProvider = personalDataDbProvider;
  }

  @Override
  public PersonalInformationRepositoryImpl get() {
    // Each call constructs a new repository; whether the BankNetwork and PersonalDataDb instances
    // are shared across calls depends only on the providers passed in.
    return newInstance(bankNetworkProvider.get(), personalDataDbProvider.get());
  }

  // Wraps each javax.inject provider with Providers.asDaggerProvider so the single constructor,
  // which takes dagger.internal providers, can be used.
  public static PersonalInformationRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> bankNetworkProvider,
      javax.inject.Provider<PersonalDataDb> personalDataDbProvider) {
    return new PersonalInformationRepositoryImpl_Factory(Providers.asDaggerProvider(bankNetworkProvider), Providers.asDaggerProvider(personalDataDbProvider));
  }

  public static PersonalInformationRepositoryImpl_Factory create(
      Provider<BankNetwork> bankNetworkProvider, Provider<PersonalDataDb> personalDataDbProvider) {
    return new PersonalInformationRepositoryImpl_Factory(bankNetworkProvider, personalDataDbProvider);
  }

  public static PersonalInformationRepositoryImpl newInstance(BankNetwork bankNetwork,
      PersonalDataDb personalDataDb) {
    return new PersonalInformationRepositoryImpl(bankNetwork, personalDataDb);
  }
}
