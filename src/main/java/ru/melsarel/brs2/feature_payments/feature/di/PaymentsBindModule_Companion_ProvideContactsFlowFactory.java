/*
 * Supplies a ContactsFlow to Dagger by passing a ContactsApi from the held provider to
 * PaymentsBindModule.Companion.provideContactsFlow. get resolves the API and calls the static
 * provideContactsFlow helper. The create overloads accept javax.inject or Dagger providers and
 * wrap the former.
 */
package ru.melsarel.brs2.feature_payments.feature.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_contacts.domain.ContactsFlow;
import ru.melsarel.brs2.feature_contacts_api.ContactsApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentsBindModule_Companion_ProvideContactsFlowFactory implements Factory<ContactsFlow> {
  private final Provider<ContactsApi> contactsApiProvider;

  public PaymentsBindModule_Companion_ProvideContactsFlowFactory(
      Provider<ContactsApi> contactsApiProvider) {
    this.contactsApiProvider = contactsApiProvider;
  }

  @Override
  public ContactsFlow get() {
    // Resolves the ContactsApi and calls the module method on every get, because no result is
    // stored here.
    return provideContactsFlow(contactsApiProvider.get());
  }

  public static PaymentsBindModule_Companion_ProvideContactsFlowFactory create(
      javax.inject.Provider<ContactsApi> contactsApiProvider) {
    return new PaymentsBindModule_Companion_ProvideContactsFlowFactory(Providers.asDaggerProvider(contactsApiProvider));
  }

  public static PaymentsBindModule_Companion_ProvideContactsFlowFactory create(
      Provider<ContactsApi> contactsApiProvider) {
    return new PaymentsBindModule_Companion_ProvideContactsFlowFactory(contactsApiProvider);
  }

  public static ContactsFlow provideContactsFlow(ContactsApi contactsApi) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException at
    // this point, rather than letting it reach the class being injected.
    return Preconditions.checkNotNullFromProvides(PaymentsBindModule.Companion.provideContactsFlow(contactsApi));
  }
}
