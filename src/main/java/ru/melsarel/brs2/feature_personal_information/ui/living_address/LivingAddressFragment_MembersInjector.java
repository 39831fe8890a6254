/*
 * Sets the viewModelFactory field of a LivingAddressFragment through Dagger's MembersInjector
 * contract. One of the two create overloads builds an injector around a provider. Each
 * injectMembers call takes a factory from it and hands it to the static injectViewModelFactory,
 * which assigns the field.
 */
package ru.melsarel.brs2.feature_personal_information.ui.living_address;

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
public final class LivingAddressFragment_MembersInjector implements MembersInjector<LivingAddressFragment> {
  // Nothing is cached here. Each injection goes back to this provider for a factory.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LivingAddressFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LivingAddressFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LivingAddressFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LivingAddressFragment instance) {
    // get() runs on every call, so a repeated injection replaces the field with the provider's
    // latest result.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_personal_information.ui.living_address.LivingAddressFragment.viewModelFactory")
  public static void injectViewModelFactory(LivingAddressFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is assigned directly with no null check. It must therefore be reachable from this
    // class, and a null factory would be stored unchanged.
    instance.viewModelFactory = viewModelFactory;
  }

  public static MembersInjector<LivingAddressFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Chosen when the caller holds a javax.inject.Provider, which is wrapped in Dagger's Provider
    // type before the constructor runs.
    return new LivingAddressFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }
}
