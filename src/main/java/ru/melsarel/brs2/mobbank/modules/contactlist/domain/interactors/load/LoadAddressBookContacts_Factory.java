/*
 * Creates LoadAddressBookContacts for Dagger from an address book contact repository and an
 * Android Context. Nothing is resolved when the factory is built; each get call pulls both
 * dependencies from their providers and passes them to newInstance, so every call yields a new
 * object.
 */
package ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.load;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.contactlist.domain.repository.AddressBookContactInfoRepository;

public final class LoadAddressBookContacts_Factory implements Factory<LoadAddressBookContacts> {
  private final Provider<AddressBookContactInfoRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public LoadAddressBookContacts_Factory(
      Provider<AddressBookContactInfoRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoadAddressBookContacts get() {
    // The repository comes before the context, matching the constructor in newInstance; reordering
    // one without the other would not compile because the two types differ.
    return newInstance(repositoryProvider.get(), contextProvider.get());
  }

  public static LoadAddressBookContacts_Factory create(
      Provider<AddressBookContactInfoRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new LoadAddressBookContacts_Factory(repositoryProvider, contextProvider);
  }

  public static LoadAddressBookContacts newInstance(AddressBookContactInfoRepository repository,
      Context context) {
    return new LoadAddressBookContacts(repository, context);
  }
}
