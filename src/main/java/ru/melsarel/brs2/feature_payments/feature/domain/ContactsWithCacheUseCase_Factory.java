/*
 * Builds ContactsWithCacheUseCase for Dagger from a ContactsFlow provider. get resolves the flow
 * and passes it to newInstance, which calls the constructor. The create overloads take
 * javax.inject or Dagger providers and wrap the former.
 */
package ru.melsarel.brs2.feature_payments.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_contacts.domain.ContactsFlow;

/**
 * PaymentsScope is recorded as metadata only. Nothing in this class keeps one instance per scope.
 */
@ScopeMetadata("ru.melsarel.brs2.feature_payments.feature.di.PaymentsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContactsWithCacheUseCase_Factory implements Factory<ContactsWithCacheUseCase> {
  private final Provider<ContactsFlow> contactsFlowProvider;

  public ContactsWithCacheUseCase_Factory(Provider<ContactsFlow> contactsFlowProvider) {
    this.contactsFlowProvider = contactsFlowProvider;
  }

  @Override
  public ContactsWithCacheUseCase get() {
    // Creates a new use case on each call, using whatever ContactsFlow the provider returns at
    // that moment.
    return newInstance(contactsFlowProvider.get());
  }

  public static ContactsWithCacheUseCase_Factory create(
      javax.inject.Provider<ContactsFlow> contactsFlowProvider) {
    return new ContactsWithCacheUseCase_Factory(Providers.asDaggerProvider(contactsFlowProvider));
  }

  public static ContactsWithCacheUseCase_Factory create(
      Provider<ContactsFlow> contactsFlowProvider) {
    return new ContactsWithCacheUseCase_Factory(contactsFlowProvider);
  }

  public static ContactsWithCacheUseCase newInstance(ContactsFlow contactsFlow) {
    return new ContactsWithCacheUseCase(contactsFlow);
  }
}
