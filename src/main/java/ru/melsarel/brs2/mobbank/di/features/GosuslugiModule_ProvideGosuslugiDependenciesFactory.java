/*
 * Assembles GosuslugiDependencies via GosuslugiModule from a NetworkApi, a DatabaseApi and a
 * GosuslugiNavDependencies. All three inputs are resolved eagerly in get() and passed as values,
 * so every request needs each of them to be obtainable. The static provideGosuslugiDependencies
 * performs the module call and the null check. The create overloads differ only in how the
 * providers are adapted.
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
import ru.melsarel.brs2.api.NetworkApi;
import ru.melsarel.brs2.feature_gosuslugi.impl.di.deps.GosuslugiDependencies;
import ru.melsarel.brs2.feature_gosuslugi.impl.di.deps.GosuslugiNavDependencies;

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
public final class GosuslugiModule_ProvideGosuslugiDependenciesFactory implements Factory<GosuslugiDependencies> {
  private final GosuslugiModule module;

  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<DatabaseApi> dbProvider;

  private final Provider<GosuslugiNavDependencies> navDependenciesProvider;

  public GosuslugiModule_ProvideGosuslugiDependenciesFactory(GosuslugiModule module,
      Provider<NetworkApi> networkApiProvider, Provider<DatabaseApi> dbProvider,
      Provider<GosuslugiNavDependencies> navDependenciesProvider) {
    this.module = module;
    this.networkApiProvider = networkApiProvider;
    this.dbProvider = dbProvider;
    this.navDependenciesProvider = navDependenciesProvider;
  }

  @Override
  public GosuslugiDependencies get() {
    // Resolution order is network, then database, then navigation. An exception in any of them
    // stops the later ones and the module call. Nothing is kept, so the next get() resolves all
    // three again.
    return provideGosuslugiDependencies(module, networkApiProvider.get(), dbProvider.get(), navDependenciesProvider.get());
  }

  public static GosuslugiModule_ProvideGosuslugiDependenciesFactory create(GosuslugiModule module,
      javax.inject.Provider<NetworkApi> networkApiProvider,
      javax.inject.Provider<DatabaseApi> dbProvider,
      javax.inject.Provider<GosuslugiNavDependencies> navDependenciesProvider) {
    // Each javax.inject.Provider is adapted with Providers.asDaggerProvider; the overload below
    // takes dagger.internal.Provider and stores it as it is.
    return new GosuslugiModule_ProvideGosuslugiDependenciesFactory(module, Providers.asDaggerProvider(networkApiProvider), Providers.asDaggerProvider(dbProvider), Providers.asDaggerProvider(navDependenciesProvider));
  }

  public static GosuslugiDependencies provideGosuslugiDependencies(GosuslugiModule instance,
      NetworkApi networkApi, DatabaseApi db, GosuslugiNavDependencies navDependencies) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGosuslugiDependencies(networkApi, db, navDependencies));
  }

  public static GosuslugiModule_ProvideGosuslugiDependenciesFactory create(GosuslugiModule module,
      Provider<NetworkApi> networkApiProvider, Provider<DatabaseApi> dbProvider,
      Provider<GosuslugiNavDependencies> navDependenciesProvider) {
    return new GosuslugiModule_ProvideGosuslugiDependenciesFactory(module, networkApiProvider, dbProvider, navDependenciesProvider);
  }
}
