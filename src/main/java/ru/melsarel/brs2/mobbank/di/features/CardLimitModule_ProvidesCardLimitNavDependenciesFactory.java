/*
 * Produces CardLimitNavDependencies from a Cicerone Router. get() pulls the router from its
 * provider and hands it to CardLimitModule.providesCardLimitNavDependencies, whose result must not
 * be null.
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

import ru.melsarel.brs2.feature_card_limit.navigation.CardLimitNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardLimitModule_ProvidesCardLimitNavDependenciesFactory implements Factory<CardLimitNavDependencies> {
  private final CardLimitModule module;

  /**
   * Construction never touches the router; it is first fetched when get() runs, and fetched again
   * on every later call.
   */
  private final Provider<Router> routerProvider;

  public CardLimitModule_ProvidesCardLimitNavDependenciesFactory(CardLimitModule module,
      Provider<Router> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public CardLimitNavDependencies get() {
    return providesCardLimitNavDependencies(module, routerProvider.get());
  }

  public static CardLimitModule_ProvidesCardLimitNavDependenciesFactory create(
      CardLimitModule module, javax.inject.Provider<Router> routerProvider) {
    // The javax.inject router provider is wrapped by Providers.asDaggerProvider to match the field
    // type. The other overload skips that step.
    return new CardLimitModule_ProvidesCardLimitNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider));
  }

  public static CardLimitModule_ProvidesCardLimitNavDependenciesFactory create(
      CardLimitModule module, Provider<Router> routerProvider) {
    return new CardLimitModule_ProvidesCardLimitNavDependenciesFactory(module, routerProvider);
  }

  public static CardLimitNavDependencies providesCardLimitNavDependencies(CardLimitModule instance,
      Router router) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null for the
    // given router.
    return Preconditions.checkNotNullFromProvides(instance.providesCardLimitNavDependencies(router));
  }
}
