/*
 * Supplies BuildContactsMenuData objects through Dagger's Factory contract. The constructor or
 * create stores two providers. Each get() call then pulls a MenuItemDataRepository and a
 * ContactsProvider from them and passes both to newInstance, which calls the BuildContactsMenuData
 * constructor. The two stored providers are the only state kept between calls.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudata;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.dataproviders.ContactsProvider;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.repository.MenuItemDataRepository;

public final class BuildContactsMenuData_Factory implements Factory<BuildContactsMenuData> {
  private final Provider<MenuItemDataRepository> repositoryProvider;

  private final Provider<ContactsProvider> contactsProvider;

  public BuildContactsMenuData_Factory(Provider<MenuItemDataRepository> repositoryProvider,
      Provider<ContactsProvider> contactsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contactsProvider = contactsProvider;
  }

  @Override
  public BuildContactsMenuData get() {
    // Each call builds a new object, and the providers are asked left to right, repository first.
    return newInstance(repositoryProvider.get(), contactsProvider.get());
  }

  public static BuildContactsMenuData_Factory create(
      Provider<MenuItemDataRepository> repositoryProvider,
      Provider<ContactsProvider> contactsProvider) {
    return new BuildContactsMenuData_Factory(repositoryProvider, contactsProvider);
  }

  public static BuildContactsMenuData newInstance(MenuItemDataRepository repository,
      ContactsProvider contactsProvider) {
    return new BuildContactsMenuData(repository, contactsProvider);
  }
}
