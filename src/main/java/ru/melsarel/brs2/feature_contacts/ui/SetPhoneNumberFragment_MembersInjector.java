/*
 * Sets the navigation field of an existing SetPhoneNumberFragment from a provider of
 * ContactsNavDependencies. injectMembers takes one value from the provider and hands it to the
 * static injectNavigation, which writes the field directly and can be used alone with any value.
 */
package ru.melsarel.brs2.feature_contacts.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.feature_contacts.navigation.ContactsNavDependencies;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetPhoneNumberFragment_MembersInjector implements MembersInjector<SetPhoneNumberFragment> {
  // Held for the injector's lifetime and queried on every injectMembers call, so each injected
  // fragment gets whatever the provider returns at that moment.
  private final Provider<ContactsNavDependencies> navigationProvider;

  public SetPhoneNumberFragment_MembersInjector(
      Provider<ContactsNavDependencies> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<SetPhoneNumberFragment> create(
      Provider<ContactsNavDependencies> navigationProvider) {
    return new SetPhoneNumberFragment_MembersInjector(navigationProvider);
  }

  public static MembersInjector<SetPhoneNumberFragment> create(
      javax.inject.Provider<ContactsNavDependencies> navigationProvider) {
    // Adapts a javax.inject provider to Dagger's Provider, so both create overloads end at the
    // same constructor.
    return new SetPhoneNumberFragment_MembersInjector(Providers.asDaggerProvider(navigationProvider));
  }

  @Override
  public void injectMembers(SetPhoneNumberFragment instance) {
    injectNavigation(instance, navigationProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_contacts.ui.SetPhoneNumberFragment.navigation")
  public static void injectNavigation(SetPhoneNumberFragment instance,
      ContactsNavDependencies navigation) {
    instance.navigation = navigation;
  }
}
