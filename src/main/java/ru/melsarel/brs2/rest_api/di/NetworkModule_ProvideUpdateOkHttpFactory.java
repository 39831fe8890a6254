/*
 * Builds the OkHttpClient that NetworkModule configures from a logging interceptor and a header
 * interceptor. get() resolves both providers, the logging one first, and passes them to
 * provideUpdateOkHttp. That method delegates to the module and rejects a null client. The create
 * overloads accept either javax.inject or Dagger providers, and adapt the javax.inject ones.
 */
package ru.melsarel.brs2.rest_api.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Singleton scope is recorded but not enforced here. Repeated get() calls on this factory alone
 * call the module each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "javax.inject.Named",
    "ru.melsarel.brs2.rest_api.di.InterceptorReturn"
})
@DaggerGenerated
public final class NetworkModule_ProvideUpdateOkHttpFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  // Typed as the general okhttp3 Interceptor rather than a concrete class, so any Interceptor
  // implementation bound for this slot is accepted.
  private final Provider<Interceptor> headerInterceptorProvider;

  public NetworkModule_ProvideUpdateOkHttpFactory(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Interceptor> headerInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideUpdateOkHttp(module, loggingInterceptorProvider.get(), headerInterceptorProvider.get());
  }

  public static NetworkModule_ProvideUpdateOkHttpFactory create(NetworkModule module,
      javax.inject.Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      javax.inject.Provider<Interceptor> headerInterceptorProvider) {
    return new NetworkModule_ProvideUpdateOkHttpFactory(module, Providers.asDaggerProvider(loggingInterceptorProvider),
        Providers.asDaggerProvider(headerInterceptorProvider));
  }

  public static NetworkModule_ProvideUpdateOkHttpFactory create(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Interceptor> headerInterceptorProvider) {
    return new NetworkModule_ProvideUpdateOkHttpFactory(module, loggingInterceptorProvider, headerInterceptorProvider);
  }

  public static OkHttpClient provideUpdateOkHttp(NetworkModule instance,
      HttpLoggingInterceptor loggingInterceptor, Interceptor headerInterceptor) {
    // If the module returns a null client, checkNotNullFromProvides throws a NullPointerException
    // instead of returning.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateOkHttp(loggingInterceptor, headerInterceptor));
  }
}
