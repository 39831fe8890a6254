/*
 * Builds CertRestApi from NetworkModule, using a ServerSelector and the certificate OkHttpClient
 * pulled from providers on each get(). Arguments run selector first, then client, the reverse of
 * the bank API factory. The component passes its server selector provider first to match this
 * order. No instance is kept here; the component's DoubleCheck supplies the single-instance
 * behavior.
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

import ru.melsarel.brs2.api.ServerSelector;
import ru.melsarel.brs2.rest_api.pinning.CertRestApi;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideCertRestApiFactory implements Factory<CertRestApi> {
  private final NetworkModule module;

  private final Provider<ServerSelector> serverSelectorProvider;

  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideCertRestApiFactory(NetworkModule module,
      Provider<ServerSelector> serverSelectorProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.serverSelectorProvider = serverSelectorProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public CertRestApi get() {
    // The selector is read before the client; both providers are consulted anew on each call.
    return provideCertRestApi(module, serverSelectorProvider.get(), clientProvider.get());
  }

  // Adapts plain javax.inject providers into Dagger providers, keeping the selector-then-client
  // order.
  public static NetworkModule_ProvideCertRestApiFactory create(NetworkModule module,
      javax.inject.Provider<ServerSelector> serverSelectorProvider,
      javax.inject.Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideCertRestApiFactory(module, Providers.asDaggerProvider(serverSelectorProvider), Providers.asDaggerProvider(clientProvider));
  }

  // Overload for providers already of Dagger's type, stored as given.
  public static NetworkModule_ProvideCertRestApiFactory create(NetworkModule module,
      Provider<ServerSelector> serverSelectorProvider, Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideCertRestApiFactory(module, serverSelectorProvider, clientProvider);
  }

  // Throws NullPointerException if the module returns null, so a failed API setup surfaces where
  // it is provided rather than at first request.
  public static CertRestApi provideCertRestApi(NetworkModule instance,
      ServerSelector serverSelector, OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(instance.provideCertRestApi(serverSelector, client));
  }
}
