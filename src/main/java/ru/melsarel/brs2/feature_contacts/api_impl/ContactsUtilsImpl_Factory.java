/*
 * Dagger factory that builds ContactsUtilsImpl from a provider of LoadContactsUseCase. Each get()
 * pulls the use case from the stored provider and hands it to newInstance, the only place the
 * constructor is called. The two create overloads differ only in provider type: a
 * javax.inject.Provider is first wrapped with Providers.asDaggerProvider, while a Dagger Provider
 * is kept as given.
 */
package ru.melsarel.brs2.feature_contacts.api_impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_contacts.domain.LoadContactsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactsUtilsImpl_Factory implements Factory<ContactsUtilsImpl> {
  private final Provider<LoadContactsUseCase> loadContactsUseCaseProvider;

  public ContactsUtilsImpl_Factory(Provider<LoadContactsUseCase> loadContactsUseCaseProvider) {
    this.loadContactsUseCaseProvider = loadContactsUseCaseProvider;
  }

  @Override
  public ContactsUtilsImpl get() {
    // Nothing is cached, so every call builds a new ContactsUtilsImpl around whatever the provider
    // returns at that moment.
    return newInstance(loadContactsUseCaseProvider.get());
  }

  public static ContactsUtilsImpl_Factory create(
      javax.inject.Provider<LoadContactsUseCase> loadContactsUseCaseProvider) {
    return new ContactsUtilsImpl_Factory(Providers.asDaggerProvider(loadContactsUseCaseProvider));
  }

  public static ContactsUtilsImpl_Factory create(
      Provider<LoadContactsUseCase> loadContactsUseCaseProvider) {
    return new ContactsUtilsImpl_Factory(loadContactsUseCaseProvider);
  }

  public static ContactsUtilsImpl newInstance(LoadContactsUseCase loadContactsUseCase) {
    return new ContactsUtilsImpl(loadContactsUseCase);
  }
}
