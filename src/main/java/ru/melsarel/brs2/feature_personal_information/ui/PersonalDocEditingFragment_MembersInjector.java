/*
 * Gives a PersonalDocEditingFragment its viewModelFactory field as a Lazy built from the stored
 * provider. The create overloads normalize javax.inject or dagger.internal providers into the
 * constructor. injectMembers then wraps the provider with DoubleCheck.lazy and hands it to
 * injectViewModelFactory, which assigns the field directly.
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

import ru.melsarel.brs2.feature_personal_information.presenter.PersonalDocEditingViewModel;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PersonalDocEditingFragment_MembersInjector implements MembersInjector<PersonalDocEditingFragment> {
  private final Provider<PersonalDocEditingViewModel.Factory> viewModelFactoryProvider;

  public PersonalDocEditingFragment_MembersInjector(
      Provider<PersonalDocEditingViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PersonalDocEditingFragment> create(
      javax.inject.Provider<PersonalDocEditingViewModel.Factory> viewModelFactoryProvider) {
    return new PersonalDocEditingFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  public static MembersInjector<PersonalDocEditingFragment> create(
      Provider<PersonalDocEditingViewModel.Factory> viewModelFactoryProvider) {
    return new PersonalDocEditingFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PersonalDocEditingFragment instance) {
    // A fresh Lazy per fragment: the provider is queried once, on that fragment's first get(), and
    // the result is reused for its later calls.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
  }

  // Assigns the field without calling get(), so no PersonalDocEditingViewModel.Factory is obtained
  // at injection time.
  @InjectedFieldSignature("ru.melsarel.brs2.feature_personal_information.ui.PersonalDocEditingFragment.viewModelFactory")
  public static void injectViewModelFactory(PersonalDocEditingFragment instance,
      Lazy<PersonalDocEditingViewModel.Factory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
