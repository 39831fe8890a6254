/*
 * Lets the DI graph build IconsManager from three providers, either through an instance (create,
 * then get) or directly through newInstance.
 */
package ru.melsarel.brs2.commons.modules;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.core.config.AppProperties;

/**
 * Dagger factory for IconsManager; every get() resolves the three providers and creates a new
 * IconsManager.
 */
public final class IconsManager_Factory implements Factory<IconsManager> {
  /**
   * All three dependencies are kept as providers, so Context, Picasso and AppProperties are
   * resolved only inside get(). Each one's lifetime follows its own provider.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<AppProperties> appPropertiesProvider;

  public IconsManager_Factory(Provider<Context> contextProvider, Provider<Picasso> picassoProvider,
      Provider<AppProperties> appPropertiesProvider) {
    this.contextProvider = contextProvider;
    this.picassoProvider = picassoProvider;
    this.appPropertiesProvider = appPropertiesProvider;
  }

  @Override
  public IconsManager get() {
    // Arguments are passed in the order of the IconsManager constructor: context, picasso,
    // appProperties.
    return newInstance(contextProvider.get(), picassoProvider.get(), appPropertiesProvider.get());
  }

  public static IconsManager_Factory create(Provider<Context> contextProvider,
      Provider<Picasso> picassoProvider, Provider<AppProperties> appPropertiesProvider) {
    return new IconsManager_Factory(contextProvider, picassoProvider, appPropertiesProvider);
  }

  /**
   * Path for callers that already hold the three dependencies; no provider is involved.
   */
  public static IconsManager newInstance(Context context, Picasso picasso,
      AppProperties appProperties) {
    return new IconsManager(context, picasso, appProperties);
  }
}
