/*
 * Builds a CookieManager on demand by asking its provider for a NetworkApi and passing it to
 * NetworkModule.provideCookieManager. Each get() repeats both steps, since the factory keeps no
 * instance of its own. A null from the module is rejected rather than returned.
 */
package ru.melsarel.brs2.mobbank.di.cores;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.CookieManager;
import ru.melsarel.brs2.api.NetworkApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideCookieManagerFactory implements Factory<CookieManager> {
  private final NetworkModule module;

  private final Provider<NetworkApi> networkApiProvider;

  public NetworkModule_ProvideCookieManagerFactory(NetworkModule module,
      Provider<NetworkApi> networkApiProvider) {
    this.module = module;
    this.networkApiProvider = networkApiProvider;
  }

  @Override
  public CookieManager get() {
    // The NetworkApi is fetched anew on each call, so any reuse of it comes from the provider
    // passed in.
    return provideCookieManager(module, networkApiProvider.get());
  }

  public static NetworkModule_ProvideCookieManagerFactory create(NetworkModule module,
      javax.inject.Provider<NetworkApi> networkApiProvider) {
    // The javax.inject overload wraps its provider, so the field holds the Dagger Provider type
    // whichever overload is used.
    return new NetworkModule_ProvideCookieManagerFactory(module, Providers.asDaggerProvider(networkApiProvider));
  }

  public static NetworkModule_ProvideCookieManagerFactory create(NetworkModule module,
      Provider<NetworkApi> networkApiProvider) {
    return new NetworkModule_ProvideCookieManagerFactory(module, networkApiProvider);
  }

  public static CookieManager provideCookieManager(NetworkModule instance, NetworkApi networkApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideCookieManager(networkApi));
  }
}
