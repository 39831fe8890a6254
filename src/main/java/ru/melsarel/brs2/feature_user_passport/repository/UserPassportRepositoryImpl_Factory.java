/*
 * Builds one new UserPassportRepositoryImpl per get from a BankNetwork pulled through the held
 * provider. In the component that provider re-reads bankNetwork from the dependencies on each
 * call, so nothing along this path is cached, and create overloads accept either provider type.
 */
package ru.melsarel.brs2.feature_user_passport.repository;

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
public final class UserPassportRepositoryImpl_Factory implements Factory<UserPassportRepositoryImpl> {
  private final Provider<BankNetwork> bankNetworkProvider;

  public UserPassportRepositoryImpl_Factory(Provider<BankNetwork> bankNetworkProvider) {
    this.bankNetworkProvider = bankNetworkProvider;
  }

  @Override
  public UserPassportRepositoryImpl get() {
    return newInstance(bankNetworkProvider.get());
  }

  public static UserPassportRepositoryImpl_Factory create(
      Provider<BankNetwork> bankNetworkProvider) {
    return new UserPassportRepositoryImpl_Factory(bankNetworkProvider);
  }

  public static UserPassportRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> bankNetworkProvider) {
    return new UserPassportRepositoryImpl_Factory(Providers.asDaggerProvider(bankNetworkProvider));
  }

  public static UserPassportRepositoryImpl newInstance(BankNetwork bankNetwork) {
    return new UserPassportRepositoryImpl(bankNetwork);
  }
}
