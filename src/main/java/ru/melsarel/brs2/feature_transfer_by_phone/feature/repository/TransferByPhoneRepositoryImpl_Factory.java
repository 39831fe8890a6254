/*
 * Builds TransferByPhoneRepositoryImpl instances for Dagger from a BankNetwork and a
 * ContactTransferFrequencyDb. The factory keeps one provider per constructor argument. Each get()
 * call asks both providers for a value and passes them, network first, to newInstance, so any
 * reuse of those values comes from the providers and not from this class. The two create overloads
 * differ only in the provider type they accept: javax.inject providers are first wrapped with
 * Providers.asDaggerProvider.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.repository;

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
public final class TransferByPhoneRepositoryImpl_Factory implements Factory<TransferByPhoneRepositoryImpl> {
  private final Provider<BankNetwork> networkProvider;

  private final Provider<ContactTransferFrequencyDb> contactTransferFrequencyDbProvider;

  public TransferByPhoneRepositoryImpl_Factory(Provider<BankNetwork> networkProvider,
      Provider<ContactTransferFrequencyDb> contactTransferFrequencyDbProvider) {
    this.networkProvider = networkProvider;
    this.contactTransferFrequencyDbProvider = contactTransferFrequencyDbProvider;
  }

  @Override
  public TransferByPhoneRepositoryImpl get() {
    // Both providers are read again on every call, and newInstance always uses new, so each get()
    // returns a distinct repository.
    return newInstance(networkProvider.get(), contactTransferFrequencyDbProvider.get());
  }

  public static TransferByPhoneRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> networkProvider,
      javax.inject.Provider<ContactTransferFrequencyDb> contactTransferFrequencyDbProvider) {
    return new TransferByPhoneRepositoryImpl_Factory(Providers.asDaggerProvider(networkProvider), Providers.asDaggerProvider(contactTransferFrequencyDbProvider));
  }

  public static TransferByPhoneRepositoryImpl_Factory create(
      Provider<BankNetwork> networkProvider,
      Provider<ContactTransferFrequencyDb> contactTransferFrequencyDbProvider) {
    return new TransferByPhoneRepositoryImpl_Factory(networkProvider, contactTransferFrequencyDbProvider);
  }

  public static TransferByPhoneRepositoryImpl newInstance(BankNetwork network,
      ContactTransferFrequencyDb contactTransferFrequencyDb) {
    return new TransferByPhoneRepositoryImpl(network, contactTransferFrequencyDb);
  }
}
