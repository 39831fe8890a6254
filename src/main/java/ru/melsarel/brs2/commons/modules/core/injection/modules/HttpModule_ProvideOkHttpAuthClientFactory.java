/*
 * Produces the OkHttpClient that HttpModule.provideOkHttpAuthClient builds from the Android
 * Context, AppProperties, AppInfo and a CertificatePinner. The four inputs are kept as providers
 * and resolved together only when get() runs, then handed to the HttpModule singleton. The
 * resulting client is not cached here, so any reuse depends on how the binding is scoped. Several
 * factories in this package yield OkHttpClient, so an injection site gets a client according to
 * the binding it requests, not by type alone.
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

public final class HttpModule_ProvideOkHttpAuthClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  private final Provider<AppProperties> appPropertiesProvider;

  private final Provider<AppInfo> appInfoProvider;

  /**
   * The pinner is itself injected, so this client uses whatever pinning setup the
   * CertificatePinner binding produces.
   */
  private final Provider<CertificatePinner> certificatePinnerProvider;

  public HttpModule_ProvideOkHttpAuthClientFactory(Provider<Context> contextProvider,
      Provider<AppProperties> appPropertiesProvider, Provider<AppInfo> appInfoProvider,
      Provider<CertificatePinner> certificatePinnerProvider) {
    this.contextProvider = contextProvider;
    this.appPropertiesProvider = appPropertiesProvider;
    this.appInfoProvider = appInfoProvider;
    this.certificatePinnerProvider = certificatePinnerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are resolved in parameter order: Context, AppProperties, AppInfo, then
    // CertificatePinner.
    return provideOkHttpAuthClient(contextProvider.get(), appPropertiesProvider.get(), appInfoProvider.get(), certificatePinnerProvider.get());
  }

  public static HttpModule_ProvideOkHttpAuthClientFactory create(Provider<Context> contextProvider,
      Provider<AppProperties> appPropertiesProvider, Provider<AppInfo> appInfoProvider,
      Provider<CertificatePinner> certificatePinnerProvider) {
    return new HttpModule_ProvideOkHttpAuthClientFactory(contextProvider, appPropertiesProvider, appInfoProvider, certificatePinnerProvider);
  }

  public static OkHttpClient provideOkHttpAuthClient(Context context, AppProperties appProperties,
      AppInfo appInfo, CertificatePinner certificatePinner) {
    // Throws NullPointerException if provideOkHttpAuthClient returns null.
    return Preconditions.checkNotNullFromProvides(HttpModule.INSTANCE.provideOkHttpAuthClient(context, appProperties, appInfo, certificatePinner));
  }
}
