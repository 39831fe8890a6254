/*
 * Supplies FullRepaymentRepositoryImpl objects to Dagger. Each get() asks the stored provider for
 * a BankNetwork and passes it to the repository constructor via newInstance, so each call builds a
 * new repository.
 */
package ru.melsarel.brs2.feature_credit_full_repayment.feature.repository;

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
    "KotlinInternalInJava"
})
public final class FullRepaymentRepositoryImpl_Factory implements Factory<FullRepaymentRepositoryImpl> {
  // Kept unchanged for the factory's life; which BankNetwork instance it returns depends on its
  // own scoping.
  private final Provider<BankNetwork> bankNetworkProvider;

  public FullRepaymentRepositoryImpl_Factory(Provider<BankNetwork> bankNetworkProvider) {
    this.bankNetworkProvider = bankNetworkProvider;
  }

  @Override
  public FullRepaymentRepositoryImpl get() {
    return newInstance(bankNetworkProvider.get());
  }

  public static FullRepaymentRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> bankNetworkProvider) {
    // Wraps the javax.inject provider in Dagger's Provider type, so both create overloads feed the
    // same constructor.
    return new FullRepaymentRepositoryImpl_Factory(Providers.asDaggerProvider(bankNetworkProvider));
  }

  public static FullRepaymentRepositoryImpl_Factory create(
      Provider<BankNetwork> bankNetworkProvider) {
    return new FullRepaymentRepositoryImpl_Factory(bankNetworkProvider);
  }

  public static FullRepaymentRepositoryImpl newInstance(BankNetwork bankNetwork) {
    return new FullRepaymentRepositoryImpl(bankNetwork);
  }
}
