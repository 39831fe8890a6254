/*
 * Builds CardLimitDependencies from two inputs, NetworkDependencies and CardLimitNavDependencies,
 * each pulled from its own provider and passed to CardLimitModule.provideCardLimitDependencies.
 * get() reaches the module only through the static provideCardLimitDependencies method. The create
 * overloads only wire providers, so no input is resolved until get() runs.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_card_limit.di.CardLimitDependencies;
import ru.melsarel.brs2.feature_card_limit.navigation.CardLimitNavDependencies;
import ru.melsarel.brs2.rest_api.di.NetworkDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardLimitModule_ProvideCardLimitDependenciesFactory implements Factory<CardLimitDependencies> {
  private final CardLimitModule module;

  /**
   * Resolved in get() before the navigation provider, because Java evaluates method arguments from
   * left to right.
   */
  private final Provider<NetworkDependencies> networkDependenciesProvider;

  private final Provider<CardLimitNavDependencies> cardLimitNavDependenciesProvider;

  public CardLimitModule_ProvideCardLimitDependenciesFactory(CardLimitModule module,
      Provider<NetworkDependencies> networkDependenciesProvider,
      Provider<CardLimitNavDependencies> cardLimitNavDependenciesProvider) {
    this.module = module;
    this.networkDependenciesProvider = networkDependenciesProvider;
    this.cardLimitNavDependenciesProvider = cardLimitNavDependenciesProvider;
  }

  @Override
  public CardLimitDependencies get() {
    // Each call resolves both providers and calls the module again. No instance is kept here, so
    // repeated calls can give distinct objects unless the module or the upstream providers return
    // shared ones.
    return provideCardLimitDependencies(module, networkDependenciesProvider.get(), cardLimitNavDependenciesProvider.get());
  }

  public static CardLimitModule_ProvideCardLimitDependenciesFactory create(CardLimitModule module,
      javax.inject.Provider<NetworkDependencies> networkDependenciesProvider,
      javax.inject.Provider<CardLimitNavDependencies> cardLimitNavDependenciesProvider) {
    // Both javax.inject providers are adapted with Providers.asDaggerProvider. The other overload
    // takes Dagger providers and passes them on unchanged.
    return new CardLimitModule_ProvideCardLimitDependenciesFactory(module, Providers.asDaggerProvider(networkDependenciesProvider), Providers.asDaggerProvider(cardLimitNavDependenciesProvider));
  }

  public static CardLimitModule_ProvideCardLimitDependenciesFactory create(CardLimitModule module,
      Provider<NetworkDependencies> networkDependenciesProvider,
      Provider<CardLimitNavDependencies> cardLimitNavDependenciesProvider) {
    return new CardLimitModule_ProvideCardLimitDependenciesFactory(module, networkDependenciesProvider, cardLimitNavDependenciesProvider);
  }

  public static CardLimitDependencies provideCardLimitDependencies(CardLimitModule instance,
      NetworkDependencies networkDependencies, CardLimitNavDependencies cardLimitNavDependencies) {
    // If the module method returns null, checkNotNullFromProvides throws instead of letting null
    // reach whatever depends on this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideCardLimitDependencies(networkDependencies, cardLimitNavDependencies));
  }
}
