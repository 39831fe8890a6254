/*
 * Produces the BonusProgramPromoDependencies object by combining network dependencies with
 * bonus-program navigation dependencies through the module's provideBonusProgramPromoDependencies.
 * Both inputs are fetched from their providers on every get(). Java evaluates arguments left to
 * right, so the network value is fetched before the navigation value. The result passes Dagger's
 * null check before it is returned, and its type is the one the BonusProgramPromoApi factory's
 * provider yields.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.mobbank.feature_bonus_program_promo.di.BonusProgramPromoDependencies;
import ru.elletix.mobbank.feature_bonus_program_promo.navigation.BonusProgramPromoNavDependencies;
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
public final class BonusProgramPromoModule_ProvideBonusProgramPromoDependenciesFactory implements Factory<BonusProgramPromoDependencies> {
  private final BonusProgramPromoModule module;

  // Resolved on each get(); the module receives the NetworkDependencies value, not this provider.
  private final Provider<NetworkDependencies> networkDependenciesProvider;

  // Its element type is the one
  // BonusProgramPromoModule_ProvidesBonusProgramPromoNavDependenciesFactory produces.
  private final Provider<BonusProgramPromoNavDependencies> bonusProgramPromoNavDependenciesProvider;

  public BonusProgramPromoModule_ProvideBonusProgramPromoDependenciesFactory(
      BonusProgramPromoModule module,
      Provider<NetworkDependencies> networkDependenciesProvider,
      Provider<BonusProgramPromoNavDependencies> bonusProgramPromoNavDependenciesProvider) {
    this.module = module;
    this.networkDependenciesProvider = networkDependenciesProvider;
    this.bonusProgramPromoNavDependenciesProvider = bonusProgramPromoNavDependenciesProvider;
  }

  @Override
  public BonusProgramPromoDependencies get() {
    // If either provider call throws, the module method is never reached and nothing is returned.
    return provideBonusProgramPromoDependencies(module, networkDependenciesProvider.get(), bonusProgramPromoNavDependenciesProvider.get());
  }

  public static BonusProgramPromoModule_ProvideBonusProgramPromoDependenciesFactory create(
      BonusProgramPromoModule module,
      javax.inject.Provider<NetworkDependencies> networkDependenciesProvider,
      javax.inject.Provider<BonusProgramPromoNavDependencies> bonusProgramPromoNavDependenciesProvider) {
    // Each javax.inject provider is wrapped on its own with asDaggerProvider, so the constructor
    // receives only Dagger providers.
    return new BonusProgramPromoModule_ProvideBonusProgramPromoDependenciesFactory(module, Providers.asDaggerProvider(networkDependenciesProvider), Providers.asDaggerProvider(bonusProgramPromoNavDependenciesProvider));
  }

  public static BonusProgramPromoModule_ProvideBonusProgramPromoDependenciesFactory create(
      BonusProgramPromoModule module, Provider<NetworkDependencies> networkDependenciesProvider,
      Provider<BonusProgramPromoNavDependencies> bonusProgramPromoNavDependenciesProvider) {
    return new BonusProgramPromoModule_ProvideBonusProgramPromoDependenciesFactory(module, networkDependenciesProvider, bonusProgramPromoNavDependenciesProvider);
  }

  public static BonusProgramPromoDependencies provideBonusProgramPromoDependencies(
      BonusProgramPromoModule instance, NetworkDependencies networkDependencies,
      BonusProgramPromoNavDependencies bonusProgramPromoNavDependencies) {
    // A null from the module becomes a NullPointerException here instead of a null dependencies
    // object reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideBonusProgramPromoDependencies(networkDependencies, bonusProgramPromoNavDependencies));
  }
}
