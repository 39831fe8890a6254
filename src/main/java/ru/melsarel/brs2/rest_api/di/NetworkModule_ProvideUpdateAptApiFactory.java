/*
 * Supplies the UpdateApkApi that NetworkModule builds from an OkHttpClient. get() fetches the
 * client from its provider and passes it to provideUpdateAptApi, which asks the module for the API
 * and rejects a null result.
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

import ru.melsarel.brs2.rest_api.api.UpdateApkApi;

/**
 * Singleton scope is only recorded here. This factory does not cache, so caching is left to
 * whatever component wraps it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideUpdateAptApiFactory implements Factory<UpdateApkApi> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideUpdateAptApiFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public UpdateApkApi get() {
    return provideUpdateAptApi(module, clientProvider.get());
  }

  public static NetworkModule_ProvideUpdateAptApiFactory create(NetworkModule module,
      javax.inject.Provider<OkHttpClient> clientProvider) {
    // A javax.inject provider is adapted with Providers.asDaggerProvider, so both overloads end up
    // storing the same Provider type.
    return new NetworkModule_ProvideUpdateAptApiFactory(module, Providers.asDaggerProvider(clientProvider));
  }

  public static NetworkModule_ProvideUpdateAptApiFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideUpdateAptApiFactory(module, clientProvider);
  }

  public static UpdateApkApi provideUpdateAptApi(NetworkModule instance, OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateAptApi(client));
  }
}
