/*
 * Builds CreditPaymentRepositoryImpl from a single BankNetwork provider. get() fetches the network
 * object and passes it to newInstance, which produces a new repository on every call. The two
 * create overloads accept either Dagger or javax.inject providers.
 */
package ru.elletix.feature_credit_payment.feature.repository;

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
public final class CreditPaymentRepositoryImpl_Factory implements Factory<CreditPaymentRepositoryImpl> {
  private final Provider<BankNetwork> bankNetworkProvider;

  public CreditPaymentRepositoryImpl_Factory(Provider<BankNetwork> bankNetworkProvider) {
    this.bankNetworkProvider = bankNetworkProvider;
  }

  @Override
  public CreditPaymentRepositoryImpl get() {
    // The provider is read only here, so each new repository gets whatever BankNetwork the
    // provider returns at that moment.
    return newInstance(bankNetworkProvider.get());
  }

  public static CreditPaymentRepositoryImpl_Factory create(
      Provider<BankNetwork> bankNetworkProvider) {
    return new CreditPaymentRepositoryImpl_Factory(bankNetworkProvider);
  }

  public static CreditPaymentRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> bankNetworkProvider) {
    // Wraps the javax provider so the field keeps one type.
    return new CreditPaymentRepositoryImpl_Factory(Providers.asDaggerProvider(bankNetworkProvider));
  }

  public static CreditPaymentRepositoryImpl newInstance(BankNetwork bankNetwork) {
    return new CreditPaymentRepositoryImpl(bankNetwork);
  }
}
