/*
 * Sets the viewModelFactory field of an ImageViewerFragment from a provider that the injector
 * holds. The two create overloads differ only in the provider type they accept: a javax.inject
 * provider is first wrapped with Providers.asDaggerProvider. injectMembers asks the provider for a
 * factory and hands it to the static injectViewModelFactory, which does the plain field
 * assignment.
 */
package ru.melsarel.brs2.feature_image_viewer.feature.ui;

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
public final class ImageViewerFragment_MembersInjector implements MembersInjector<ImageViewerFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ImageViewerFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ImageViewerFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ImageViewerFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  public static MembersInjector<ImageViewerFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ImageViewerFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ImageViewerFragment instance) {
    // The provider is asked again on each injection, so whether fragments share one factory
    // depends on how that provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_image_viewer.feature.ui.ImageViewerFragment.viewModelFactory")
  public static void injectViewModelFactory(ImageViewerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is written directly from another class, so it must not be private in the fragment.
    instance.viewModelFactory = viewModelFactory;
  }
}
