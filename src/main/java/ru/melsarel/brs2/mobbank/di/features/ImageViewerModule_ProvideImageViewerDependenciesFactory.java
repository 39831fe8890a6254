/*
 * Builds ImageViewerDependencies from ImageViewerNavDependencies, the middle link between the
 * navigation factory and the API factory. get() pulls the navigation object out of
 * navigationProvider and hands it, with the stored module, to the static
 * provideImageViewerDependencies, which rejects a null result. The two create overloads differ
 * only in the provider type they accept.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_image_viewer.feature.di.ImageViewerDependencies;
import ru.melsarel.brs2.feature_image_viewer.feature.navigation.ImageViewerNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImageViewerModule_ProvideImageViewerDependenciesFactory implements Factory<ImageViewerDependencies> {
  private final ImageViewerModule module;

  /**
   * Resolved inside get(), so the navigation object is built before the module method runs.
   */
  private final Provider<ImageViewerNavDependencies> navigationProvider;

  public ImageViewerModule_ProvideImageViewerDependenciesFactory(ImageViewerModule module,
      Provider<ImageViewerNavDependencies> navigationProvider) {
    this.module = module;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ImageViewerDependencies get() {
    // Nothing is cached here, so two get() calls lead to two module calls and possibly two
    // different objects.
    return provideImageViewerDependencies(module, navigationProvider.get());
  }

  public static ImageViewerModule_ProvideImageViewerDependenciesFactory create(ImageViewerModule module,
      javax.inject.Provider<ImageViewerNavDependencies> navigationProvider) {
    return new ImageViewerModule_ProvideImageViewerDependenciesFactory(module, Providers.asDaggerProvider(navigationProvider));
  }

  public static ImageViewerDependencies provideImageViewerDependencies(ImageViewerModule instance,
      ImageViewerNavDependencies navigation) {
    // A null from the module raises NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideImageViewerDependencies(navigation));
  }

  /**
   * Used when the caller already holds a Dagger Provider, so no wrapping is done.
   */
  public static ImageViewerModule_ProvideImageViewerDependenciesFactory create(ImageViewerModule module,
      Provider<ImageViewerNavDependencies> navigationProvider) {
    return new ImageViewerModule_ProvideImageViewerDependenciesFactory(module, navigationProvider);
  }
}
