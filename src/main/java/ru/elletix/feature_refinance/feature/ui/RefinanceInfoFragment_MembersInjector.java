/*
 * Fills the viewModelFactory field of an existing RefinanceInfoFragment. It keeps a provider of
 * ViewModelProvider.Factory, and injectMembers resolves it and passes the value to the static
 * injectViewModelFactory, which assigns the field. The create overloads wrap javax.inject
 * providers where needed and pass Dagger providers through.
 */
package ru.elletix.feature_refinance.feature.ui;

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
    "KotlinInternalInJava",
    "cast"
})
public final class RefinanceInfoFragment_MembersInjector implements MembersInjector<RefinanceInfoFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RefinanceInfoFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RefinanceInfoFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RefinanceInfoFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  public static MembersInjector<RefinanceInfoFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RefinanceInfoFragment_MembersInjector(viewModelFactoryProvider);
  }

  // Calls the provider again each time a fragment is injected, and no value is kept between calls.
  @Override
  public void injectMembers(RefinanceInfoFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Plain field assignment with no validation. It can also be used on its own with a factory the
  // caller already has.
  @InjectedFieldSignature("ru.elletix.feature_refinance.feature.ui.RefinanceInfoFragment.viewModelFactory")
  public static void injectViewModelFactory(RefinanceInfoFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
