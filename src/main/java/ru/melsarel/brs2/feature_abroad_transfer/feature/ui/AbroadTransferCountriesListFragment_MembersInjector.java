/*
 * Sets the viewModelFactory field of an AbroadTransferCountriesListFragment. The injector keeps a
 * provider from either create overload. injectMembers gets a factory from that provider and passes
 * it to the static setter. The static setter writes the field and can be called alone when a
 * factory is already at hand.
 */
package ru.melsarel.brs2.feature_abroad_transfer.feature.ui;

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
    "rawtypes"
})
public final class AbroadTransferCountriesListFragment_MembersInjector implements MembersInjector<AbroadTransferCountriesListFragment> {
  // Asked again on each injection and never cached here, so two fragments get the same factory
  // only if the provider itself returns the same one.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AbroadTransferCountriesListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AbroadTransferCountriesListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AbroadTransferCountriesListFragment_MembersInjector(viewModelFactoryProvider);
  }

  // Wraps a javax.inject provider with Providers.asDaggerProvider so it fits the single
  // constructor that this class has.
  public static MembersInjector<AbroadTransferCountriesListFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AbroadTransferCountriesListFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(AbroadTransferCountriesListFragment instance) {
    // The value is fetched at injection time, not when the injector is built, so a provider bound
    // lazily runs only here.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_abroad_transfer.feature.ui.AbroadTransferCountriesListFragment.viewModelFactory")
  public static void injectViewModelFactory(AbroadTransferCountriesListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain field assignment that needs package access to the fragment's field; the null check
    // happens elsewhere.
    instance.viewModelFactory = viewModelFactory;
  }
}
