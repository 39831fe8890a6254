/*
 * Sets the viewModelFactory field of a PersonalAddressesFragment to a Lazy wrapper around the
 * stored factory provider. injectMembers wraps the provider with DoubleCheck.lazy and passes it to
 * injectViewModelFactory, which writes the field directly, so that field must be accessible from
 * this package. Callers obtain the injector through either create overload before calling
 * injectMembers on a fragment.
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

import ru.melsarel.brs2.feature_personal_information.presenter.PersonalAddressesViewModel;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PersonalAddressesFragment_MembersInjector implements MembersInjector<PersonalAddressesFragment> {
  private final Provider<PersonalAddressesViewModel.Factory> viewModelFactoryProvider;

  public PersonalAddressesFragment_MembersInjector(
      Provider<PersonalAddressesViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PersonalAddressesFragment> create(
      javax.inject.Provider<PersonalAddressesViewModel.Factory> viewModelFactoryProvider) {
    return new PersonalAddressesFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  public static MembersInjector<PersonalAddressesFragment> create(
      Provider<PersonalAddressesViewModel.Factory> viewModelFactoryProvider) {
    return new PersonalAddressesFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PersonalAddressesFragment instance) {
    // DoubleCheck.lazy defers asking the provider until the fragment first calls get(), then
    // returns that same factory on later calls; each injectMembers call makes a new Lazy, so
    // separate fragments do not share a memoized value through it.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_personal_information.ui.PersonalAddressesFragment.viewModelFactory")
  public static void injectViewModelFactory(PersonalAddressesFragment instance,
      Lazy<PersonalAddressesViewModel.Factory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
