/*
 * Builds ExternalCardDetailDependencies by calling ExternalCardDetailModule.provideDependencies
 * with a NetworkApi and the ExternalCardDetailNavDependencies that
 * ExternalCardDetailModule_ProvideNavDependenciesFactory produces. It sits between the navigation
 * factory and the API factory of the same module. Navigation dependencies come first, this object
 * next, and ExternalCardDetailApi last. Both inputs are resolved on every get(), and nothing is
 * cached.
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
import ru.melsarel.brs2.feature_external_card_detail.feature.di.ExternalCardDetailDependencies;
import ru.melsarel.brs2.feature_external_card_detail.feature.navigation.ExternalCardDetailNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ExternalCardDetailModule_ProvideDependenciesFactory implements Factory<ExternalCardDetailDependencies> {
  private final ExternalCardDetailModule module;

  private final Provider<NetworkApi> networkApiProvider;

  // Holds the navigation half of the inputs. Like the network API, it is resolved before the call,
  // so the module receives two finished instances rather than providers.
  private final Provider<ExternalCardDetailNavDependencies> navigationProvider;

  public ExternalCardDetailModule_ProvideDependenciesFactory(ExternalCardDetailModule module,
      Provider<NetworkApi> networkApiProvider,
      Provider<ExternalCardDetailNavDependencies> navigationProvider) {
    this.module = module;
    this.networkApiProvider = networkApiProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ExternalCardDetailDependencies get() {
    // networkApiProvider is resolved before navigationProvider because Java evaluates arguments
    // left to right; if the first throws, the second is never requested.
    return provideDependencies(module, networkApiProvider.get(), navigationProvider.get());
  }

  public static ExternalCardDetailModule_ProvideDependenciesFactory create(
      ExternalCardDetailModule module, javax.inject.Provider<NetworkApi> networkApiProvider,
      javax.inject.Provider<ExternalCardDetailNavDependencies> navigationProvider) {
    // Wraps both javax.inject.Provider arguments, keeping their order, before delegating to the
    // constructor.
    return new ExternalCardDetailModule_ProvideDependenciesFactory(module, Providers.asDaggerProvider(networkApiProvider), Providers.asDaggerProvider(navigationProvider));
  }

  public static ExternalCardDetailDependencies provideDependencies(ExternalCardDetailModule instance,
      NetworkApi networkApi, ExternalCardDetailNavDependencies navigation) {
    // Null results are rejected here, so get() never hands out a null
    // ExternalCardDetailDependencies.
    return Preconditions.checkNotNullFromProvides(instance.provideDependencies(networkApi, navigation));
  }

  public static ExternalCardDetailModule_ProvideDependenciesFactory create(
      ExternalCardDetailModule module, Provider<NetworkApi> networkApiProvider,
      Provider<ExternalCardDetailNavDependencies> navigationProvider) {
    return new ExternalCardDetailModule_ProvideDependenciesFactory(module, networkApiProvider, navigationProvider);
  }
}
