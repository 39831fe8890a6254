/*
 * Supplies the NewsApi by handing a Retrofit instance to BankInfoModule.provideNewsApi. get()
 * resolves Retrofit when called, and create() pairs the module with the Retrofit provider.
 */
package ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.commons.modules.bankinfo.news.NewsApi;

public final class BankInfoModule_ProvideNewsApiFactory implements Factory<NewsApi> {
  private final BankInfoModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BankInfoModule_ProvideNewsApiFactory(BankInfoModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NewsApi get() {
    // Retrofit is fetched on each call, and the module decides what NewsApi to return for it.
    return provideNewsApi(module, retrofitProvider.get());
  }

  public static BankInfoModule_ProvideNewsApiFactory create(BankInfoModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BankInfoModule_ProvideNewsApiFactory(module, retrofitProvider);
  }

  public static NewsApi provideNewsApi(BankInfoModule module, Retrofit retrofit) {
    // A null NewsApi from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideNewsApi(retrofit));
  }
}
