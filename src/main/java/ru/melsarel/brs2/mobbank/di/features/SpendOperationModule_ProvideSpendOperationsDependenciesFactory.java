/*
 * Assembles SpendOperationsDependencies from navigation dependencies, a NetworkApi and a database
 * provider via SpendOperationModule.provideSpendOperationsDependencies. get() resolves navigation
 * and network at once but hands over the DatabaseApi provider unresolved, leaving its resolution
 * to the module. The result is null-checked before it reaches callers.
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
import ru.melsarel.brs2.feature_spend_operations.di.SpendOperationsDependencies;
import ru.melsarel.brs2.feature_spend_operations.di.SpendOperationsNavDependencies;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SpendOperationModule_ProvideSpendOperationsDependenciesFactory implements Factory<SpendOperationsDependencies> {
  private final SpendOperationModule module;

  private final Provider<SpendOperationsNavDependencies> navigationDependenciesProvider;

  private final Provider<NetworkApi> networkProvider;

  /**
   * Never resolved in this class, only passed on.
   */
  private final Provider<DatabaseApi> dbProvider;

  public SpendOperationModule_ProvideSpendOperationsDependenciesFactory(SpendOperationModule module,
      Provider<SpendOperationsNavDependencies> navigationDependenciesProvider,
      Provider<NetworkApi> networkProvider, Provider<DatabaseApi> dbProvider) {
    this.module = module;
    this.navigationDependenciesProvider = navigationDependenciesProvider;
    this.networkProvider = networkProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public SpendOperationsDependencies get() {
    // Navigation is resolved before network because Java evaluates arguments left to right. The
    // dbProvider field is passed in its dagger.internal.Provider form where the static method
    // expects a javax.inject.Provider.
    return provideSpendOperationsDependencies(module, navigationDependenciesProvider.get(), networkProvider.get(), dbProvider);
  }

  public static SpendOperationModule_ProvideSpendOperationsDependenciesFactory create(
      SpendOperationModule module,
      javax.inject.Provider<SpendOperationsNavDependencies> navigationDependenciesProvider,
      javax.inject.Provider<NetworkApi> networkProvider,
      javax.inject.Provider<DatabaseApi> dbProvider) {
    // Three javax.inject providers are wrapped, in constructor order: navigation, network,
    // database.
    return new SpendOperationModule_ProvideSpendOperationsDependenciesFactory(module, Providers.asDaggerProvider(navigationDependenciesProvider), Providers.asDaggerProvider(networkProvider), Providers.asDaggerProvider(dbProvider));
  }

  public static SpendOperationsDependencies provideSpendOperationsDependencies(
      SpendOperationModule instance, SpendOperationsNavDependencies navigationDependencies,
      NetworkApi networkApi, javax.inject.Provider<DatabaseApi> dbProvider) {
    // A null from the module throws NullPointerException here. Otherwise the value is returned
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideSpendOperationsDependencies(navigationDependencies, networkApi, dbProvider));
  }

  public static SpendOperationModule_ProvideSpendOperationsDependenciesFactory create(
      SpendOperationModule module,
      Provider<SpendOperationsNavDependencies> navigationDependenciesProvider,
      Provider<NetworkApi> networkProvider, Provider<DatabaseApi> dbProvider) {
    // Takes dagger.internal.Provider instances and stores them without wrapping.
    return new SpendOperationModule_ProvideSpendOperationsDependenciesFactory(module, navigationDependenciesProvider, networkProvider, dbProvider);
  }
}
