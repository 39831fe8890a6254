/*
 * Yields an OkHttpClient.Builder from NetworkModule, given a CookieManagerImpl and a
 * DynamicCertificatePinnerManager, each read from its own provider. The binding has no scope and
 * get() keeps nothing, so each call asks the module for a builder again. Its output feeds the main
 * OkHttp factory through that factory's builder provider, where the client is assembled. Its
 * pinner manager comes from the pinner manager factory.
 */
package ru.melsarel.brs2.rest_api.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

import ru.melsarel.brs2.rest_api.pinning.DynamicCertificatePinnerManager;
import ru.melsarel.brs2.rest_api.utils.CookieManagerImpl;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideOkHttpBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final NetworkModule module;

  private final Provider<CookieManagerImpl> cookieManagerProvider;

  private final Provider<DynamicCertificatePinnerManager> pinnerManagerProvider;

  public NetworkModule_ProvideOkHttpBuilderFactory(NetworkModule module,
      Provider<CookieManagerImpl> cookieManagerProvider,
      Provider<DynamicCertificatePinnerManager> pinnerManagerProvider) {
    this.module = module;
    this.cookieManagerProvider = cookieManagerProvider;
    this.pinnerManagerProvider = pinnerManagerProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // The cookie manager is fetched before the pinner manager, matching the module method's
    // parameter order. Because the two are distinct types, the compiler catches a swap.
    return provideOkHttpBuilder(module, cookieManagerProvider.get(), pinnerManagerProvider.get());
  }

  public static NetworkModule_ProvideOkHttpBuilderFactory create(NetworkModule module,
      javax.inject.Provider<CookieManagerImpl> cookieManagerProvider,
      javax.inject.Provider<DynamicCertificatePinnerManager> pinnerManagerProvider) {
    return new NetworkModule_ProvideOkHttpBuilderFactory(module, Providers.asDaggerProvider(cookieManagerProvider), Providers.asDaggerProvider(pinnerManagerProvider));
  }

  public static NetworkModule_ProvideOkHttpBuilderFactory create(NetworkModule module,
      Provider<CookieManagerImpl> cookieManagerProvider,
      Provider<DynamicCertificatePinnerManager> pinnerManagerProvider) {
    return new NetworkModule_ProvideOkHttpBuilderFactory(module, cookieManagerProvider, pinnerManagerProvider);
  }

  public static OkHttpClient.Builder provideOkHttpBuilder(NetworkModule instance,
      CookieManagerImpl cookieManager, DynamicCertificatePinnerManager pinnerManager) {
    // A null builder from the module is turned into a NullPointerException here, before the client
    // factory can use it.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpBuilder(cookieManager, pinnerManager));
  }
}
