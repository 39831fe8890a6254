/*
 * Builds the OkHttp CertificatePinner from a HostPinningInfoRepository and AppProperties by
 * calling provideCertificatePinner on the HttpModule singleton. Unlike the AppModule factories,
 * this one stores no module instance. The static method reaches HttpModule.INSTANCE directly, so
 * the two dependency providers are the only state kept.
 */
package ru.melsarel.brs2.commons.modules.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.CertificatePinner;

import ru.melsarel.brs2.commons.modules.core.config.AppProperties;
import ru.melsarel.brs2.commons.modules.pinning.data.HostPinningInfoRepository;

public final class HttpModule_ProvideCertificatePinnerFactory implements Factory<CertificatePinner> {
  private final Provider<HostPinningInfoRepository> hostPinningInfoRepositoryProvider;

  private final Provider<AppProperties> appPropertiesProvider;

  public HttpModule_ProvideCertificatePinnerFactory(
      Provider<HostPinningInfoRepository> hostPinningInfoRepositoryProvider,
      Provider<AppProperties> appPropertiesProvider) {
    this.hostPinningInfoRepositoryProvider = hostPinningInfoRepositoryProvider;
    this.appPropertiesProvider = appPropertiesProvider;
  }

  @Override
  public CertificatePinner get() {
    // Java evaluates arguments left to right, so on each call the pinning repository is resolved
    // before AppProperties.
    return provideCertificatePinner(hostPinningInfoRepositoryProvider.get(), appPropertiesProvider.get());
  }

  public static HttpModule_ProvideCertificatePinnerFactory create(
      Provider<HostPinningInfoRepository> hostPinningInfoRepositoryProvider,
      Provider<AppProperties> appPropertiesProvider) {
    return new HttpModule_ProvideCertificatePinnerFactory(hostPinningInfoRepositoryProvider, appPropertiesProvider);
  }

  public static CertificatePinner provideCertificatePinner(
      HostPinningInfoRepository hostPinningInfoRepository, AppProperties appProperties) {
    // A null pinner from the module becomes a NullPointerException here instead of reaching the
    // OkHttp clients that take a CertificatePinner.
    return Preconditions.checkNotNullFromProvides(HttpModule.INSTANCE.provideCertificatePinner(hostPinningInfoRepository, appProperties));
  }
}
