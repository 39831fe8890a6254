/*
 * Builds ImageViewerNavDependencies from a Cicerone Router, the first link of the image viewer
 * chain; its output is what the dependencies factory consumes. get() resolves the Router and
 * passes it with the stored module to the static provideImageViewerNavDependencies, which calls
 * the module and checks the result for null.
 */
package ru.melsarel.brs2.mobbank.di.features;

import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_image_viewer.feature.navigation.ImageViewerNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImageViewerModule_ProvideImageViewerNavDependenciesFactory implements Factory<ImageViewerNavDependencies> {
  private final ImageViewerModule module;

  /**
   * Read on every get(), so the Router handed to the module is whatever this provider returns at
   * that moment.
   */
  private final Provider<Router> routerProvider;

  public ImageViewerModule_ProvideImageViewerNavDependenciesFactory(ImageViewerModule module,
      Provider<Router> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public ImageViewerNavDependencies get() {
    return provideImageViewerNavDependencies(module, routerProvider.get());
  }

  /**
   * Adapts a javax.inject.Provider by wrapping it with Providers.asDaggerProvider before
   * construction.
   */
  public static ImageViewerModule_ProvideImageViewerNavDependenciesFactory create(ImageViewerModule module,
      javax.inject.Provider<Router> routerProvider) {
    return new ImageViewerModule_ProvideImageViewerNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider));
  }

  public static ImageViewerNavDependencies provideImageViewerNavDependencies(ImageViewerModule instance,
      Router router) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideImageViewerNavDependencies(router));
  }

  public static ImageViewerModule_ProvideImageViewerNavDependenciesFactory create(ImageViewerModule module,
      Provider<Router> routerProvider) {
    return new ImageViewerModule_ProvideImageViewerNavDependenciesFactory(module, routerProvider);
  }
}
