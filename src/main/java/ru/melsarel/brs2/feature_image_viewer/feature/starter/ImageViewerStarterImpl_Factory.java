/*
 * Supplies ImageViewerStarterImpl objects through one shared factory instance. get delegates to
 * newInstance, so every call builds a new starter that needs no dependencies.
 */
package ru.melsarel.brs2.feature_image_viewer.feature.starter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ImageViewerStarterImpl_Factory implements Factory<ImageViewerStarterImpl> {
  @Override
  public ImageViewerStarterImpl get() {
    return newInstance();
  }

  public static ImageViewerStarterImpl_Factory create() {
    // Returns the single factory held by InstanceHolder, created the first time it is asked for.
    return InstanceHolder.INSTANCE;
  }

  public static ImageViewerStarterImpl newInstance() {
    return new ImageViewerStarterImpl();
  }

  // The JVM loads this holder only on first access to INSTANCE, and class-initialization locking
  // creates the factory exactly once.
  private static final class InstanceHolder {
    static final ImageViewerStarterImpl_Factory INSTANCE = new ImageViewerStarterImpl_Factory();
  }
}
