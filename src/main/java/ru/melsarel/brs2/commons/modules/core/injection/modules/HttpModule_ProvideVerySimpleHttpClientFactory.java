/*
 * Supplies an OkHttpClient built by HttpModule.INSTANCE.provideVerySimpleHttpClient. Its inputs
 * are an Android Context, app properties, app info and a CertificatePinner, each pulled from its
 * own provider. The constructor and the static create method only store the four providers. The
 * work happens on get, which resolves every provider on each call and hands the values to the
 * static provideVerySimpleHttpClient.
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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HttpModule_ProvideVerySimpleHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  private final Provider<AppProperties> appPropertiesProvider;

  private final Provider<AppInfo> appInfoProvider;

  // Source of the pinner that is passed through to the module; this class never inspects it.
  private final Provider<CertificatePinner> certificatePinnerProvider;

  public HttpModule_ProvideVerySimpleHttpClientFactory(Provider<Context> contextProvider,
      Provider<AppProperties> appPropertiesProvider, Provider<AppInfo> appInfoProvider,
      Provider<CertificatePinner> certificatePinnerProvider) {
    this.contextProvider = contextProvider;
    this.appPropertiesProvider = appPropertiesProvider;
    this.appInfoProvider = appInfoProvider;
    this.certificatePinnerProvider = certificatePinnerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Nothing is cached here, so two get calls run the module method twice.
    return provideVerySimpleHttpClient(contextProvider.get(), appPropertiesProvider.get(), appInfoProvider.get(), certificatePinnerProvider.get());
  }

  public static HttpModule_ProvideVerySimpleHttpClientFactory create(
      Provider<Context> contextProvider, Provider<AppProperties> appPropertiesProvider,
      Provider<AppInfo> appInfoProvider, Provider<CertificatePinner> certificatePinnerProvider) {
    return new HttpModule_ProvideVerySimpleHttpClientFactory(contextProvider, appPropertiesProvider, appInfoProvider, certificatePinnerProvider);
  }

  public static OkHttpClient provideVerySimpleHttpClient(Context context, AppProperties appProperties,
      AppInfo appInfo, CertificatePinner certificatePinner) {
    // A null result from the module method becomes a NullPointerException at this point rather
    // than later at the consumer.
    return Preconditions.checkNotNullFromProvides(HttpModule.INSTANCE.provideVerySimpleHttpClient(context, appProperties, appInfo, certificatePinner));
  }
}
