/*
 * Fills the viewModelFactory field of an AddressFormFragment from a stored provider of
 * ViewModelProvider.Factory. injectMembers asks the provider for a value once per call and hands
 * it to the static injectViewModelFactory, which assigns the field directly, so that field must be
 * accessible from this package. The create overloads accept a javax.inject.Provider, adapted with
 * Providers.asDaggerProvider, or a Dagger Provider used unchanged.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.ui.address;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddressFormFragment_MembersInjector implements MembersInjector<AddressFormFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddressFormFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddressFormFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddressFormFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  public static MembersInjector<AddressFormFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddressFormFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddressFormFragment instance) {
    // The provider is read on every call, so injecting the same fragment twice overwrites the
    // field with whatever the provider returns the second time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_client_info_confirmation.feature.ui.address.AddressFormFragment.viewModelFactory")
  public static void injectViewModelFactory(AddressFormFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain assignment with no null check: a null factory is stored as given.
    instance.viewModelFactory = viewModelFactory;
  }
}
