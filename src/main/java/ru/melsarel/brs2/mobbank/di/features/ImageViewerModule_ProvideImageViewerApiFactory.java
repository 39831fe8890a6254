/*
 * Supplies ImageViewerApi, the last link of the image viewer chain: a Router becomes
 * ImageViewerNavDependencies, those become ImageViewerDependencies, and this factory turns the
 * dependencies into the API. get() resolves dependenciesProvider and passes the value with the
 * stored module to the static provideImageViewerApi, which calls the module and rejects a null
 * result.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_image_viewer.api.ImageViewerApi;
import ru.melsarel.brs2.feature_image_viewer.feature.di.ImageViewerDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImageViewerModule_ProvideImageViewerApiFactory implements Factory<ImageViewerApi> {
  private final ImageViewerModule module;

  /**
   * Queried again on every get(), because this factory keeps no built value and each call reaches
   * the module anew.
   */
  private final Provider<ImageViewerDependencies> dependenciesProvider;

  public ImageViewerModule_ProvideImageViewerApiFactory(ImageViewerModule module,
      Provider<ImageViewerDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public ImageViewerApi get() {
    return provideImageViewerApi(module, dependenciesProvider.get());
  }

  /**
   * Wraps a javax.inject.Provider with Providers.asDaggerProvider so the constructor receives the
   * Dagger Provider type it stores.
   */
  public static ImageViewerModule_ProvideImageViewerApiFactory create(ImageViewerModule module,
      javax.inject.Provider<ImageViewerDependencies> dependenciesProvider) {
    return new ImageViewerModule_ProvideImageViewerApiFactory(module, Providers.asDaggerProvider(dependenciesProvider));
  }

  public static ImageViewerApi provideImageViewerApi(ImageViewerModule instance,
      ImageViewerDependencies dependencies) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideImageViewerApi(dependencies));
  }

  public static ImageViewerModule_ProvideImageViewerApiFactory create(ImageViewerModule module,
      Provider<ImageViewerDependencies> dependenciesProvider) {
    return new ImageViewerModule_ProvideImageViewerApiFactory(module, dependenciesProvider);
  }
}
