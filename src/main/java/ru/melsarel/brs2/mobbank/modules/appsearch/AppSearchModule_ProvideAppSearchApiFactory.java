/*
 * Supplies AppSearchApi to Dagger by delegating to the provideAppSearchApi method of a held
 * AppSearchModule instance. Each get call fetches a Retrofit from its provider and hands it to the
 * module. The static provideAppSearchApi can also be called without a factory.
 */
package ru.melsarel.brs2.mobbank.modules.appsearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.mobbank.modules.appsearch.server.AppSearchApi;

public final class AppSearchModule_ProvideAppSearchApiFactory implements Factory<AppSearchApi> {
  private final AppSearchModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppSearchModule_ProvideAppSearchApiFactory(AppSearchModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppSearchApi get() {
    return provideAppSearchApi(module, retrofitProvider.get());
  }

  public static AppSearchModule_ProvideAppSearchApiFactory create(AppSearchModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppSearchModule_ProvideAppSearchApiFactory(module, retrofitProvider);
  }

  public static AppSearchApi provideAppSearchApi(AppSearchModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a null API is never
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAppSearchApi(retrofit));
  }
}
