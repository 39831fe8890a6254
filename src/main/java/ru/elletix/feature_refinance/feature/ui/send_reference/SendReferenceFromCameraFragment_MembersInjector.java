/*
 * Sets the view-model factory on a SendReferenceFromCameraFragment. A static create call stores
 * the given provider in a new injector, and each injectMembers call takes one factory from that
 * provider and assigns it to the fragment's viewModelFactory field through the static helper.
 */
package ru.elletix.feature_refinance.feature.ui.send_reference;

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
public final class SendReferenceFromCameraFragment_MembersInjector implements MembersInjector<SendReferenceFromCameraFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SendReferenceFromCameraFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SendReferenceFromCameraFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SendReferenceFromCameraFragment_MembersInjector(viewModelFactoryProvider);
  }

  // Converts a javax.inject provider to Dagger's Provider type, so either provider kind yields an
  // equivalent injector.
  public static MembersInjector<SendReferenceFromCameraFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SendReferenceFromCameraFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(SendReferenceFromCameraFragment instance) {
    // The provider is queried on each call, so injecting two fragments makes two get() calls.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.elletix.feature_refinance.feature.ui.send_reference.SendReferenceFromCameraFragment.viewModelFactory")
  public static void injectViewModelFactory(SendReferenceFromCameraFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigns the field directly, so the fragment must not declare viewModelFactory as private.
    instance.viewModelFactory = viewModelFactory;
  }
}
