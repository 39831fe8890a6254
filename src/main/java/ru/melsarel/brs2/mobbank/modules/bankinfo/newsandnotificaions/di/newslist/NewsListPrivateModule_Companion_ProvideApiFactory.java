/*
 * Provides the NewsListApi for the private news list. get() pulls a Retrofit from its provider and
 * calls NewsListPrivateModule.Companion.provideApi, whose result must not be null.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.di.newslist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.data.server.api.NewsListApi;

public final class NewsListPrivateModule_Companion_ProvideApiFactory implements Factory<NewsListApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NewsListPrivateModule_Companion_ProvideApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NewsListApi get() {
    // Each call resolves the Retrofit provider anew and rebuilds the result through the companion
    // method, since nothing is stored here.
    return provideApi(retrofitProvider.get());
  }

  public static NewsListPrivateModule_Companion_ProvideApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NewsListPrivateModule_Companion_ProvideApiFactory(retrofitProvider);
  }

  public static NewsListApi provideApi(Retrofit retrofit) {
    // A null from the companion method becomes a NullPointerException here rather than being
    // passed on to the graph.
    return Preconditions.checkNotNullFromProvides(NewsListPrivateModule.Companion.provideApi(retrofit));
  }
}
