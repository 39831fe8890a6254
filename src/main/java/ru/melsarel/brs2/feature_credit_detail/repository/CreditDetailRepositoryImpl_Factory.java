/*
 * Creates CreditDetailRepositoryImpl objects for the Dagger graph, each built around a BankNetwork
 * taken from the held provider. get() resolves the provider and hands the value to newInstance,
 * which runs the constructor. A javax.inject.Provider passed to create is wrapped with
 * Providers.asDaggerProvider first, and a Dagger Provider is stored unchanged.
 */
package ru.melsarel.brs2.feature_credit_detail.repository;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
})
public final class CreditDetailRepositoryImpl_Factory implements Factory<CreditDetailRepositoryImpl> {
  private final Provider<BankNetwork> bankNetworkProvider;

  public CreditDetailRepositoryImpl_Factory(Provider<BankNetwork> bankNetworkProvider) {
    this.bankNetworkProvider = bankNetworkProvider;
  }

  @Override
  public CreditDetailRepositoryImpl get() {
    // Each call makes a new repository; whether they share one BankNetwork depends only on how
    // that provider is bound.
    return newInstance(bankNetworkProvider.get());
  }

  public static CreditDetailRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> bankNetworkProvider) {
    return new CreditDetailRepositoryImpl_Factory(Providers.asDaggerProvider(bankNetworkProvider));
  }

  public static CreditDetailRepositoryImpl_Factory create(
      Provider<BankNetwork> bankNetworkProvider) {
    return new CreditDetailRepositoryImpl_Factory(bankNetworkProvider);
  }

  // Direct construction path from an already obtained BankNetwork, used by get().
  public static CreditDetailRepositoryImpl newInstance(BankNetwork bankNetwork) {
    return new CreditDetailRepositoryImpl(bankNetwork);
  }
}
