/*
 * Supplies InsuranceDetailRepositoryImpl objects to Dagger, building each one from a BankNetwork
 * taken from a provider at the moment of the request. Callers get the factory from one of the two
 * create overloads and then call get for each repository they need. newInstance does the actual
 * construction and can be used alone when a BankNetwork is already at hand.
 */
package ru.melsarel.brs2.feature_insurance_detail.feature.repository;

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
public final class InsuranceDetailRepositoryImpl_Factory implements Factory<InsuranceDetailRepositoryImpl> {
  private final Provider<BankNetwork> networkProvider;

  public InsuranceDetailRepositoryImpl_Factory(Provider<BankNetwork> networkProvider) {
    this.networkProvider = networkProvider;
  }

  @Override
  public InsuranceDetailRepositoryImpl get() {
    // Reads the provider on every call and keeps nothing, so two gets share a BankNetwork only if
    // that provider returns the same one.
    return newInstance(networkProvider.get());
  }

  public static InsuranceDetailRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> networkProvider) {
    return new InsuranceDetailRepositoryImpl_Factory(Providers.asDaggerProvider(networkProvider));
  }

  public static InsuranceDetailRepositoryImpl_Factory create(
      Provider<BankNetwork> networkProvider) {
    return new InsuranceDetailRepositoryImpl_Factory(networkProvider);
  }

  public static InsuranceDetailRepositoryImpl newInstance(BankNetwork network) {
    return new InsuranceDetailRepositoryImpl(network);
  }
}
