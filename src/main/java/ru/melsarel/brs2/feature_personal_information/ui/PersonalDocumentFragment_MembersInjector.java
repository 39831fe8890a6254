/*
 * Injects a PersonalDocumentFragment's viewModelFactory field with a Lazy over the provider kept
 * from construction. injectMembers builds the Lazy with DoubleCheck.lazy and delegates to
 * injectViewModelFactory, which only stores it on the fragment. Both create overloads end in the
 * same constructor, the javax.inject one after wrapping its argument with
 * Providers.asDaggerProvider.
 */
package ru.melsarel.brs2.feature_personal_information.ui;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.feature_personal_information.presenter.PersonalDocumentViewModel;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PersonalDocumentFragment_MembersInjector implements MembersInjector<PersonalDocumentFragment> {
  private final Provider<PersonalDocumentViewModel.Factory> viewModelFactoryProvider;

  public PersonalDocumentFragment_MembersInjector(
      Provider<PersonalDocumentViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Adapts a javax.inject provider so it fits the field typed as a dagger.internal Provider.
  public static MembersInjector<PersonalDocumentFragment> create(
      javax.inject.Provider<PersonalDocumentViewModel.Factory> viewModelFactoryProvider) {
    return new PersonalDocumentFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  public static MembersInjector<PersonalDocumentFragment> create(
      Provider<PersonalDocumentViewModel.Factory> viewModelFactoryProvider) {
    return new PersonalDocumentFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PersonalDocumentFragment instance) {
    // The factory is not resolved here; the first get() on the Lazy resolves it once, and later
    // get() calls on the same Lazy return that result.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_personal_information.ui.PersonalDocumentFragment.viewModelFactory")
  public static void injectViewModelFactory(PersonalDocumentFragment instance,
      Lazy<PersonalDocumentViewModel.Factory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
