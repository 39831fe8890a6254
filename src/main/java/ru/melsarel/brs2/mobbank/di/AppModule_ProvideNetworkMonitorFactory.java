/*
 * Supplies the NetworkMonitor. `get` resolves a NetworkApi from its provider and passes it to
 * `AppModule.provideNetworkMonitor`, whose result must be non-null or `checkNotNullFromProvides`
 * throws. The binding carries AppScope metadata, but the class keeps no monitor itself, so each
 * `get` calls the module again.
 */
package ru.melsarel.brs2.mobbank.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.NetworkApi;
import ru.melsarel.brs2.rest_api.NetworkMonitor;

@ScopeMetadata("ru.melsarel.brs2.mobbank.di.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideNetworkMonitorFactory implements Factory<NetworkMonitor> {
  private final AppModule module;

  private final Provider<NetworkApi> networkApiProvider;

  public AppModule_ProvideNetworkMonitorFactory(AppModule module,
      Provider<NetworkApi> networkApiProvider) {
    this.module = module;
    this.networkApiProvider = networkApiProvider;
  }

  @Override
  public NetworkMonitor get() {
    return provideNetworkMonitor(module, networkApiProvider.get());
  }

  public static AppModule_ProvideNetworkMonitorFactory create(AppModule module,
      javax.inject.Provider<NetworkApi> networkApiProvider) {
    // Wrapping adapts a plain javax.inject.Provider, so both `create` overloads end up storing the
    // same Dagger Provider field type.
    return new AppModule_ProvideNetworkMonitorFactory(module, Providers.asDaggerProvider(networkApiProvider));
  }

  public static AppModule_ProvideNetworkMonitorFactory create(AppModule module,
      Provider<NetworkApi> networkApiProvider) {
    return new AppModule_ProvideNetworkMonitorFactory(module, networkApiProvider);
  }

  public static NetworkMonitor provideNetworkMonitor(AppModule instance, NetworkApi networkApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkMonitor(networkApi));
  }
}
