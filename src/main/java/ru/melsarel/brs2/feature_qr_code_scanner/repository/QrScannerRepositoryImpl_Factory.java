/*
 * Builds QrScannerRepositoryImpl instances for Dagger from two providers, one for BankNetwork and
 * one for ExternalUrlNetwork. get() asks each provider for a value on every call and passes both
 * to newInstance. Any reuse or scoping of the repository therefore depends on the providers passed
 * in, not on this factory.
 */
package ru.melsarel.brs2.feature_qr_code_scanner.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.api.ExternalUrlNetwork;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QrScannerRepositoryImpl_Factory implements Factory<QrScannerRepositoryImpl> {
  private final Provider<BankNetwork> networkProvider;

  private final Provider<ExternalUrlNetwork> externalUrlNetworkProvider;

  public QrScannerRepositoryImpl_Factory(Provider<BankNetwork> networkProvider,
      Provider<ExternalUrlNetwork> externalUrlNetworkProvider) {
    this.networkProvider = networkProvider;
    this.externalUrlNetworkProvider = externalUrlNetworkProvider;
  }

  @Override
  public QrScannerRepositoryImpl get() {
    return newInstance(networkProvider.get(), externalUrlNetworkProvider.get());
  }

  /**
   * Takes javax.inject providers and wraps each with Providers.asDaggerProvider, so both create
   * overloads store the dagger.internal.Provider type that the constructor takes.
   */
  public static QrScannerRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> networkProvider, javax.inject.Provider<ExternalUrlNetwork> externalUrlNetworkProvider) {
    return new QrScannerRepositoryImpl_Factory(Providers.asDaggerProvider(networkProvider), Providers.asDaggerProvider(externalUrlNetworkProvider));
  }

  public static QrScannerRepositoryImpl_Factory create(Provider<BankNetwork> networkProvider,
      Provider<ExternalUrlNetwork> externalUrlNetworkProvider) {
    return new QrScannerRepositoryImpl_Factory(networkProvider, externalUrlNetworkProvider);
  }

  /**
   * Arguments follow the QrScannerRepositoryImpl constructor order: network first, then the
   * external URL network.
   */
  public static QrScannerRepositoryImpl newInstance(BankNetwork network,
      ExternalUrlNetwork externalUrlNetwork) {
    return new QrScannerRepositoryImpl(network, externalUrlNetwork);
  }
}
