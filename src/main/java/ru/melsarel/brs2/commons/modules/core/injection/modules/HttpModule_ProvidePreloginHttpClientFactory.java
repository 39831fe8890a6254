/*
 * Yields the OkHttpClient from HttpModule.providePreloginHttpClient. Its inputs are Context,
 * AppProperties, AppInfo and a CertificatePinner, with no AppSessionData, so it can be built
 * without resolving any session data. The four providers are captured at construction and resolved
 * only in get(), then passed to the HttpModule singleton. No client is retained between calls.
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

public final class HttpModule_ProvidePreloginHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  private final Provider<AppProperties> appPropertiesProvider;

  private final Provider<AppInfo> appInfoProvider;

  /**
   * The same CertificatePinner binding feeds this client and the other OkHttpClient factories
   * here, so pinning changes reach all of them.
   */
  private final Provider<CertificatePinner> certificatePinnerProvider;

  public HttpModule_ProvidePreloginHttpClientFactory(Provider<Context> contextProvider,
      Provider<AppProperties> appPropertiesProvider, Provider<AppInfo> appInfoProvider,
      Provider<CertificatePinner> certificatePinnerProvider) {
    this.contextProvider = contextProvider;
    this.appPropertiesProvider = appPropertiesProvider;
    this.appInfoProvider = appInfoProvider;
    this.certificatePinnerProvider = certificatePinnerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are resolved left to right on every call before the module method runs.
    return providePreloginHttpClient(contextProvider.get(), appPropertiesProvider.get(), appInfoProvider.get(), certificatePinnerProvider.get());
  }

  public static HttpModule_ProvidePreloginHttpClientFactory create(Provider<Context> contextProvider,
      Provider<AppProperties> appPropertiesProvider, Provider<AppInfo> appInfoProvider,
      Provider<CertificatePinner> certificatePinnerProvider) {
    return new HttpModule_ProvidePreloginHttpClientFactory(contextProvider, appPropertiesProvider, appInfoProvider, certificatePinnerProvider);
  }

  public static OkHttpClient providePreloginHttpClient(Context context, AppProperties appProperties,
      AppInfo appInfo, CertificatePinner certificatePinner) {
    // Throws NullPointerException if providePreloginHttpClient returns null.
    return Preconditions.checkNotNullFromProvides(HttpModule.INSTANCE.providePreloginHttpClient(context, appProperties, appInfo, certificatePinner));
  }
}
