/*
 * Sets the viewModelFactory field of an EmailConfirmationFragment through Dagger's MembersInjector
 * contract. A create overload wraps a provider in a new injector. injectMembers then takes one
 * factory from that provider and passes it to the static injectViewModelFactory, which writes it
 * into the fragment.
 */
package ru.melsarel.brs2.feature_personal_information.ui.email;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class EmailConfirmationFragment_MembersInjector implements MembersInjector<EmailConfirmationFragment> {
  // Asked again on every injectMembers call, so the injector keeps no factory between calls.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EmailConfirmationFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EmailConfirmationFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EmailConfirmationFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EmailConfirmationFragment instance) {
    // Injecting the same fragment twice calls get() twice and overwrites the field with whatever
    // the provider returns the second time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_personal_information.ui.email.EmailConfirmationFragment.viewModelFactory")
  public static void injectViewModelFactory(EmailConfirmationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a direct field write with no null check, so the field cannot be private and a null
    // factory is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }

  public static MembersInjector<EmailConfirmationFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Wraps a javax.inject.Provider in Dagger's own Provider type, then builds the same injector
    // as the other overload.
    return new EmailConfirmationFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }
}
