/*
 * Creates SmsServiceRepositoryImpl for Dagger from a single BankNetwork provider. The provider is
 * stored at construction and read only in get(), which passes its result to newInstance. The
 * create overloads accept either provider type, adapting javax.inject ones first.
 */
package ru.melsarel.brs2.feature_sms_service.repository;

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
public final class SmsServiceRepositoryImpl_Factory implements Factory<SmsServiceRepositoryImpl> {
  private final Provider<BankNetwork> bankNetworkProvider;

  public SmsServiceRepositoryImpl_Factory(Provider<BankNetwork> bankNetworkProvider) {
    this.bankNetworkProvider = bankNetworkProvider;
  }

  @Override
  public SmsServiceRepositoryImpl get() {
    // Builds a new repository on every call; whether repositories share one BankNetwork depends on
    // that provider's scoping.
    return newInstance(bankNetworkProvider.get());
  }

  public static SmsServiceRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> bankNetworkProvider) {
    return new SmsServiceRepositoryImpl_Factory(Providers.asDaggerProvider(bankNetworkProvider));
  }

  public static SmsServiceRepositoryImpl_Factory create(Provider<BankNetwork> bankNetworkProvider) {
    return new SmsServiceRepositoryImpl_Factory(bankNetworkProvider);
  }

  public static SmsServiceRepositoryImpl newInstance(BankNetwork bankNetwork) {
    return new SmsServiceRepositoryImpl(bankNetwork);
  }
}
