/*
 * Yields the OkHttpClient built by HttpModule.provideOkHttpNoAuthErrorCheckClient. It takes the
 * same five inputs as the provideOkHttpClient factory: Context, AppProperties, AppInfo,
 * AppSessionData and CertificatePinner. Any difference between the two clients comes entirely from
 * the module methods, not from this class. The providers are stored at construction and queried
 * only when get() is called. The client is rebuilt on each call unless the binding is scoped
 * elsewhere.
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

public final class HttpModule_ProvideOkHttpNoAuthErrorCheckClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  private final Provider<AppProperties> appPropertiesProvider;

  private final Provider<AppInfo> appInfoProvider;

  /**
   * Session data is resolved for every client built, so this client reflects the AppSessionData
   * instance current at get() time.
   */
  private final Provider<AppSessionData> appSessionDataProvider;

  private final Provider<CertificatePinner> certificatePinnerProvider;

  public HttpModule_ProvideOkHttpNoAuthErrorCheckClientFactory(Provider<Context> contextProvider,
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
    // Java evaluates these arguments left to right, so Context is obtained first and
    // CertificatePinner last.
    return provideOkHttpNoAuthErrorCheckClient(contextProvider.get(), appPropertiesProvider.get(), appInfoProvider.get(), appSessionDataProvider.get(), certificatePinnerProvider.get());
  }

  public static HttpModule_ProvideOkHttpNoAuthErrorCheckClientFactory create(
      Provider<Context> contextProvider, Provider<AppProperties> appPropertiesProvider,
      Provider<AppInfo> appInfoProvider, Provider<AppSessionData> appSessionDataProvider,
      Provider<CertificatePinner> certificatePinnerProvider) {
    return new HttpModule_ProvideOkHttpNoAuthErrorCheckClientFactory(contextProvider, appPropertiesProvider, appInfoProvider, appSessionDataProvider, certificatePinnerProvider);
  }

  public static OkHttpClient provideOkHttpNoAuthErrorCheckClient(Context context,
      AppProperties appProperties, AppInfo appInfo, AppSessionData appSessionData,
      CertificatePinner certificatePinner) {
    // Throws NullPointerException if provideOkHttpNoAuthErrorCheckClient returns null; the static
    // form lets callers with ready instances skip the providers.
    return Preconditions.checkNotNullFromProvides(HttpModule.INSTANCE.provideOkHttpNoAuthErrorCheckClient(context, appProperties, appInfo, appSessionData, certificatePinner));
  }
}
