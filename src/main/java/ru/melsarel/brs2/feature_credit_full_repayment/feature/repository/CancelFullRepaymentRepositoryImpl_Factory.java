/*
 * Builds CancelFullRepaymentRepositoryImpl objects for Dagger. The factory keeps a BankNetwork
 * provider, and each get() call pulls a BankNetwork from it and passes it to the repository
 * constructor through newInstance. Both create overloads yield the same factory; one first adapts
 * a javax.inject provider.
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
public final class CancelFullRepaymentRepositoryImpl_Factory implements Factory<CancelFullRepaymentRepositoryImpl> {
  // Queried on every get(), so whether repositories share one BankNetwork depends on this
  // provider's scope, not on the factory.
  private final Provider<BankNetwork> bankNetworkProvider;

  public CancelFullRepaymentRepositoryImpl_Factory(Provider<BankNetwork> bankNetworkProvider) {
    this.bankNetworkProvider = bankNetworkProvider;
  }

  @Override
  public CancelFullRepaymentRepositoryImpl get() {
    return newInstance(bankNetworkProvider.get());
  }

  public static CancelFullRepaymentRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> bankNetworkProvider) {
    return new CancelFullRepaymentRepositoryImpl_Factory(Providers.asDaggerProvider(bankNetworkProvider));
  }

  public static CancelFullRepaymentRepositoryImpl_Factory create(
      Provider<BankNetwork> bankNetworkProvider) {
    return new CancelFullRepaymentRepositoryImpl_Factory(bankNetworkProvider);
  }

  // Builds the repository without any provider; get() delegates here, so both paths build it the
  // same way.
  public static CancelFullRepaymentRepositoryImpl newInstance(BankNetwork bankNetwork) {
    return new CancelFullRepaymentRepositoryImpl(bankNetwork);
  }
}
