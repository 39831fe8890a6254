/*
 * Creates ResetPasswordRepositoryImpl objects for Dagger from providers of BankNetwork and
 * PersonalDataDb. A create overload stores the providers. Each get() resolves the network, then
 * the personal-data database, and hands both to newInstance, which calls the repository
 * constructor; no repository is cached between calls.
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
public final class ResetPasswordRepositoryImpl_Factory implements Factory<ResetPasswordRepositoryImpl> {
  private final Provider<BankNetwork> networkProvider;

  // Personal-data store, a different type from the DatabaseApi that the auth repository factory
  // takes.
  private final Provider<PersonalDataDb> personalDbProvider;

  public ResetPasswordRepositoryImpl_Factory(Provider<BankNetwork> networkProvider,
      Provider<PersonalDataDb> personalDbProvider) {
    this.networkProvider = networkProvider;
    this.personalDbProvider = personalDbProvider;
  }

  // The network is resolved before the database, so if the network provider throws, the database
  // provider is never called.
  @Override
  public ResetPasswordRepositoryImpl get() {
    return newInstance(networkProvider.get(), personalDbProvider.get());
  }

  public static ResetPasswordRepositoryImpl_Factory create(Provider<BankNetwork> networkProvider,
      Provider<PersonalDataDb> personalDbProvider) {
    return new ResetPasswordRepositoryImpl_Factory(networkProvider, personalDbProvider);
  }

  // javax.inject overload, with each provider adapted through Providers.asDaggerProvider.
  public static ResetPasswordRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> networkProvider,
      javax.inject.Provider<PersonalDataDb> personalDbProvider) {
    return new ResetPasswordRepositoryImpl_Factory(Providers.asDaggerProvider(networkProvider), Providers.asDaggerProvider(personalDbProvider));
  }

  public static ResetPasswordRepositoryImpl newInstance(BankNetwork network,
      PersonalDataDb personalDb) {
    return new ResetPasswordRepositoryImpl(network, personalDb);
  }
}
