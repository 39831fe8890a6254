/*
 * Builds a BonusProgramPromoApi on demand. Each get() asks the stored provider for a
 * BonusProgramPromoDependencies and passes it, together with the module, to the module's
 * provideBonusProgramPromoApi. Either create overload produces a factory that holds the same two
 * fields.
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
import ru.elletix.mobbank.feature_bonus_program_promo_api.BonusProgramPromoApi;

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
public final class BonusProgramPromoModule_ProvideBonusProgramPromoApiFactory implements Factory<BonusProgramPromoApi> {
  // Stored without a null check, so a null module surfaces only as a NullPointerException once
  // get() calls into it.
  private final BonusProgramPromoModule module;

  private final Provider<BonusProgramPromoDependencies> bonusProgramPromoDependenciesProvider;

  public BonusProgramPromoModule_ProvideBonusProgramPromoApiFactory(BonusProgramPromoModule module,
      Provider<BonusProgramPromoDependencies> bonusProgramPromoDependenciesProvider) {
    this.module = module;
    this.bonusProgramPromoDependenciesProvider = bonusProgramPromoDependenciesProvider;
  }

  @Override
  public BonusProgramPromoApi get() {
    // Nothing is cached here: every get() queries the provider again and calls the module method
    // again.
    return provideBonusProgramPromoApi(module, bonusProgramPromoDependenciesProvider.get());
  }

  public static BonusProgramPromoModule_ProvideBonusProgramPromoApiFactory create(
      BonusProgramPromoModule module,
      javax.inject.Provider<BonusProgramPromoDependencies> bonusProgramPromoDependenciesProvider) {
    // Adapts the javax.inject provider to Dagger's Provider type, so both overloads store the same
    // kind of field.
    return new BonusProgramPromoModule_ProvideBonusProgramPromoApiFactory(module, Providers.asDaggerProvider(bonusProgramPromoDependenciesProvider));
  }

  public static BonusProgramPromoModule_ProvideBonusProgramPromoApiFactory create(
      BonusProgramPromoModule module,
      Provider<BonusProgramPromoDependencies> bonusProgramPromoDependenciesProvider) {
    return new BonusProgramPromoModule_ProvideBonusProgramPromoApiFactory(module, bonusProgramPromoDependenciesProvider);
  }

  public static BonusProgramPromoApi provideBonusProgramPromoApi(BonusProgramPromoModule instance,
      BonusProgramPromoDependencies bonusProgramPromoDependencies) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never hands out a null API.
    return Preconditions.checkNotNullFromProvides(instance.provideBonusProgramPromoApi(bonusProgramPromoDependencies));
  }
}
