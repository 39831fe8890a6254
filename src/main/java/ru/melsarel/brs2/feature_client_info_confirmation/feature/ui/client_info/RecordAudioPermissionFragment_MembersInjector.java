/*
 * Sets the viewModelFactory field of a RecordAudioPermissionFragment. The injector keeps one
 * provider of ViewModelProvider.Factory. Each injectMembers call pulls a value from it and passes
 * it to the static injectViewModelFactory, which assigns the field. The create overloads accept
 * either provider type, wrapping a javax.inject.Provider via Providers.asDaggerProvider.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.ui.client_info;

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
public final class RecordAudioPermissionFragment_MembersInjector implements MembersInjector<RecordAudioPermissionFragment> {
  // Only dependency of this injector; its scope, and so whether the same factory object comes back
  // each time, is set by whoever supplies it.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RecordAudioPermissionFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RecordAudioPermissionFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RecordAudioPermissionFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  public static MembersInjector<RecordAudioPermissionFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RecordAudioPermissionFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RecordAudioPermissionFragment instance) {
    // Resolves the provider at injection time, so the fragment holds a concrete factory and never
    // sees the provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_client_info_confirmation.feature.ui.client_info.RecordAudioPermissionFragment.viewModelFactory")
  public static void injectViewModelFactory(RecordAudioPermissionFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct field write, which needs the field to be visible to this package; a null argument is
    // stored without complaint.
    instance.viewModelFactory = viewModelFactory;
  }
}
