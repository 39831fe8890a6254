/*
 * Sets a Confirm3dsFragment's viewModelFactory field in one of two ways. injectMembers pulls a
 * factory from the held provider. The static injectViewModelFactory is called directly, for
 * example by the component, with an already resolved factory. Both create overloads build the
 * injector, and the javax one adapts the provider first.
 */
package ru.melsarel.brs2.feature_3ds.feature.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class Confirm3dsFragment_MembersInjector implements MembersInjector<Confirm3dsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public Confirm3dsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<Confirm3dsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new Confirm3dsFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<Confirm3dsFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new Confirm3dsFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(Confirm3dsFragment instance) {
    // The provider is resolved on every call, so injecting the same fragment twice uses whatever
    // the provider returns the second time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_3ds.feature.ui.Confirm3dsFragment.viewModelFactory")
  public static void injectViewModelFactory(Confirm3dsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is written directly, so it has to be non-private and visible from this package; a
    // later call replaces any earlier factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
