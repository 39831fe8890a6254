/*
 * Produces OtpVerificationRepositoryImpl objects for Dagger, giving each one the BankNetwork taken
 * from its provider. The BankNetwork provider is held in a field and consulted on each get call,
 * and the factory keeps no repository of its own, so every get builds a new one.
 */
package ru.melsarel.brs2.featureOtpVerification.domain;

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
public final class OtpVerificationRepositoryImpl_Factory implements Factory<OtpVerificationRepositoryImpl> {
  private final Provider<BankNetwork> bankRestApiProvider;

  public OtpVerificationRepositoryImpl_Factory(Provider<BankNetwork> bankRestApiProvider) {
    this.bankRestApiProvider = bankRestApiProvider;
  }

  @Override
  public OtpVerificationRepositoryImpl get() {
    // The provider lookup happens before construction, so an exception thrown inside the provider
    // ends get before any repository exists.
    return newInstance(bankRestApiProvider.get());
  }

  public static OtpVerificationRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> bankRestApiProvider) {
    return new OtpVerificationRepositoryImpl_Factory(Providers.asDaggerProvider(bankRestApiProvider));
  }

  public static OtpVerificationRepositoryImpl_Factory create(
      Provider<BankNetwork> bankRestApiProvider) {
    return new OtpVerificationRepositoryImpl_Factory(bankRestApiProvider);
  }

  public static OtpVerificationRepositoryImpl newInstance(BankNetwork bankRestApi) {
    return new OtpVerificationRepositoryImpl(bankRestApi);
  }
}
