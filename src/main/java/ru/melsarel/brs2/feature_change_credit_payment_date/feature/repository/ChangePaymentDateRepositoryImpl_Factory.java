/*
 * Builds ChangePaymentDateRepositoryImpl objects for Dagger. On each get() it takes a BankNetwork
 * from its provider and passes it to the repository constructor through newInstance.
 */
package ru.melsarel.brs2.feature_change_credit_payment_date.feature.repository;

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
public final class ChangePaymentDateRepositoryImpl_Factory implements Factory<ChangePaymentDateRepositoryImpl> {
  private final Provider<BankNetwork> networkProvider;

  public ChangePaymentDateRepositoryImpl_Factory(Provider<BankNetwork> networkProvider) {
    this.networkProvider = networkProvider;
  }

  @Override
  public ChangePaymentDateRepositoryImpl get() {
    // A new repository is built on every call. Whether the BankNetwork is shared depends only on
    // the provider given to the factory.
    return newInstance(networkProvider.get());
  }

  public static ChangePaymentDateRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> networkProvider) {
    // Wraps a javax.inject provider so that the single constructor can take it.
    return new ChangePaymentDateRepositoryImpl_Factory(Providers.asDaggerProvider(networkProvider));
  }

  public static ChangePaymentDateRepositoryImpl_Factory create(
      Provider<BankNetwork> networkProvider) {
    return new ChangePaymentDateRepositoryImpl_Factory(networkProvider);
  }

  public static ChangePaymentDateRepositoryImpl newInstance(BankNetwork network) {
    return new ChangePaymentDateRepositoryImpl(network);
  }
}
