/*
 * Produces the news OkHttpClient from NetworkModule, handing it the HttpLoggingInterceptor read
 * from a provider on each get(). It has the same shape as the fetch-file client factory but calls
 * a separate module method, so the two clients can be configured differently while drawing on one
 * logging interceptor binding. Nothing is cached here, since Singleton is only recorded metadata.
 * Its output is the kind of client the news API factory asks for.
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
public final class NetworkModule_ProvideNewsOkHttpFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public NetworkModule_ProvideNewsOkHttpFactory(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideNewsOkHttp(module, loggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvideNewsOkHttpFactory create(NetworkModule module,
      javax.inject.Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new NetworkModule_ProvideNewsOkHttpFactory(module, Providers.asDaggerProvider(loggingInterceptorProvider));
  }

  public static NetworkModule_ProvideNewsOkHttpFactory create(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new NetworkModule_ProvideNewsOkHttpFactory(module, loggingInterceptorProvider);
  }

  public static OkHttpClient provideNewsOkHttp(NetworkModule instance,
      HttpLoggingInterceptor loggingInterceptor) {
    // A null client from the module ends here in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNewsOkHttp(loggingInterceptor));
  }
}
