/*
 * Builds CheckUserPassportRepositoryImpl objects from a BankNetwork provider. The check-passport
 * component creates this factory around a provider that reads the network from its dependencies.
 * It then wraps the factory in DoubleCheck, so in that graph the result of get is kept and reused.
 */
package ru.elletix.mobbank.feature_check_user_passport.feature.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.BankNetwork;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckUserPassportRepositoryImpl_Factory implements Factory<CheckUserPassportRepositoryImpl> {
  private final Provider<BankNetwork> bankNetworkProvider;

  public CheckUserPassportRepositoryImpl_Factory(Provider<BankNetwork> bankNetworkProvider) {
    this.bankNetworkProvider = bankNetworkProvider;
  }

  @Override
  public CheckUserPassportRepositoryImpl get() {
    // The factory itself caches nothing: each call builds a new repository and asks the provider
    // for a BankNetwork again.
    return newInstance(bankNetworkProvider.get());
  }

  public static CheckUserPassportRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> bankNetworkProvider) {
    // Wraps a javax.inject provider so a single constructor serves both overloads.
    return new CheckUserPassportRepositoryImpl_Factory(Providers.asDaggerProvider(bankNetworkProvider));
  }

  public static CheckUserPassportRepositoryImpl_Factory create(
      Provider<BankNetwork> bankNetworkProvider) {
    return new CheckUserPassportRepositoryImpl_Factory(bankNetworkProvider);
  }

  public static CheckUserPassportRepositoryImpl newInstance(BankNetwork bankNetwork) {
    return new CheckUserPassportRepositoryImpl(bankNetwork);
  }
}
