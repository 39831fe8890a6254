/*
 * Supplies the Dagger members injector that sets the view-model factory field of DevicesFragment.
 * Each injection asks the held provider for one factory and writes it straight into the fragment's
 * field. The static create overloads accept either Dagger's own provider type or a javax.inject
 * provider, which is adapted first.
 */
package ru.melsarel.brs2.feature_security_settings.feature.ui.devices_control;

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
    "rawtypes"
})
public final class DevicesFragment_MembersInjector implements MembersInjector<DevicesFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DevicesFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DevicesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DevicesFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DevicesFragment instance) {
    // get is called once per injection, so whether the factory is new or shared depends only on
    // how the provider is bound; the field stays unset until this runs.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<DevicesFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Wraps the javax.inject provider so both create overloads reach the same constructor.
    return new DevicesFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));}

  @InjectedFieldSignature("ru.melsarel.brs2.feature_security_settings.feature.ui.devices_control.DevicesFragment.viewModelFactory")
  public static void injectViewModelFactory(DevicesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the package-visible field directly with no null check, so a null factory is stored as
    // given.
    instance.viewModelFactory = viewModelFactory;
  }
}
