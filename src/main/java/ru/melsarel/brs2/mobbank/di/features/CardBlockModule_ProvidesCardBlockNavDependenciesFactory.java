/*
 * Supplies the card-block navigation dependencies to the dependency graph. get() fetches a Router
 * from its provider and hands it, through the static helper, to
 * CardBlockModule.providesCardBlockNavDependencies, whose result must not be null. Nothing is
 * cached, so every get() calls the module again.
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

import ru.melsarel.brs2.feature_card_block.navigation.CardBlockNavDependencies;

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
public final class CardBlockModule_ProvidesCardBlockNavDependenciesFactory implements Factory<CardBlockNavDependencies> {
  private final CardBlockModule module;

  // Read on every get() call and never at construction, so the Router is resolved only when a
  // value is requested.
  private final Provider<Router> routerProvider;

  public CardBlockModule_ProvidesCardBlockNavDependenciesFactory(CardBlockModule module,
      Provider<Router> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public CardBlockNavDependencies get() {
    return providesCardBlockNavDependencies(module, routerProvider.get());
  }

  public static CardBlockModule_ProvidesCardBlockNavDependenciesFactory create(
      CardBlockModule module, javax.inject.Provider<Router> routerProvider) {
    // Adapts a javax.inject provider to Dagger's Provider type, which is the type the field holds.
    return new CardBlockModule_ProvidesCardBlockNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider));
  }

  public static CardBlockModule_ProvidesCardBlockNavDependenciesFactory create(
      CardBlockModule module, Provider<Router> routerProvider) {
    return new CardBlockModule_ProvidesCardBlockNavDependenciesFactory(module, routerProvider);
  }

  public static CardBlockNavDependencies providesCardBlockNavDependencies(CardBlockModule module,
      Router router) {
    // Throws NullPointerException when the module returns null, so the failure shows up here
    // instead of where the value is later injected.
    return Preconditions.checkNotNullFromProvides(module.providesCardBlockNavDependencies(router));
  }
}
