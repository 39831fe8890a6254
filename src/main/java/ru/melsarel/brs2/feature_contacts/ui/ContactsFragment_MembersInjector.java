/*
 * Sets the viewModelFactory field of an existing ContactsFragment. injectMembers takes a
 * ViewModelFactory from the stored provider and passes it to the static injectViewModelFactory,
 * which assigns the field and can also be called directly with a ready value.
 */
package ru.melsarel.brs2.feature_contacts.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.utils.ViewModelFactory;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactsFragment_MembersInjector implements MembersInjector<ContactsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ContactsFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ContactsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ContactsFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<ContactsFragment> create(
      javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider) {
    // Converts a javax.inject provider into Dagger's Provider, so callers holding either kind
    // reach the same constructor.
    return new ContactsFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(ContactsFragment instance) {
    // The provider is asked once per injection, so whether fragments share one factory depends on
    // that provider, not on this class.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_contacts.ui.ContactsFragment.viewModelFactory")
  public static void injectViewModelFactory(ContactsFragment instance,
      ViewModelFactory viewModelFactory) {
    // This is a direct field write, so ContactsFragment.viewModelFactory must stay non-private and
    // reachable from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
