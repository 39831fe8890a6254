/*
 * Produces RenameProductAliasDependencies from a NetworkApi and a
 * RenameProductAliasNavDependencies through RenameProductAliasModule. Both inputs come from
 * providers that get() resolves on every call, network first and navigation second, before the
 * module method combines them. No result is cached between calls. create accepts either provider
 * type, and the static method serves callers that already hold both instances.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.NetworkApi;
import ru.melsarel.brs2.feature_rename_product_alias.feature.di.RenameProductAliasDependencies;
import ru.melsarel.brs2.feature_rename_product_alias.feature.navigation.RenameProductAliasNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RenameProductAliasModule_ProvideRenameProductAliasDependenciesFactory implements Factory<RenameProductAliasDependencies> {
  private final RenameProductAliasModule module;

  private final Provider<NetworkApi> networkProvider;

  private final Provider<RenameProductAliasNavDependencies> navDependenciesProvider;

  public RenameProductAliasModule_ProvideRenameProductAliasDependenciesFactory(
      RenameProductAliasModule module, Provider<NetworkApi> networkProvider,
      Provider<RenameProductAliasNavDependencies> navDependenciesProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
    this.navDependenciesProvider = navDependenciesProvider;
  }

  @Override
  public RenameProductAliasDependencies get() {
    // Java evaluates arguments left to right, so the NetworkApi provider runs before the
    // navigation provider; if the first throws, the second is never called.
    return provideRenameProductAliasDependencies(module, networkProvider.get(), navDependenciesProvider.get());
  }

  public static RenameProductAliasModule_ProvideRenameProductAliasDependenciesFactory create(
      RenameProductAliasModule module,
      javax.inject.Provider<NetworkApi> networkProvider,
      javax.inject.Provider<RenameProductAliasNavDependencies> navDependenciesProvider) {
    // Both javax.inject providers are adapted so the fields share one provider type, whichever
    // overload built the factory.
    return new RenameProductAliasModule_ProvideRenameProductAliasDependenciesFactory(module, Providers.asDaggerProvider(networkProvider), Providers.asDaggerProvider(navDependenciesProvider));
  }

  public static RenameProductAliasModule_ProvideRenameProductAliasDependenciesFactory create(
      RenameProductAliasModule module, Provider<NetworkApi> networkProvider,
      Provider<RenameProductAliasNavDependencies> navDependenciesProvider) {
    return new RenameProductAliasModule_ProvideRenameProductAliasDependenciesFactory(module, networkProvider, navDependenciesProvider);
  }

  // Despite their names, both parameters hold already resolved instances rather than providers.
  public static RenameProductAliasDependencies provideRenameProductAliasDependencies(
      RenameProductAliasModule instance, NetworkApi networkProvider,
      RenameProductAliasNavDependencies navDependenciesProvider) {
    // A null from the module raises a NullPointerException, so the result is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideRenameProductAliasDependencies(networkProvider, navDependenciesProvider));
  }
}
