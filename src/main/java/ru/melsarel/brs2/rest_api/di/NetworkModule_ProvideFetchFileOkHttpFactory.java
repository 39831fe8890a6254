/*
 * Produces the OkHttpClient used for file fetching by handing NetworkModule the
 * HttpLoggingInterceptor from its provider. get() calls the module anew each time and stores
 * nothing. The Singleton and Named annotations describe the binding but do not change what this
 * class does. Its result is the kind of client that the download-file API factory takes through
 * its client provider.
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
import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideFetchFileOkHttpFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public NetworkModule_ProvideFetchFileOkHttpFactory(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The logging interceptor is fetched on each call, right before the module builds the client,
    // not when the factory is constructed.
    return provideFetchFileOkHttp(module, loggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvideFetchFileOkHttpFactory create(NetworkModule module,
      javax.inject.Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new NetworkModule_ProvideFetchFileOkHttpFactory(module, Providers.asDaggerProvider(loggingInterceptorProvider));
  }

  public static NetworkModule_ProvideFetchFileOkHttpFactory create(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new NetworkModule_ProvideFetchFileOkHttpFactory(module, loggingInterceptorProvider);
  }

  public static OkHttpClient provideFetchFileOkHttp(NetworkModule instance,
      HttpLoggingInterceptor loggingInterceptor) {
    // A null client from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFetchFileOkHttp(loggingInterceptor));
  }
}
