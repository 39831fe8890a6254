/*
 * Supplies a FetchFileApi by asking NetworkModule to build one from an OkHttpClient that is taken
 * from a provider at the moment get() runs. get() caches nothing, so each call reaches the module
 * again. The Singleton scope and Named qualifier are only recorded as annotations in this class.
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

import ru.melsarel.brs2.rest_api.FetchFileApi;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideDownloadFileApiFactory implements Factory<FetchFileApi> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideDownloadFileApiFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public FetchFileApi get() {
    return provideDownloadFileApi(module, clientProvider.get());
  }

  public static NetworkModule_ProvideDownloadFileApiFactory create(NetworkModule module,
      javax.inject.Provider<OkHttpClient> clientProvider) {
    // Wraps a javax.inject.Provider as a Dagger Provider, so both provider types end up behind the
    // same field and constructor.
    return new NetworkModule_ProvideDownloadFileApiFactory(module, Providers.asDaggerProvider(clientProvider));
  }

  public static NetworkModule_ProvideDownloadFileApiFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideDownloadFileApiFactory(module, clientProvider);
  }

  public static FetchFileApi provideDownloadFileApi(NetworkModule instance, OkHttpClient client) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of passing null on to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadFileApi(client));
  }
}
