/*
 * Turns a NetworkDependencies into a NetworkApi through NetworkModule.provideNetworkApi, reading
 * the dependencies from a provider each time get() runs. The NetworkApi it yields is the input
 * NetworkModule_ProvideCookieManagerFactory takes, so the two can be chained.
 */
package ru.melsarel.brs2.mobbank.di.cores;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.NetworkApi;
import ru.melsarel.brs2.rest_api.di.NetworkDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideNetworkApiFactory implements Factory<NetworkApi> {
  private final NetworkModule module;

  private final Provider<NetworkDependencies> networkDependenciesProvider;

  public NetworkModule_ProvideNetworkApiFactory(NetworkModule module,
      Provider<NetworkDependencies> networkDependenciesProvider) {
    this.module = module;
    this.networkDependenciesProvider = networkDependenciesProvider;
  }

  @Override
  public NetworkApi get() {
    // No instance is cached here, so two get() calls mean two provider reads and two module calls.
    return provideNetworkApi(module, networkDependenciesProvider.get());
  }

  public static NetworkModule_ProvideNetworkApiFactory create(NetworkModule module,
      javax.inject.Provider<NetworkDependencies> networkDependenciesProvider) {
    // asDaggerProvider adapts a javax.inject provider, so both create overloads end in the same
    // constructor.
    return new NetworkModule_ProvideNetworkApiFactory(module, Providers.asDaggerProvider(networkDependenciesProvider));
  }

  public static NetworkModule_ProvideNetworkApiFactory create(NetworkModule module,
      Provider<NetworkDependencies> networkDependenciesProvider) {
    return new NetworkModule_ProvideNetworkApiFactory(module, networkDependenciesProvider);
  }

  public static NetworkApi provideNetworkApi(NetworkModule instance,
      NetworkDependencies networkDependencies) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkApi(networkDependencies));
  }
}
