/*
 * Builds MobilePaymentRepositoryImpl instances for dependency injection. On each get call the two
 * stored providers are asked for a BankNetwork and a ContactTransferFrequencyDb, and both results
 * go straight to the constructor through newInstance. The two create overloads accept either
 * javax.inject or Dagger providers; javax.inject ones are adapted first, so the factory holds only
 * Dagger providers.
 */
package ru.melsarel.brs2.feature_mobile_payment.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.api.ContactTransferFrequencyDb;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MobilePaymentRepositoryImpl_Factory implements Factory<MobilePaymentRepositoryImpl> {
  private final Provider<BankNetwork> networkProvider;

  private final Provider<ContactTransferFrequencyDb> contactTransferFrequencyDbProvider;

  public MobilePaymentRepositoryImpl_Factory(Provider<BankNetwork> networkProvider,
      Provider<ContactTransferFrequencyDb> contactTransferFrequencyDbProvider) {
    this.networkProvider = networkProvider;
    this.contactTransferFrequencyDbProvider = contactTransferFrequencyDbProvider;
  }

  @Override
  public MobilePaymentRepositoryImpl get() {
    // Each call asks both providers again, so whether the network and database objects are shared
    // or fresh depends on how those providers are scoped; nothing is cached here.
    return newInstance(networkProvider.get(), contactTransferFrequencyDbProvider.get());
  }

  // Wraps each javax.inject provider with Providers.asDaggerProvider, so both overloads reach the
  // same constructor.
  public static MobilePaymentRepositoryImpl_Factory create(javax.inject.Provider<BankNetwork> networkProvider,
      javax.inject.Provider<ContactTransferFrequencyDb> contactTransferFrequencyDbProvider) {
    return new MobilePaymentRepositoryImpl_Factory(Providers.asDaggerProvider(networkProvider), Providers.asDaggerProvider(contactTransferFrequencyDbProvider));
  }

  public static MobilePaymentRepositoryImpl_Factory create(
      Provider<BankNetwork> networkProvider,
      Provider<ContactTransferFrequencyDb> contactTransferFrequencyDbProvider) {
    return new MobilePaymentRepositoryImpl_Factory(networkProvider, contactTransferFrequencyDbProvider);
  }

  // Skips the providers entirely, for callers that already hold both dependencies.
  public static MobilePaymentRepositoryImpl newInstance(BankNetwork network,
      ContactTransferFrequencyDb contactTransferFrequencyDb) {
    return new MobilePaymentRepositoryImpl(network, contactTransferFrequencyDb);
  }
}
