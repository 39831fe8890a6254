/*
 * Yields the OkHttpClient from HttpModule.provideOkHttpClient. Besides Context, AppProperties,
 * AppInfo and the CertificatePinner, this client also receives AppSessionData. That extra input
 * sets it apart from the provideOkHttpAuthClient, provideOkHttpCachedClient and
 * providePreloginHttpClient factories, which take no session data. All five inputs are held as
 * providers and resolved together in get(), then passed to the HttpModule singleton. Nothing is
 * cached here, so each call builds whatever the module returns.
 */
package ru.melsarel.brs2.commons.modules.core.injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;

import ru.melsarel.brs2.AppSessionData;
import ru.melsarel.brs2.commons.modules.core.config.AppInfo;
import ru.melsarel.brs2.commons.modules.core.config.AppProperties;

public final class HttpModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  private final Provider<AppProperties> appPropertiesProvider;

  private final Provider<AppInfo> appInfoProvider;

  /**
   * AppSessionData is read at the moment get() runs; a client created earlier keeps the instance
   * it was given then.
   */
  private final Provider<AppSessionData> appSessionDataProvider;

  private final Provider<CertificatePinner> certificatePinnerProvider;

  public HttpModule_ProvideOkHttpClientFactory(Provider<Context> contextProvider,
      Provider<AppProperties> appPropertiesProvider, Provider<AppInfo> appInfoProvider,
      Provider<AppSessionData> appSessionDataProvider,
      Provider<CertificatePinner> certificatePinnerProvider) {
    this.contextProvider = contextProvider;
    this.appPropertiesProvider = appPropertiesProvider;
    this.appInfoProvider = appInfoProvider;
    this.appSessionDataProvider = appSessionDataProvider;
    this.certificatePinnerProvider = certificatePinnerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are resolved in parameter order, so AppSessionData is obtained after AppInfo and
    // before the pinner.
    return provideOkHttpClient(contextProvider.get(), appPropertiesProvider.get(), appInfoProvider.get(), appSessionDataProvider.get(), certificatePinnerProvider.get());
  }

  public static HttpModule_ProvideOkHttpClientFactory create(Provider<Context> contextProvider,
      Provider<AppProperties> appPropertiesProvider, Provider<AppInfo> appInfoProvider,
      Provider<AppSessionData> appSessionDataProvider,
      Provider<CertificatePinner> certificatePinnerProvider) {
    return new HttpModule_ProvideOkHttpClientFactory(contextProvider, appPropertiesProvider, appInfoProvider, appSessionDataProvider, certificatePinnerProvider);
  }

  public static OkHttpClient provideOkHttpClient(Context context, AppProperties appProperties,
      AppInfo appInfo, AppSessionData appSessionData, CertificatePinner certificatePinner) {
    // A null client from provideOkHttpClient throws NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(HttpModule.INSTANCE.provideOkHttpClient(context, appProperties, appInfo, appSessionData, certificatePinner));
  }
}
