/*
 * Supplies ContactsUseCase instances for Dagger, each built around one ContactsFlow that the
 * stored provider returns when get is called.
 */
package ru.melsarel.brs2.feature_contacts.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactsUseCase_Factory implements Factory<ContactsUseCase> {
  private final Provider<ContactsFlow> contactsFlowProvider;

  public ContactsUseCase_Factory(Provider<ContactsFlow> contactsFlowProvider) {
    this.contactsFlowProvider = contactsFlowProvider;
  }

  @Override
  public ContactsUseCase get() {
    // A new ContactsUseCase is built on every call; whether the ContactsFlow inside it is shared
    // depends only on how the provider behaves.
    return newInstance(contactsFlowProvider.get());
  }

  public static ContactsUseCase_Factory create(
      javax.inject.Provider<ContactsFlow> contactsFlowProvider) {
    // Adapts a javax.inject provider to the Dagger provider type that the constructor takes.
    return new ContactsUseCase_Factory(Providers.asDaggerProvider(contactsFlowProvider));
  }

  public static ContactsUseCase_Factory create(Provider<ContactsFlow> contactsFlowProvider) {
    return new ContactsUseCase_Factory(contactsFlowProvider);
  }

  public static ContactsUseCase newInstance(ContactsFlow contactsFlow) {
    return new ContactsUseCase(contactsFlow);
  }
}
