/*
 * Builds the Retrofit instance for the dependency graph. It resolves app properties, a Gson
 * instance and an OkHttpClient from their providers and passes them to
 * HttpModule.INSTANCE.provideRetrofit. Each get call resolves all three providers again and
 * delegates once, and this class holds no result.
 */
package ru.melsarel.brs2.commons.modules.core.injection.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ru.melsarel.brs2.commons.modules.core.config.AppProperties;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HttpModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<AppProperties> appPropertiesProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public HttpModule_ProvideRetrofitFactory(Provider<AppProperties> appPropertiesProvider,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.appPropertiesProvider = appPropertiesProvider;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the providers are asked in this order:
    // properties, then Gson, then the client.
    return provideRetrofit(appPropertiesProvider.get(), gsonProvider.get(), okHttpClientProvider.get());
  }

  public static HttpModule_ProvideRetrofitFactory create(Provider<AppProperties> appPropertiesProvider,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new HttpModule_ProvideRetrofitFactory(appPropertiesProvider, gsonProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(AppProperties appProperties, Gson gson,
      OkHttpClient httpClient) {
    // Throws a NullPointerException if the module method returns null, so consumers never receive
    // a null Retrofit.
    return Preconditions.checkNotNullFromProvides(HttpModule.INSTANCE.provideRetrofit(appProperties, gson, httpClient));
  }
}
