/*
 * Supplies ImageViewerViewModel objects to Dagger: get reads an ImageViewerNavDependencies from
 * the held provider and passes it to newInstance, so each call creates a separate view model with
 * the navigation value current at that moment. DaggerImageViewerComponent builds this factory from
 * its navigation provider and registers it in the view model map.
 */
package ru.melsarel.brs2.feature_image_viewer.feature.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_image_viewer.feature.navigation.ImageViewerNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImageViewerViewModel_Factory implements Factory<ImageViewerViewModel> {
  private final Provider<ImageViewerNavDependencies> navigationProvider;

  public ImageViewerViewModel_Factory(Provider<ImageViewerNavDependencies> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ImageViewerViewModel get() {
    return newInstance(navigationProvider.get());
  }

  /**
   * Adapts a javax.inject provider through Providers.asDaggerProvider, so both provider kinds give
   * the same factory.
   */
  public static ImageViewerViewModel_Factory create(
      javax.inject.Provider<ImageViewerNavDependencies> navigationProvider) {
    return new ImageViewerViewModel_Factory(Providers.asDaggerProvider(navigationProvider));
  }

  public static ImageViewerViewModel_Factory create(
      Provider<ImageViewerNavDependencies> navigationProvider) {
    return new ImageViewerViewModel_Factory(navigationProvider);
  }

  public static ImageViewerViewModel newInstance(ImageViewerNavDependencies navigation) {
    return new ImageViewerViewModel(navigation);
  }
}
