/*
 * Injects the viewModelFactory field of a PersonalNicknameFragment with a Lazy around the provider
 * held since construction. injectMembers creates the Lazy through DoubleCheck.lazy and passes it
 * to injectViewModelFactory, which writes it straight into the fragment. Either create overload
 * may build the injector; the javax.inject form first wraps its argument with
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

import ru.melsarel.brs2.feature_personal_information.presenter.PersonalNicknameViewModel;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PersonalNicknameFragment_MembersInjector implements MembersInjector<PersonalNicknameFragment> {
  private final Provider<PersonalNicknameViewModel.Factory> viewModelFactoryProvider;

  public PersonalNicknameFragment_MembersInjector(
      Provider<PersonalNicknameViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PersonalNicknameFragment> create(
      javax.inject.Provider<PersonalNicknameViewModel.Factory> viewModelFactoryProvider) {
    return new PersonalNicknameFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  // Takes a dagger.internal provider as is, with no wrapping.
  public static MembersInjector<PersonalNicknameFragment> create(
      Provider<PersonalNicknameViewModel.Factory> viewModelFactoryProvider) {
    return new PersonalNicknameFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PersonalNicknameFragment instance) {
    // Nothing is requested from the provider yet; the fragment triggers that on its first get(),
    // and the Lazy reuses the result for that fragment.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_personal_information.ui.PersonalNicknameFragment.viewModelFactory")
  public static void injectViewModelFactory(PersonalNicknameFragment instance,
      Lazy<PersonalNicknameViewModel.Factory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
