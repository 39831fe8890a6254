/*
 * Provides BonusProgramDetailApi by handing a resolved BonusProgramDetailDependencies to
 * BonusProgramDetailModule.provideBonusProgramDetailApi. The dependencies provider is resolved on
 * every get(), and the factory keeps no result, so each call goes back to the module.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_bonus_program_detail.di.BonusProgramDetailDependencies;
import ru.melsarel.brs2.feature_bonus_program_detail_api.BonusProgramDetailApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BonusProgramDetailModule_ProvideBonusProgramDetailApiFactory implements Factory<BonusProgramDetailApi> {
  private final BonusProgramDetailModule module;

  // Resolved eagerly in get(), so an exception while building the dependencies stops the API from
  // being produced.
  private final Provider<BonusProgramDetailDependencies> bonusProgramDetailDependenciesProvider;

  public BonusProgramDetailModule_ProvideBonusProgramDetailApiFactory(
      BonusProgramDetailModule module,
      Provider<BonusProgramDetailDependencies> bonusProgramDetailDependenciesProvider) {
    this.module = module;
    this.bonusProgramDetailDependenciesProvider = bonusProgramDetailDependenciesProvider;
  }

  @Override
  public BonusProgramDetailApi get() {
    // The module gets the resolved dependencies object, not its provider.
    return provideBonusProgramDetailApi(module, bonusProgramDetailDependenciesProvider.get());
  }

  // Wraps the javax.inject provider with Providers.asDaggerProvider to match the field type.
  public static BonusProgramDetailModule_ProvideBonusProgramDetailApiFactory create(
      BonusProgramDetailModule module,
      javax.inject.Provider<BonusProgramDetailDependencies> bonusProgramDetailDependenciesProvider) {
    return new BonusProgramDetailModule_ProvideBonusProgramDetailApiFactory(module, Providers.asDaggerProvider(bonusProgramDetailDependenciesProvider));
  }

  // A null result from the module method makes checkNotNullFromProvides throw a
  // NullPointerException.
  public static BonusProgramDetailApi provideBonusProgramDetailApi(BonusProgramDetailModule instance,
      BonusProgramDetailDependencies bonusProgramDetailDependencies) {
    return Preconditions.checkNotNullFromProvides(instance.provideBonusProgramDetailApi(bonusProgramDetailDependencies));
  }

  // Stores an existing dagger.internal provider without wrapping.
  public static BonusProgramDetailModule_ProvideBonusProgramDetailApiFactory create(
      BonusProgramDetailModule module,
      Provider<BonusProgramDetailDependencies> bonusProgramDetailDependenciesProvider) {
    return new BonusProgramDetailModule_ProvideBonusProgramDetailApiFactory(module, bonusProgramDetailDependenciesProvider);
  }
}
