/*
 * Supplies Dagger with new StandardPaymentRepositoryImpl objects. The factory keeps a BankNetwork
 * provider, and each get call asks that provider for a network and passes it through newInstance,
 * so every call builds a fresh repository around whatever network the provider returns.
 */
package ru.melsarel.brs2.feature_standard_payment.feature.repository;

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
public final class StandardPaymentRepositoryImpl_Factory implements Factory<StandardPaymentRepositoryImpl> {
  private final Provider<BankNetwork> networkProvider;

  public StandardPaymentRepositoryImpl_Factory(Provider<BankNetwork> networkProvider) {
    this.networkProvider = networkProvider;
  }

  @Override
  public StandardPaymentRepositoryImpl get() {
    return newInstance(networkProvider.get());
  }

  /**
   * Wraps a javax.inject provider with Providers.asDaggerProvider so that both overloads store the
   * same provider type in the field.
   */
  public static StandardPaymentRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> networkProvider) {
    return new StandardPaymentRepositoryImpl_Factory(Providers.asDaggerProvider(networkProvider));
  }

  public static StandardPaymentRepositoryImpl_Factory create(
      Provider<BankNetwork> networkProvider) {
    return new StandardPaymentRepositoryImpl_Factory(networkProvider);
  }

  public static StandardPaymentRepositoryImpl newInstance(BankNetwork network) {
    return new StandardPaymentRepositoryImpl(network);
  }
}
