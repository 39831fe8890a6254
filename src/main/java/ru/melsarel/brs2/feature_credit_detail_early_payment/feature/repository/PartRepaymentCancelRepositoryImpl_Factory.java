/*
 * Creates PartRepaymentCancelRepositoryImpl instances for Dagger, each built from the BankNetwork
 * that the stored provider returns when get() is called. Both create overloads reach the same
 * constructor; the javax.inject variant first wraps its argument through
 * Providers.asDaggerProvider, so the factory keeps only one provider type.
 */
package ru.melsarel.brs2.feature_credit_detail_early_payment.feature.repository;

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
    "cast"
})
public final class PartRepaymentCancelRepositoryImpl_Factory implements Factory<PartRepaymentCancelRepositoryImpl> {
  // Queried on every get() and not cached here, so repeated calls yield separate repository
  // objects.
  private final Provider<BankNetwork> bankNetworkProvider;

  public PartRepaymentCancelRepositoryImpl_Factory(Provider<BankNetwork> bankNetworkProvider) {
    this.bankNetworkProvider = bankNetworkProvider;
  }

  @Override
  public PartRepaymentCancelRepositoryImpl get() {
    return newInstance(bankNetworkProvider.get());
  }

  public static PartRepaymentCancelRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> bankNetworkProvider) {
    return new PartRepaymentCancelRepositoryImpl_Factory(Providers.asDaggerProvider(bankNetworkProvider));
  }

  public static PartRepaymentCancelRepositoryImpl_Factory create(
      Provider<BankNetwork> bankNetworkProvider) {
    return new PartRepaymentCancelRepositoryImpl_Factory(bankNetworkProvider);
  }

  // get() delegates here, so building a repository from a ready BankNetwork happens in one place.
  public static PartRepaymentCancelRepositoryImpl newInstance(BankNetwork bankNetwork) {
    return new PartRepaymentCancelRepositoryImpl(bankNetwork);
  }
}
