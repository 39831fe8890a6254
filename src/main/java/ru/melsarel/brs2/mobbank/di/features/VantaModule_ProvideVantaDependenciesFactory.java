/*
 * Builds VantaDependencies through VantaModule.provideVantaDependencies from network dependencies,
 * Vanta navigation dependencies, a database API and a session API. get() resolves the network and
 * navigation inputs immediately. It passes the database and session providers unresolved, so those
 * two APIs are obtained only when the module, or the object it returns, calls get() on them. The
 * module's result is null-checked and this factory does not cache it, so each get() builds again
 * through the module.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.DatabaseApi;
import ru.melsarel.brs2.core_session_api.SessionApi;
import ru.melsarel.brs2.feature_vanta.feature.di.VantaDependencies;
import ru.melsarel.brs2.feature_vanta.feature.navigation.VantaNavDependencies;
import ru.melsarel.brs2.rest_api.di.NetworkDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VantaModule_ProvideVantaDependenciesFactory implements Factory<VantaDependencies> {
  private final VantaModule module;

  private final Provider<NetworkDependencies> networkDependenciesProvider;

  // Like sessionApiProvider, this is forwarded as a provider rather than a value; see get().
  private final Provider<DatabaseApi> databaseApiProvider;

  private final Provider<SessionApi> sessionApiProvider;

  private final Provider<VantaNavDependencies> vantaNavDependenciesProvider;

  public VantaModule_ProvideVantaDependenciesFactory(VantaModule module,
      Provider<NetworkDependencies> networkDependenciesProvider,
      Provider<DatabaseApi> databaseApiProvider, Provider<SessionApi> sessionApiProvider,
      Provider<VantaNavDependencies> vantaNavDependenciesProvider) {
    this.module = module;
    this.networkDependenciesProvider = networkDependenciesProvider;
    this.databaseApiProvider = databaseApiProvider;
    this.sessionApiProvider = sessionApiProvider;
    this.vantaNavDependenciesProvider = vantaNavDependenciesProvider;
  }

  // javax.inject overload. Each of the four providers is wrapped by Providers.asDaggerProvider,
  // giving the same stored state as the other create overload.
  public static VantaModule_ProvideVantaDependenciesFactory create(VantaModule module,
      javax.inject.Provider<NetworkDependencies> networkDependenciesProvider,
      javax.inject.Provider<DatabaseApi> databaseApiProvider,
      javax.inject.Provider<SessionApi> sessionApiProvider,
      javax.inject.Provider<VantaNavDependencies> vantaNavDependenciesProvider) {
    return new VantaModule_ProvideVantaDependenciesFactory(module, Providers.asDaggerProvider(networkDependenciesProvider), Providers.asDaggerProvider(databaseApiProvider), Providers.asDaggerProvider(sessionApiProvider), Providers.asDaggerProvider(vantaNavDependenciesProvider));
  }

  // The database and session parameters are providers, not instances. A caller of this static
  // method therefore controls when those APIs are resolved. A null module result raises
  // NullPointerException through checkNotNullFromProvides.
  public static VantaDependencies provideVantaDependencies(VantaModule instance,
      NetworkDependencies networkDependencies, javax.inject.Provider<DatabaseApi> databaseApi,
      javax.inject.Provider<SessionApi> sessionApi, VantaNavDependencies vantaNavDependencies) {
    return Preconditions.checkNotNullFromProvides(instance.provideVantaDependencies(networkDependencies, databaseApi, sessionApi, vantaNavDependencies));
  }

  // Overload for Dagger providers, stored without wrapping.
  public static VantaModule_ProvideVantaDependenciesFactory create(VantaModule module,
      Provider<NetworkDependencies> networkDependenciesProvider,
      Provider<DatabaseApi> databaseApiProvider, Provider<SessionApi> sessionApiProvider,
      Provider<VantaNavDependencies> vantaNavDependenciesProvider) {
    return new VantaModule_ProvideVantaDependenciesFactory(module, networkDependenciesProvider, databaseApiProvider, sessionApiProvider, vantaNavDependenciesProvider);
  }

  @Override
  public VantaDependencies get() {
    // Only the first and last inputs are resolved here. The middle two stay providers, so building
    // VantaDependencies does not itself create a DatabaseApi or SessionApi.
    return provideVantaDependencies(module, networkDependenciesProvider.get(), databaseApiProvider, sessionApiProvider, vantaNavDependenciesProvider.get());
  }
}
