/*
 * Supplies a CardLimitApi to the Dagger graph. It fetches a CardLimitDependencies from a provider,
 * passes it to CardLimitModule.provideCardLimitApi and rejects a null result. Each get() call
 * repeats this work, because nothing here stores the result.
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
import ru.melsarel.brs2.feature_card_limit_api.CardLimitApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardLimitModule_ProvideCardLimitApiFactory implements Factory<CardLimitApi> {
  private final CardLimitModule module;

  /**
   * Looked up only inside get(), so the dependencies object is fetched on each request rather than
   * when the factory is built.
   */
  private final Provider<CardLimitDependencies> cardLimitDependenciesProvider;

  public CardLimitModule_ProvideCardLimitApiFactory(CardLimitModule module,
      Provider<CardLimitDependencies> cardLimitDependenciesProvider) {
    this.module = module;
    this.cardLimitDependenciesProvider = cardLimitDependenciesProvider;
  }

  @Override
  public CardLimitApi get() {
    return provideCardLimitApi(module, cardLimitDependenciesProvider.get());
  }

  public static CardLimitModule_ProvideCardLimitApiFactory create(CardLimitModule module,
      javax.inject.Provider<CardLimitDependencies> cardLimitDependenciesProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider so that both create
    // overloads reach the same constructor signature.
    return new CardLimitModule_ProvideCardLimitApiFactory(module, Providers.asDaggerProvider(cardLimitDependenciesProvider));
  }

  public static CardLimitModule_ProvideCardLimitApiFactory create(CardLimitModule module,
      Provider<CardLimitDependencies> cardLimitDependenciesProvider) {
    return new CardLimitModule_ProvideCardLimitApiFactory(module, cardLimitDependenciesProvider);
  }

  public static CardLimitApi provideCardLimitApi(CardLimitModule instance,
      CardLimitDependencies cardLimitDependencies) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null CardLimitApi.
    return Preconditions.checkNotNullFromProvides(instance.provideCardLimitApi(cardLimitDependencies));
  }
}
