/*
 * Assembles Retrofit from the NetworkConfiguration, an OkHttpClient and a Moshi instance via
 * NetworkModule.provideRetrofit. The OkHttpClient and Moshi types are the ones
 * NetworkModule_ProvideOkHttpClientFactory and NetworkModule_ProvideMoshiFactory return. The
 * resulting Retrofit is the input type of the PushLiteApi and AnalyticsApi factories. get()
 * resolves its three providers in order at call time, and a null Retrofit from the module throws.
 */
package com.elvevan.android.push_lite.di.module;

import com.elvevan.android.push_lite.repo.config.NetworkConfiguration;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Moshi> moshiProvider;

  private NetworkModule_ProvideRetrofitFactory(NetworkModule module,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // Resolution order is configuration, then client, then Moshi. Whatever work those providers do
    // to build their values happens at this point, not when the factory is created.
    return Preconditions.checkNotNullFromProvides(
        module.provideRetrofit(networkConfigurationProvider.get(), clientProvider.get(), moshiProvider.get()));
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, networkConfigurationProvider, clientProvider, moshiProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance,
      NetworkConfiguration networkConfiguration, OkHttpClient client, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideRetrofit(networkConfiguration, client, moshi));
  }
}
