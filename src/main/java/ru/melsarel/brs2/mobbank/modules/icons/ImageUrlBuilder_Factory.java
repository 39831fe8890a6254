/*
 * Creates ImageUrlBuilder objects from an Android Context and the application's AppProperties.
 * Both are fetched from their providers on each get and passed straight to the constructor; no
 * module method sits in between.
 */
package ru.melsarel.brs2.mobbank.modules.icons;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.core.config.AppProperties;

public final class ImageUrlBuilder_Factory implements Factory<ImageUrlBuilder> {
  private final Provider<Context> contextProvider;

  private final Provider<AppProperties> appPropertiesProvider;

  public ImageUrlBuilder_Factory(Provider<Context> contextProvider,
      Provider<AppProperties> appPropertiesProvider) {
    this.contextProvider = contextProvider;
    this.appPropertiesProvider = appPropertiesProvider;
  }

  /**
   * Context is resolved before AppProperties because of left-to-right argument evaluation; nothing
   * is cached, so each call constructs a new builder.
   */
  @Override
  public ImageUrlBuilder get() {
    return newInstance(contextProvider.get(), appPropertiesProvider.get());
  }

  public static ImageUrlBuilder_Factory create(Provider<Context> contextProvider,
      Provider<AppProperties> appPropertiesProvider) {
    return new ImageUrlBuilder_Factory(contextProvider, appPropertiesProvider);
  }

  /**
   * Static constructor wrapper for callers that already hold both dependencies; the argument order
   * follows the ImageUrlBuilder constructor.
   */
  public static ImageUrlBuilder newInstance(Context context, AppProperties appProperties) {
    return new ImageUrlBuilder(context, appProperties);
  }
}
