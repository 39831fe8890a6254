/*
 * Produces ProductDetailRepositoryImpl instances for Dagger from an ExternalUrlNetwork and a
 * BankNetwork, both taken from providers each time get() runs. Each create overload either wraps
 * javax.inject providers with Providers.asDaggerProvider or keeps Dagger providers unchanged.
 * Every path ends in newInstance, which calls the repository constructor with the external-URL
 * network first and the bank network second.
 */
package ru.melsarel.brs2.feature_product_detail.repository;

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
public final class ProductDetailRepositoryImpl_Factory implements Factory<ProductDetailRepositoryImpl> {
  private final Provider<ExternalUrlNetwork> externalUrlNetworkProvider;

  private final Provider<BankNetwork> bankNetworkProvider;

  public ProductDetailRepositoryImpl_Factory(
      Provider<ExternalUrlNetwork> externalUrlNetworkProvider,
      Provider<BankNetwork> bankNetworkProvider) {
    this.externalUrlNetworkProvider = externalUrlNetworkProvider;
    this.bankNetworkProvider = bankNetworkProvider;
  }

  @Override
  public ProductDetailRepositoryImpl get() {
    // Neither network is cached here, so each call gets whatever the two providers return. A new
    // repository is built every time, and whether the networks are shared is left to their own
    // bindings.
    return newInstance(externalUrlNetworkProvider.get(), bankNetworkProvider.get());
  }

  public static ProductDetailRepositoryImpl_Factory create(
      javax.inject.Provider<ExternalUrlNetwork> externalUrlNetworkProvider,
      javax.inject.Provider<BankNetwork> bankNetworkProvider) {
    return new ProductDetailRepositoryImpl_Factory(Providers.asDaggerProvider(externalUrlNetworkProvider), Providers.asDaggerProvider(bankNetworkProvider));
  }

  public static ProductDetailRepositoryImpl_Factory create(
      Provider<ExternalUrlNetwork> externalUrlNetworkProvider,
      Provider<BankNetwork> bankNetworkProvider) {
    return new ProductDetailRepositoryImpl_Factory(externalUrlNetworkProvider, bankNetworkProvider);
  }

  public static ProductDetailRepositoryImpl newInstance(
      ExternalUrlNetwork externalUrlNetwork, BankNetwork bankNetwork) {
    return new ProductDetailRepositoryImpl(externalUrlNetwork, bankNetwork);
  }
}
