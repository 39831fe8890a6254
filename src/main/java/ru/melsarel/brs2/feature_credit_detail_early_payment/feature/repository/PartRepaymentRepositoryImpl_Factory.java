/*
 * Supplies PartRepaymentRepositoryImpl objects to the Dagger graph: get() reads a BankNetwork from
 * the held provider and passes it to newInstance, which calls the constructor. A
 * javax.inject.Provider given to create is converted with Providers.asDaggerProvider, so only the
 * dagger.internal provider type is stored.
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
public final class PartRepaymentRepositoryImpl_Factory implements Factory<PartRepaymentRepositoryImpl> {
  // Read afresh on each get(); this factory caches nothing itself.
  private final Provider<BankNetwork> bankNetworkProvider;

  public PartRepaymentRepositoryImpl_Factory(Provider<BankNetwork> bankNetworkProvider) {
    this.bankNetworkProvider = bankNetworkProvider;
  }

  @Override
  public PartRepaymentRepositoryImpl get() {
    return newInstance(bankNetworkProvider.get());
  }

  public static PartRepaymentRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> bankNetworkProvider) {
    return new PartRepaymentRepositoryImpl_Factory(Providers.asDaggerProvider(bankNetworkProvider));
  }

  // Takes a provider already of the dagger.internal type, so no adaptation is needed.
  public static PartRepaymentRepositoryImpl_Factory create(
      Provider<BankNetwork> bankNetworkProvider) {
    return new PartRepaymentRepositoryImpl_Factory(bankNetworkProvider);
  }

  public static PartRepaymentRepositoryImpl newInstance(BankNetwork bankNetwork) {
    return new PartRepaymentRepositoryImpl(bankNetwork);
  }
}
