/*
 * Provides the NewsListApi for the public news list from three inputs rather than a ready
 * Retrofit: app properties, a Gson instance and an OkHttpClient. Each get() resolves all three
 * providers and passes them to NewsListPublicModule.Companion.provideApi, whose result is
 * null-checked. The static provideApi lets the same construction run with values already at hand.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.di.newslist;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.melsarel.brs2.commons.modules.core.config.AppProperties;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.data.server.api.NewsListApi;

public final class NewsListPublicModule_Companion_ProvideApiFactory implements Factory<NewsListApi> {
  private final Provider<AppProperties> appPropertiesProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NewsListPublicModule_Companion_ProvideApiFactory(
      Provider<AppProperties> appPropertiesProvider, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.appPropertiesProvider = appPropertiesProvider;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public NewsListApi get() {
    // Java evaluates arguments left to right, so the providers are asked in the order properties,
    // Gson, client. An exception from one of them stops the later ones from being asked at all.
    return provideApi(appPropertiesProvider.get(), gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NewsListPublicModule_Companion_ProvideApiFactory create(
      Provider<AppProperties> appPropertiesProvider, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NewsListPublicModule_Companion_ProvideApiFactory(appPropertiesProvider, gsonProvider, okHttpClientProvider);
  }

  public static NewsListApi provideApi(AppProperties appProperties, Gson gson,
      OkHttpClient okHttpClient) {
    // If the companion method returns null, Dagger's check throws a NullPointerException instead
    // of letting null reach an injected field.
    return Preconditions.checkNotNullFromProvides(NewsListPublicModule.Companion.provideApi(appProperties, gson, okHttpClient));
  }
}
