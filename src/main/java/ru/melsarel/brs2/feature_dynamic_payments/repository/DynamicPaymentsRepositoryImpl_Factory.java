/*
 * Builds DynamicPaymentsRepositoryImpl instances for Dagger. Each get() call takes a BankNetwork
 * from the held provider and passes it to newInstance, which runs the constructor. The two create
 * overloads differ only in the provider type they accept. The javax.inject form is wrapped with
 * Providers.asDaggerProvider, so the factory always stores a dagger.internal.Provider.
 */
package ru.melsarel.brs2.feature_dynamic_payments.repository;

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
public final class DynamicPaymentsRepositoryImpl_Factory implements Factory<DynamicPaymentsRepositoryImpl> {
  private final Provider<BankNetwork> bankNetworkProvider;

  public DynamicPaymentsRepositoryImpl_Factory(Provider<BankNetwork> bankNetworkProvider) {
    this.bankNetworkProvider = bankNetworkProvider;
  }

  @Override
  public DynamicPaymentsRepositoryImpl get() {
    // The BankNetwork is fetched on every call rather than once at construction, so whether
    // callers share one network object depends on the provider passed in.
    return newInstance(bankNetworkProvider.get());
  }

  public static DynamicPaymentsRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> bankNetworkProvider) {
    return new DynamicPaymentsRepositoryImpl_Factory(Providers.asDaggerProvider(bankNetworkProvider));
  }

  public static DynamicPaymentsRepositoryImpl_Factory create(
      Provider<BankNetwork> bankNetworkProvider) {
    return new DynamicPaymentsRepositoryImpl_Factory(bankNetworkProvider);
  }

  // Static and takes the dependency directly, so code that already holds a BankNetwork can build
  // the repository without creating a factory.
  public static DynamicPaymentsRepositoryImpl newInstance(BankNetwork bankNetwork) {
    return new DynamicPaymentsRepositoryImpl(bankNetwork);
  }
}
