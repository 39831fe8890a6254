/*
 * Builds the @Named OkHttpClient used for certificate requests from NetworkModule, with the
 * logging interceptor as its only input. It stores no client: each get() fetches the interceptor
 * and calls the module again, and the component's DoubleCheck keeps the single result.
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

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideCertOkHttpFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public NetworkModule_ProvideCertOkHttpFactory(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor provider is read on every call; in the component it is cached, so each
    // client built here shares one logging interceptor.
    return provideCertOkHttp(module, loggingInterceptorProvider.get());
  }

  // Adapts a plain javax.inject provider into Dagger's provider type before storing it.
  public static NetworkModule_ProvideCertOkHttpFactory create(NetworkModule module,
      javax.inject.Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new NetworkModule_ProvideCertOkHttpFactory(module, Providers.asDaggerProvider(loggingInterceptorProvider));
  }

  // Overload for an existing Dagger provider, stored unchanged.
  public static NetworkModule_ProvideCertOkHttpFactory create(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new NetworkModule_ProvideCertOkHttpFactory(module, loggingInterceptorProvider);
  }

  // Throws NullPointerException if the module returns a null client.
  public static OkHttpClient provideCertOkHttp(NetworkModule instance,
      HttpLoggingInterceptor loggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideCertOkHttp(loggingInterceptor));
  }
}
