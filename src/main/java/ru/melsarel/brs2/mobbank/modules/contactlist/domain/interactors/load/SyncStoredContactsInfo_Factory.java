/*
 * Creates SyncStoredContactsInfo from a Context and an address book contact repository for Dagger.
 * The providers are held as given and only queried inside get, so each call builds a new syncer
 * with both dependencies resolved at that moment.
 */
package ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.load;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.contactlist.domain.repository.AddressBookContactInfoRepository;

public final class SyncStoredContactsInfo_Factory implements Factory<SyncStoredContactsInfo> {
  private final Provider<Context> contextProvider;

  private final Provider<AddressBookContactInfoRepository> repositoryProvider;

  public SyncStoredContactsInfo_Factory(Provider<Context> contextProvider,
      Provider<AddressBookContactInfoRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SyncStoredContactsInfo get() {
    // Unlike the loader factories, the context is passed first and the repository second,
    // following this constructor's parameter order.
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static SyncStoredContactsInfo_Factory create(Provider<Context> contextProvider,
      Provider<AddressBookContactInfoRepository> repositoryProvider) {
    return new SyncStoredContactsInfo_Factory(contextProvider, repositoryProvider);
  }

  public static SyncStoredContactsInfo newInstance(Context context,
      AddressBookContactInfoRepository repository) {
    return new SyncStoredContactsInfo(context, repository);
  }
}
