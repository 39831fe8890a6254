/*
 * Creates the BonusProgramPromoNavDependencies from a Cicerone Router and three feature API
 * providers: promotions, product-account opening and deposit opening. Only the Router is resolved
 * when get() runs. The three API providers are passed to the module's
 * providesBonusProgramPromoNavDependencies as provider objects, so none of those APIs is obtained
 * while the navigation dependencies are being built. They are obtained only if code holding them
 * later calls get(). The result goes through Dagger's null check.
 */
package ru.melsarel.brs2.mobbank.di.features;

import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.mobbank.feature_bonus_program_promo.navigation.BonusProgramPromoNavDependencies;
import ru.melsarel.brs2.featureOpenDepositApi.OpenDepositApi;
import ru.melsarel.brs2.feature_open_product_account_api.OpenProductAccountApi;
import ru.melsarel.brs2.feature_promotions_api.PromotionsApi;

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
public final class BonusProgramPromoModule_ProvidesBonusProgramPromoNavDependenciesFactory implements Factory<BonusProgramPromoNavDependencies> {
  private final BonusProgramPromoModule module;

  // The only input resolved inside get(); the module receives one Router per call.
  private final Provider<Router> routerProvider;

  // Passed on unresolved, together with the next two providers, so the module holds the providers
  // rather than API instances.
  private final Provider<PromotionsApi> promotionsApiProvider;

  private final Provider<OpenProductAccountApi> openProductAccountApiProvider;

  private final Provider<OpenDepositApi> openDepositApiProvider;

  public BonusProgramPromoModule_ProvidesBonusProgramPromoNavDependenciesFactory(
      BonusProgramPromoModule module, Provider<Router> routerProvider,
      Provider<PromotionsApi> promotionsApiProvider,
      Provider<OpenProductAccountApi> openProductAccountApiProvider,
      Provider<OpenDepositApi> openDepositApiProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.promotionsApiProvider = promotionsApiProvider;
    this.openProductAccountApiProvider = openProductAccountApiProvider;
    this.openDepositApiProvider = openDepositApiProvider;
  }

  @Override
  public BonusProgramPromoNavDependencies get() {
    // The three Dagger providers fit the javax.inject.Provider parameters without wrapping because
    // Dagger's Provider type is a subtype of javax.inject.Provider. This is why this direction
    // compiles while the opposite direction needs asDaggerProvider.
    return providesBonusProgramPromoNavDependencies(module, routerProvider.get(), promotionsApiProvider, openProductAccountApiProvider, openDepositApiProvider);
  }

  public static BonusProgramPromoModule_ProvidesBonusProgramPromoNavDependenciesFactory create(
      BonusProgramPromoModule module, javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<PromotionsApi> promotionsApiProvider,
      javax.inject.Provider<OpenProductAccountApi> openProductAccountApiProvider,
      javax.inject.Provider<OpenDepositApi> openDepositApiProvider) {
    // All four javax.inject providers are wrapped, including the three that get() later forwards
    // unresolved, so every field has the same Dagger type.
    return new BonusProgramPromoModule_ProvidesBonusProgramPromoNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(promotionsApiProvider), Providers.asDaggerProvider(openProductAccountApiProvider), Providers.asDaggerProvider(openDepositApiProvider));
  }

  public static BonusProgramPromoModule_ProvidesBonusProgramPromoNavDependenciesFactory create(
      BonusProgramPromoModule module, Provider<Router> routerProvider,
      Provider<PromotionsApi> promotionsApiProvider,
      Provider<OpenProductAccountApi> openProductAccountApiProvider,
      Provider<OpenDepositApi> openDepositApiProvider) {
    return new BonusProgramPromoModule_ProvidesBonusProgramPromoNavDependenciesFactory(module, routerProvider, promotionsApiProvider, openProductAccountApiProvider, openDepositApiProvider);
  }

  // Callers that already hold a Router and the three providers can use this to build the
  // navigation dependencies without a factory instance. A null result still throws
  // NullPointerException.
  public static BonusProgramPromoNavDependencies providesBonusProgramPromoNavDependencies(
      BonusProgramPromoModule instance, Router router,
      javax.inject.Provider<PromotionsApi> promotionsApiProvider,
      javax.inject.Provider<OpenProductAccountApi> openProductAccountApiProvider,
      javax.inject.Provider<OpenDepositApi> openDepositApiProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesBonusProgramPromoNavDependencies(router, promotionsApiProvider, openProductAccountApiProvider, openDepositApiProvider));
  }
}
