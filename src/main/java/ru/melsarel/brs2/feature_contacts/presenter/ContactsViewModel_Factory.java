/*
 * Builds ContactsViewModel objects for Dagger from five dependencies: the contacts, user-contact
 * and sort use cases, the navigation dependencies and the PrefsManager. The constructor fills one
 * provider field per dependency. get resolves all five and passes them by position to newInstance,
 * which invokes the ContactsViewModel constructor. The two create overloads accept either
 * javax.inject or Dagger providers, and both end in the same constructor.
 */
package ru.melsarel.brs2.feature_contacts.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.PrefsManager;
import ru.melsarel.brs2.feature_contacts.domain.ContactsUseCase;
import ru.melsarel.brs2.feature_contacts.domain.SortContactsUseCase;
import ru.melsarel.brs2.feature_contacts.domain.UserContactUseCase;
import ru.melsarel.brs2.feature_contacts.navigation.ContactsNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactsViewModel_Factory implements Factory<ContactsViewModel> {
  /**
   * Supplies the ContactsUseCase, which is the first argument of the ViewModel constructor.
   */
  private final Provider<ContactsUseCase> contactsUseCaseProvider;

  private final Provider<UserContactUseCase> userContactUseCaseProvider;

  private final Provider<SortContactsUseCase> sortContactsUseCaseProvider;

  /**
   * Supplies the ContactsNavDependencies that the ViewModel constructor receives as its navigation
   * parameter.
   */
  private final Provider<ContactsNavDependencies> navigationProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  public ContactsViewModel_Factory(Provider<ContactsUseCase> contactsUseCaseProvider,
      Provider<UserContactUseCase> userContactUseCaseProvider,
      Provider<SortContactsUseCase> sortContactsUseCaseProvider,
      Provider<ContactsNavDependencies> navigationProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    this.contactsUseCaseProvider = contactsUseCaseProvider;
    this.userContactUseCaseProvider = userContactUseCaseProvider;
    this.sortContactsUseCaseProvider = sortContactsUseCaseProvider;
    this.navigationProvider = navigationProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public ContactsViewModel get() {
    // Providers are queried left to right in field order. A new ContactsViewModel is created on
    // every call, so each get yields a separate ViewModel even when some providers return shared
    // objects.
    return newInstance(contactsUseCaseProvider.get(), userContactUseCaseProvider.get(), sortContactsUseCaseProvider.get(), navigationProvider.get(), prefsManagerProvider.get());
  }

  public static ContactsViewModel_Factory create(
      javax.inject.Provider<ContactsUseCase> contactsUseCaseProvider,
      javax.inject.Provider<UserContactUseCase> userContactUseCaseProvider,
      javax.inject.Provider<SortContactsUseCase> sortContactsUseCaseProvider,
      javax.inject.Provider<ContactsNavDependencies> navigationProvider,
      javax.inject.Provider<PrefsManager> prefsManagerProvider) {
    // Each of the five javax.inject providers is wrapped with Providers.asDaggerProvider before it
    // reaches the constructor.
    return new ContactsViewModel_Factory(Providers.asDaggerProvider(contactsUseCaseProvider), Providers.asDaggerProvider(userContactUseCaseProvider), Providers.asDaggerProvider(sortContactsUseCaseProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(prefsManagerProvider));
  }

  public static ContactsViewModel_Factory create(
      Provider<ContactsUseCase> contactsUseCaseProvider,
      Provider<UserContactUseCase> userContactUseCaseProvider,
      Provider<SortContactsUseCase> sortContactsUseCaseProvider,
      Provider<ContactsNavDependencies> navigationProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    return new ContactsViewModel_Factory(contactsUseCaseProvider, userContactUseCaseProvider, sortContactsUseCaseProvider, navigationProvider, prefsManagerProvider);
  }

  public static ContactsViewModel newInstance(ContactsUseCase contactsUseCase,
      UserContactUseCase userContactUseCase, SortContactsUseCase sortContactsUseCase,
      ContactsNavDependencies navigation, PrefsManager prefsManager) {
    // The five parameter types all differ, so passing them in the wrong order fails to compile
    // rather than sending a wrong value.
    return new ContactsViewModel(contactsUseCase, userContactUseCase, sortContactsUseCase, navigation, prefsManager);
  }
}
