/*
 * Sets the viewModelFactory field of a VantaFragment that already exists. injectMembers pulls a
 * value from the held provider and writes it straight into the field. The static
 * injectViewModelFactory lets a component that already holds the factory do the same write without
 * creating this object.
 */
package ru.melsarel.brs2.feature_vanta.feature.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VantaFragment_MembersInjector implements MembersInjector<VantaFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public VantaFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VantaFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new VantaFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<VantaFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Wraps the javax.inject provider so both overloads store the same Dagger provider type.
    return new VantaFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(VantaFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_vanta.feature.ui.VantaFragment.viewModelFactory")
  public static void injectViewModelFactory(VantaFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writing the field directly requires it to be non-private and visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
