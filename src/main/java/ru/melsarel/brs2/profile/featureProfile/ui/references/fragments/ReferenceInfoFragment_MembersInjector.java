/*
 * Fills the viewModelFactory field of a ReferenceInfoFragment with a ViewModelProvider.Factory.
 * The injector holds a single provider. Each injectMembers call pulls a factory from that provider
 * straight away and stores it through the static setter.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.references.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ReferenceInfoFragment_MembersInjector implements MembersInjector<ReferenceInfoFragment> {
  /**
   * Held for the injector's lifetime and read on every injection.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ReferenceInfoFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ReferenceInfoFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ReferenceInfoFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Sets the field directly, with no checks, so it also works for a factory obtained some other
   * way.
   */
  @InjectedFieldSignature("ru.melsarel.brs2.profile.featureProfile.ui.references.fragments.ReferenceInfoFragment.viewModelFactory")
  public static void injectViewModelFactory(ReferenceInfoFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Wraps a javax.inject.Provider with Providers.asDaggerProvider before construction.
   */
  public static MembersInjector<ReferenceInfoFragment> create(
          javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ReferenceInfoFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(ReferenceInfoFragment instance) {
    // Resolution is eager, so the provider's get() runs once for every fragment injected.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
