/*
 * Builds BankRestApi from NetworkModule, pulling an OkHttpClient and a ServerSelector from its
 * providers on every get(). The factory keeps no instance itself: the single-instance scope
 * recorded in its metadata is enforced by the DoubleCheck wrapper the component puts around it.
 * The static provideBankRestApi lets callers invoke the module method directly with values they
 * already hold.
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
import ru.melsarel.brs2.rest_api.BankRestApi;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideBankRestApiFactory implements Factory<BankRestApi> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ServerSelector> serverSelectorProvider;

  public NetworkModule_ProvideBankRestApiFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<ServerSelector> serverSelectorProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.serverSelectorProvider = serverSelectorProvider;
  }

  // Each call reads the client, then the selector, and asks the module again; one shared result
  // exists only because the component caches this factory.
  @Override
  public BankRestApi get() {
    return provideBankRestApi(module, clientProvider.get(), serverSelectorProvider.get());
  }

  // Adapts plain javax.inject providers into Dagger providers before storing them.
  public static NetworkModule_ProvideBankRestApiFactory create(NetworkModule module,
      javax.inject.Provider<OkHttpClient> clientProvider,
      javax.inject.Provider<ServerSelector> serverSelectorProvider) {
    return new NetworkModule_ProvideBankRestApiFactory(module, Providers.asDaggerProvider(clientProvider), Providers.asDaggerProvider(serverSelectorProvider));
  }

  // Overload for providers already of Dagger's type, which are stored as given without adaptation.
  public static NetworkModule_ProvideBankRestApiFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<ServerSelector> serverSelectorProvider) {
    return new NetworkModule_ProvideBankRestApiFactory(module, clientProvider, serverSelectorProvider);
  }

  // Throws NullPointerException if the module method returns null, so a missing API fails at the
  // point it is provided.
  public static BankRestApi provideBankRestApi(NetworkModule instance, OkHttpClient client,
      ServerSelector serverSelector) {
    return Preconditions.checkNotNullFromProvides(instance.provideBankRestApi(client, serverSelector));
  }
}
