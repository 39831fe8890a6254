/*
 * Builds the ImageDownloaderRepo from a Context, a LocalImageSource and a RemoteImageSource via
 * ImageModule.provideImageDownloader. The three providers are held until get() runs. They are then
 * resolved and passed to the static method, which calls the module and turns a null result into
 * NullPointerException.
 */
package com.elvevan.android.push_lite.di.module;

import android.content.Context;

import com.elvevan.android.push_lite.image.ImageDownloaderRepo;
import com.elvevan.android.push_lite.image.LocalImageSource;
import com.elvevan.android.push_lite.image.RemoteImageSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImageModule_ProvideImageDownloaderFactory implements Factory<ImageDownloaderRepo> {
  private final ImageModule module;

  private final Provider<Context> contextProvider;

  // Resolved only inside get(), so creating this factory never creates an image source.
  private final Provider<LocalImageSource> localImageSourceProvider;

  private final Provider<RemoteImageSource> remoteImageSourceProvider;

  private ImageModule_ProvideImageDownloaderFactory(ImageModule module,
      Provider<Context> contextProvider, Provider<LocalImageSource> localImageSourceProvider,
      Provider<RemoteImageSource> remoteImageSourceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localImageSourceProvider = localImageSourceProvider;
    this.remoteImageSourceProvider = remoteImageSourceProvider;
  }

  @Override
  public ImageDownloaderRepo get() {
    // Each call resolves all three dependencies again, in the order Context, local source, remote
    // source, and reruns the module method. Sharing instances across calls depends on the
    // Singleton scope recorded for this binding.
    return provideImageDownloader(module, contextProvider.get(), localImageSourceProvider.get(), remoteImageSourceProvider.get());
  }

  public static ImageModule_ProvideImageDownloaderFactory create(ImageModule module,
      Provider<Context> contextProvider, Provider<LocalImageSource> localImageSourceProvider,
      Provider<RemoteImageSource> remoteImageSourceProvider) {
    return new ImageModule_ProvideImageDownloaderFactory(module, contextProvider, localImageSourceProvider, remoteImageSourceProvider);
  }

  public static ImageDownloaderRepo provideImageDownloader(ImageModule instance, Context context,
      LocalImageSource local, RemoteImageSource remote) {
    // A null from the module is not passed on, because checkNotNullFromProvides throws first.
    return Preconditions.checkNotNullFromProvides(instance.provideImageDownloader(context, local, remote));
  }
}
