/*
 * Assembles the main OkHttpClient by pulling six dependencies from providers and passing them to
 * NetworkModule: a CookieManagerImpl, the HttpLoggingInterceptor, an OkHttpClient.Builder, and
 * three Interceptors named for server selection, headers and a code listener. The builder comes
 * from the builder factory, which in turn draws on the pinner manager factory. Everything is
 * resolved afresh on each get() and nothing is held here, so a single shared client depends on
 * what wraps this factory.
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

import ru.melsarel.brs2.rest_api.utils.CookieManagerImpl;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("ru.melsarel.brs2.rest_api.di.InterceptorReturn")
@DaggerGenerated
public final class NetworkModule_ProvideOkHttpFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<CookieManagerImpl> cookieManagerProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  /**
   * The three Interceptor providers share one type, so only their position tells them apart.
   * Swapping two of them in the constructor or in create would still compile, yet it would hand
   * the module the wrong interceptor in each slot.
   */
  private final Provider<Interceptor> serverSelectorInterceptorProvider;

  private final Provider<Interceptor> headerInterceptorProvider;

  private final Provider<Interceptor> codeListenerProvider;

  public NetworkModule_ProvideOkHttpFactory(NetworkModule module,
      Provider<CookieManagerImpl> cookieManagerProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<Interceptor> serverSelectorInterceptorProvider,
      Provider<Interceptor> headerInterceptorProvider,
      Provider<Interceptor> codeListenerProvider) {
    this.module = module;
    this.cookieManagerProvider = cookieManagerProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.serverSelectorInterceptorProvider = serverSelectorInterceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.codeListenerProvider = codeListenerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are resolved left to right in parameter order. The builder's factory is unscoped
    // and calls its module method again on every get(), so each client built here gets whatever
    // builder that call returns.
    return provideOkHttp(module, cookieManagerProvider.get(), loggingInterceptorProvider.get(), okHttpClientBuilderProvider.get(), serverSelectorInterceptorProvider.get(), headerInterceptorProvider.get(), codeListenerProvider.get());
  }

  public static NetworkModule_ProvideOkHttpFactory create(NetworkModule module,
      javax.inject.Provider<CookieManagerImpl> cookieManagerProvider,
      javax.inject.Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      javax.inject.Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      javax.inject.Provider<Interceptor> serverSelectorInterceptorProvider,
      javax.inject.Provider<Interceptor> headerInterceptorProvider,
      javax.inject.Provider<Interceptor> codeListenerProvider) {
    // Each of the six javax.inject providers is adapted one by one, in the same order as the
    // constructor parameters, which keeps the three Interceptor slots aligned.
    return new NetworkModule_ProvideOkHttpFactory(module, Providers.asDaggerProvider(cookieManagerProvider), Providers.asDaggerProvider(loggingInterceptorProvider), Providers.asDaggerProvider(okHttpClientBuilderProvider), Providers.asDaggerProvider(serverSelectorInterceptorProvider), Providers.asDaggerProvider(headerInterceptorProvider), Providers.asDaggerProvider(codeListenerProvider));
  }

  public static NetworkModule_ProvideOkHttpFactory create(NetworkModule module,
      Provider<CookieManagerImpl> cookieManagerProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<Interceptor> serverSelectorInterceptorProvider,
      Provider<Interceptor> headerInterceptorProvider,
      Provider<Interceptor> codeListenerProvider) {
    return new NetworkModule_ProvideOkHttpFactory(module, cookieManagerProvider, loggingInterceptorProvider, okHttpClientBuilderProvider, serverSelectorInterceptorProvider, headerInterceptorProvider, codeListenerProvider);
  }

  public static OkHttpClient provideOkHttp(NetworkModule instance, CookieManagerImpl cookieManager,
      HttpLoggingInterceptor loggingInterceptor, OkHttpClient.Builder okHttpClientBuilder,
      Interceptor serverSelectorInterceptor, Interceptor headerInterceptor,
      Interceptor codeListener) {
    // checkNotNullFromProvides throws a NullPointerException if the module hands back a null
    // client.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttp(cookieManager, loggingInterceptor, okHttpClientBuilder, serverSelectorInterceptor, headerInterceptor, codeListener));
  }
}
