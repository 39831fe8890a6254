/*
 * Creates the NewsRestApi by giving NetworkModule an OkHttpClient pulled from the provider on each
 * get(). The Named qualifier metadata records that a named binding is involved. This class itself
 * accepts any OkHttpClient provider it is built with, so wiring in the right client is up to
 * whoever calls create. Nothing is cached here.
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

import ru.melsarel.brs2.rest_api.NewsRestApi;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideNewsRestApiFactory implements Factory<NewsRestApi> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideNewsRestApiFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public NewsRestApi get() {
    return provideNewsRestApi(module, clientProvider.get());
  }

  public static NetworkModule_ProvideNewsRestApiFactory create(NetworkModule module,
      javax.inject.Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideNewsRestApiFactory(module, Providers.asDaggerProvider(clientProvider));
  }

  public static NetworkModule_ProvideNewsRestApiFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider) {
    // Takes a Dagger Provider unchanged, whereas the overload above first adapts a
    // javax.inject.Provider.
    return new NetworkModule_ProvideNewsRestApiFactory(module, clientProvider);
  }

  public static NewsRestApi provideNewsRestApi(NetworkModule instance, OkHttpClient client) {
    // A null API from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNewsRestApi(client));
  }
}
