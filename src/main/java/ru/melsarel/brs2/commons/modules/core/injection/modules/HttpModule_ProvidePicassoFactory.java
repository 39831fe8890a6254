/*
 * Builds the Picasso instance from a Context, an OkHttpClient and AppProperties via
 * HttpModule.INSTANCE.providePicasso. The OkHttpClient is taken from an injected provider. Which
 * of this package's several OkHttpClient bindings it receives is settled by how that provider is
 * wired, not inside this class. Each get() resolves all three inputs and calls the module again.
 */
package ru.melsarel.brs2.commons.modules.core.injection.modules;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.melsarel.brs2.commons.modules.core.config.AppProperties;

public final class HttpModule_ProvidePicassoFactory implements Factory<Picasso> {
  private final Provider<Context> contextProvider;

  /**
   * Resolving this provider may build a whole OkHttpClient chain, including its CertificatePinner
   * and pinning repository.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<AppProperties> appPropertiesProvider;

  public HttpModule_ProvidePicassoFactory(Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<AppProperties> appPropertiesProvider) {
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.appPropertiesProvider = appPropertiesProvider;
  }

  @Override
  public Picasso get() {
    return providePicasso(contextProvider.get(), okHttpClientProvider.get(), appPropertiesProvider.get());
  }

  public static HttpModule_ProvidePicassoFactory create(Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<AppProperties> appPropertiesProvider) {
    return new HttpModule_ProvidePicassoFactory(contextProvider, okHttpClientProvider, appPropertiesProvider);
  }

  public static Picasso providePicasso(Context context, OkHttpClient okHttpClient,
      AppProperties appProperties) {
    // A null Picasso from the module throws NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(HttpModule.INSTANCE.providePicasso(context, okHttpClient, appProperties));
  }
}
