/*
 * Yields the OkHttpClient built by HttpModule.provideOkHttpCachedClient. Its inputs are the same
 * four as the provideOkHttpAuthClient factory: Context, AppProperties, AppInfo and
 * CertificatePinner. Those providers are stored at construction and only queried inside get(), so
 * a missing dependency fails when a client is requested, not when the factory is created. Each
 * get() calls the module again; this class keeps no client between calls.
 */
package ru.melsarel.brs2.commons.modules.core.injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;

import ru.melsarel.brs2.commons.modules.core.config.AppInfo;
import ru.melsarel.brs2.commons.modules.core.config.AppProperties;

public final class HttpModule_ProvideOkHttpCachedClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  private final Provider<AppProperties> appPropertiesProvider;

  private final Provider<AppInfo> appInfoProvider;

  /**
   * Shared pinner input; any change to the CertificatePinner binding affects this client as well
   * as the other clients that take it.
   */
  private final Provider<CertificatePinner> certificatePinnerProvider;

  public HttpModule_ProvideOkHttpCachedClientFactory(Provider<Context> contextProvider,
      Provider<AppProperties> appPropertiesProvider, Provider<AppInfo> appInfoProvider,
      Provider<CertificatePinner> certificatePinnerProvider) {
    this.contextProvider = contextProvider;
    this.appPropertiesProvider = appPropertiesProvider;
    this.appInfoProvider = appInfoProvider;
    this.certificatePinnerProvider = certificatePinnerProvider;
  }

  @Override
  public OkHttpClient get() {
    // All four providers are resolved on each call, left to right, before the module method is
    // entered.
    return provideOkHttpCachedClient(contextProvider.get(), appPropertiesProvider.get(), appInfoProvider.get(), certificatePinnerProvider.get());
  }

  public static HttpModule_ProvideOkHttpCachedClientFactory create(
      Provider<Context> contextProvider, Provider<AppProperties> appPropertiesProvider,
      Provider<AppInfo> appInfoProvider, Provider<CertificatePinner> certificatePinnerProvider) {
    return new HttpModule_ProvideOkHttpCachedClientFactory(contextProvider, appPropertiesProvider, appInfoProvider, certificatePinnerProvider);
  }

  public static OkHttpClient provideOkHttpCachedClient(Context context, AppProperties appProperties,
      AppInfo appInfo, CertificatePinner certificatePinner) {
    // Throws NullPointerException if provideOkHttpCachedClient returns null.
    return Preconditions.checkNotNullFromProvides(HttpModule.INSTANCE.provideOkHttpCachedClient(context, appProperties, appInfo, certificatePinner));
  }
}
