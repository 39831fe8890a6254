/*
 * Builds SipRepositoryImpl from a BankNetwork and a PersonalDataDb supplied by providers. get()
 * reads the network provider before the database provider and passes both to newInstance, which
 * also serves callers that already hold the two objects. The class stores no repository, so each
 * get() creates a new one. The empty scope annotation means this factory sets no scope of its own.
 */
package ru.elletix.feature_sip.feature.repository;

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
public final class SipRepositoryImpl_Factory implements Factory<SipRepositoryImpl> {
  private final Provider<BankNetwork> bankNetworkProvider;

  private final Provider<PersonalDataDb> personalDataDbProvider;

  public SipRepositoryImpl_Factory(Provider<BankNetwork> bankNetworkProvider,
      Provider<PersonalDataDb> personalDataDbProvider) {
    this.bankNetworkProvider = bankNetworkProvider;
    this.personalDataDbProvider = personalDataDbProvider;
  }

  @Override
  public SipRepositoryImpl get() {
    return newInstance(bankNetworkProvider.get(), personalDataDbProvider.get());
  }

  public static SipRepositoryImpl_Factory create(Provider<BankNetwork> bankNetworkProvider,
      Provider<PersonalDataDb> personalDataDbProvider) {
    return new SipRepositoryImpl_Factory(bankNetworkProvider, personalDataDbProvider);
  }

  public static SipRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> bankNetworkProvider,
      javax.inject.Provider<PersonalDataDb> personalDataDbProvider) {
    return new SipRepositoryImpl_Factory(Providers.asDaggerProvider(bankNetworkProvider), Providers.asDaggerProvider(personalDataDbProvider));
  }

  // The parameter is named db here, but it receives the same PersonalDataDb that
  // personalDataDbProvider supplies in get().
  public static SipRepositoryImpl newInstance(BankNetwork bankNetwork, PersonalDataDb db) {
    return new SipRepositoryImpl(bankNetwork, db);
  }
}
