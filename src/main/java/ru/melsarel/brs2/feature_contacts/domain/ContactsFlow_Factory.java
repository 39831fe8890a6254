/*
 * Builds ContactsFlow objects for Dagger from a ContactsUtils provider and an
 * AddressBookContactInfoRepository provider. The constructor only stores the providers. Every get
 * call then asks each provider for a value and passes the pair to newInstance, which calls the
 * ContactsFlow constructor.
 */
package ru.melsarel.brs2.feature_contacts.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_contacts.domain.repository.AddressBookContactInfoRepository;
import ru.melsarel.brs2.feature_contacts_api.ContactsUtils;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactsFlow_Factory implements Factory<ContactsFlow> {
  private final Provider<ContactsUtils> contactsUtilsProvider;

  private final Provider<AddressBookContactInfoRepository> repositoryProvider;

  public ContactsFlow_Factory(Provider<ContactsUtils> contactsUtilsProvider,
      Provider<AddressBookContactInfoRepository> repositoryProvider) {
    this.contactsUtilsProvider = contactsUtilsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ContactsFlow get() {
    // Providers are read in constructor order, utilities first, then repository. This class caches
    // nothing, so whether a result is reused depends only on the providers passed in.
    return newInstance(contactsUtilsProvider.get(), repositoryProvider.get());
  }

  public static ContactsFlow_Factory create(
      javax.inject.Provider<ContactsUtils> contactsUtilsProvider,
      javax.inject.Provider<AddressBookContactInfoRepository> repositoryProvider) {
    // Wraps javax.inject providers with Providers.asDaggerProvider, so both create overloads end
    // with the same kind of field values.
    return new ContactsFlow_Factory(Providers.asDaggerProvider(contactsUtilsProvider), Providers.asDaggerProvider(repositoryProvider));
  }

  public static ContactsFlow_Factory create(
      Provider<ContactsUtils> contactsUtilsProvider,
      Provider<AddressBookContactInfoRepository> repositoryProvider) {
    return new ContactsFlow_Factory(contactsUtilsProvider, repositoryProvider);
  }

  public static ContactsFlow newInstance(ContactsUtils contactsUtils,
      AddressBookContactInfoRepository repository) {
    return new ContactsFlow(contactsUtils, repository);
  }
}
