/*
 * Supplies LoadStoredContactsInfo, the stored-contacts loader that the LoadActualContactsInfo and
 * LoadLruContactItems factories also take through providers, built from a contact repository and a
 * Context. Each get call resolves both providers again and constructs a new instance through
 * newInstance.
 */
package ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.load;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.contactlist.domain.repository.AddressBookContactInfoRepository;

public final class LoadStoredContactsInfo_Factory implements Factory<LoadStoredContactsInfo> {
  private final Provider<AddressBookContactInfoRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public LoadStoredContactsInfo_Factory(
      Provider<AddressBookContactInfoRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoadStoredContactsInfo get() {
    return newInstance(repositoryProvider.get(), contextProvider.get());
  }

  public static LoadStoredContactsInfo_Factory create(
      Provider<AddressBookContactInfoRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new LoadStoredContactsInfo_Factory(repositoryProvider, contextProvider);
  }

  /**
   * Matches LoadAddressBookContacts_Factory in parameters and order, repository then context; only
   * the constructed type differs.
   */
  public static LoadStoredContactsInfo newInstance(AddressBookContactInfoRepository repository,
      Context context) {
    return new LoadStoredContactsInfo(repository, context);
  }
}
