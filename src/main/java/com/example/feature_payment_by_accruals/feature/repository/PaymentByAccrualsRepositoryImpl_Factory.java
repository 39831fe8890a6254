/*
 * Builds PaymentByAccrualsRepositoryImpl objects for a Dagger graph. Each get() call asks the
 * stored BankNetwork provider for a value and passes it to the repository constructor. The static
 * create overloads take either javax.inject or Dagger providers and wrap the former. newInstance
 * builds a repository without going through the factory.
 */
package com.example.feature_payment_by_accruals.feature.repository;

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
public final class PaymentByAccrualsRepositoryImpl_Factory implements Factory<PaymentByAccrualsRepositoryImpl> {
  private final Provider<BankNetwork> bankNetworkProvider;

  public PaymentByAccrualsRepositoryImpl_Factory(Provider<BankNetwork> bankNetworkProvider) {
    this.bankNetworkProvider = bankNetworkProvider;
  }

  @Override
  public PaymentByAccrualsRepositoryImpl get() {
    // Calls bankNetworkProvider.get() on every call, so whether repositories share one BankNetwork
    // depends on how that provider is scoped.
    return newInstance(bankNetworkProvider.get());
  }

  public static PaymentByAccrualsRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> bankNetworkProvider) {
    return new PaymentByAccrualsRepositoryImpl_Factory(Providers.asDaggerProvider(bankNetworkProvider));
  }

  public static PaymentByAccrualsRepositoryImpl_Factory create(Provider<BankNetwork> bankNetworkProvider) {
    return new PaymentByAccrualsRepositoryImpl_Factory(bankNetworkProvider);
  }

  public static PaymentByAccrualsRepositoryImpl newInstance(BankNetwork bankNetwork) {
    return new PaymentByAccrualsRepositoryImpl(bankNetwork);
  }
}
