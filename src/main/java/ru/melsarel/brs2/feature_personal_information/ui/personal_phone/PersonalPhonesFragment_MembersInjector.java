/*
 * Sets the viewModelFactory field of a PersonalPhonesFragment through Dagger's MembersInjector
 * contract. A create overload builds an injector holding a provider. Each injectMembers call takes
 * one factory from it and passes that factory to the static injectViewModelFactory, which writes
 * the field.
 */
package ru.melsarel.brs2.feature_personal_information.ui.personal_phone;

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
public final class PersonalPhonesFragment_MembersInjector implements MembersInjector<PersonalPhonesFragment> {
  // The injector keeps only this provider and goes back to it on every injection.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PersonalPhonesFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PersonalPhonesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PersonalPhonesFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PersonalPhonesFragment instance) {
    // Repeating injection on one fragment calls get() again and overwrites the earlier factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_personal_information.ui.personal_phone.PersonalPhonesFragment.viewModelFactory")
  public static void injectViewModelFactory(PersonalPhonesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a direct write with no null check, so the field cannot be private and a null value
    // is kept.
    instance.viewModelFactory = viewModelFactory;
  }

  public static MembersInjector<PersonalPhonesFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Used when the caller holds a javax.inject.Provider. It is wrapped in Dagger's Provider type
    // so that the single constructor serves both overloads.
    return new PersonalPhonesFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }
}
