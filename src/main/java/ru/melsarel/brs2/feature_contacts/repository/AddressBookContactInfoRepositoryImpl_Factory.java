/*
 * Supplies AddressBookContactInfoRepositoryImpl objects for Dagger from four providers: an Android
 * ContentResolver, Android Resources, a BankNetwork and a ContactTransferFrequencyDb. The
 * constructor stores the providers without calling them, so no dependency is obtained until get
 * runs. get then resolves all four in field order and passes them to newInstance, which calls the
 * repository constructor. newInstance needs no providers, so it can build the repository from
 * objects that already exist.
 */
package ru.melsarel.brs2.feature_contacts.repository;

import android.content.ContentResolver;
import android.content.res.Resources;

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
public final class AddressBookContactInfoRepositoryImpl_Factory implements Factory<AddressBookContactInfoRepositoryImpl> {
  /**
   * Supplies the Android ContentResolver, which is handed to the repository as its first argument.
   */
  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<BankNetwork> bankNetworkProvider;

  /**
   * Supplies the ContactTransferFrequencyDb, the last argument of the repository constructor.
   */
  private final Provider<ContactTransferFrequencyDb> contactTransferFrequencyDbProvider;

  public AddressBookContactInfoRepositoryImpl_Factory(
      Provider<ContentResolver> contentResolverProvider, Provider<Resources> resourcesProvider,
      Provider<BankNetwork> bankNetworkProvider,
      Provider<ContactTransferFrequencyDb> contactTransferFrequencyDbProvider) {
    this.contentResolverProvider = contentResolverProvider;
    this.resourcesProvider = resourcesProvider;
    this.bankNetworkProvider = bankNetworkProvider;
    this.contactTransferFrequencyDbProvider = contactTransferFrequencyDbProvider;
  }

  @Override
  public AddressBookContactInfoRepositoryImpl get() {
    // Each call creates a new repository and asks every provider again. If any provider throws,
    // the exception propagates and no repository is built.
    return newInstance(contentResolverProvider.get(), resourcesProvider.get(), bankNetworkProvider.get(), contactTransferFrequencyDbProvider.get());
  }

  public static AddressBookContactInfoRepositoryImpl_Factory create(
      javax.inject.Provider<ContentResolver> contentResolverProvider,
      javax.inject.Provider<Resources> resourcesProvider,
      javax.inject.Provider<BankNetwork> bankNetworkProvider,
      javax.inject.Provider<ContactTransferFrequencyDb> contactTransferFrequencyDbProvider) {
    // Converts each javax.inject provider with Providers.asDaggerProvider, so both create
    // overloads feed the same constructor.
    return new AddressBookContactInfoRepositoryImpl_Factory(Providers.asDaggerProvider(contentResolverProvider), Providers.asDaggerProvider(resourcesProvider), Providers.asDaggerProvider(bankNetworkProvider), Providers.asDaggerProvider(contactTransferFrequencyDbProvider));
  }

  public static AddressBookContactInfoRepositoryImpl_Factory create(
      Provider<ContentResolver> contentResolverProvider, Provider<Resources> resourcesProvider,
      Provider<BankNetwork> bankNetworkProvider,
      Provider<ContactTransferFrequencyDb> contactTransferFrequencyDbProvider) {
    return new AddressBookContactInfoRepositoryImpl_Factory(contentResolverProvider, resourcesProvider, bankNetworkProvider, contactTransferFrequencyDbProvider);
  }

  public static AddressBookContactInfoRepositoryImpl newInstance(
      ContentResolver contentResolver, Resources resources, BankNetwork bankNetwork,
      ContactTransferFrequencyDb contactTransferFrequencyDb) {
    // The argument order is contentResolver, resources, bankNetwork, contactTransferFrequencyDb.
    // All four types differ, so a mismatch here fails to compile.
    return new AddressBookContactInfoRepositoryImpl(contentResolver, resources, bankNetwork, contactTransferFrequencyDb);
  }
}
