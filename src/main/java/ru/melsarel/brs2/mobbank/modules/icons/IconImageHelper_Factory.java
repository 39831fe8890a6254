/*
 * Creates IconImageHelper objects by invoking its constructor with an ImageUrlBuilder taken from a
 * provider on every get.
 */
package ru.melsarel.brs2.mobbank.modules.icons;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IconImageHelper_Factory implements Factory<IconImageHelper> {
  private final Provider<ImageUrlBuilder> imageUrlBuilderProvider;

  public IconImageHelper_Factory(Provider<ImageUrlBuilder> imageUrlBuilderProvider) {
    this.imageUrlBuilderProvider = imageUrlBuilderProvider;
  }

  @Override
  public IconImageHelper get() {
    return newInstance(imageUrlBuilderProvider.get());
  }

  public static IconImageHelper_Factory create(
      Provider<ImageUrlBuilder> imageUrlBuilderProvider) {
    return new IconImageHelper_Factory(imageUrlBuilderProvider);
  }

  /**
   * A direct constructor call, so no null check is needed here and each invocation returns a new
   * helper.
   */
  public static IconImageHelper newInstance(ImageUrlBuilder imageUrlBuilder) {
    return new IconImageHelper(imageUrlBuilder);
  }
}
