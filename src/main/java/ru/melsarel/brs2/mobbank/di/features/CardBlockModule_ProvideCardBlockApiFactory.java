/*
 * Supplies a CardBlockApi. On each get() it resolves CardBlockDependencies and passes them to the
 * module's provideCardBlockApi. The result is null-checked, and nothing is cached, so every get()
 * is a fresh call into the module.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_card_block.di.CardBlockDependencies;
import ru.melsarel.brs2.feature_card_block_api.CardBlockApi;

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
public final class CardBlockModule_ProvideCardBlockApiFactory implements Factory<CardBlockApi> {
  private final CardBlockModule module;

  // Its element type matches what CardBlockModule_ProvideCardBlockDependenciesFactory produces.
  private final Provider<CardBlockDependencies> cardBlockDependenciesProvider;

  public CardBlockModule_ProvideCardBlockApiFactory(CardBlockModule module,
      Provider<CardBlockDependencies> cardBlockDependenciesProvider) {
    this.module = module;
    this.cardBlockDependenciesProvider = cardBlockDependenciesProvider;
  }

  @Override
  public CardBlockApi get() {
    return provideCardBlockApi(module, cardBlockDependenciesProvider.get());
  }

  public static CardBlockModule_ProvideCardBlockApiFactory create(CardBlockModule module,
      javax.inject.Provider<CardBlockDependencies> cardBlockDependenciesProvider) {
    // Adapts the javax.inject provider to Dagger's Provider; the other overload stores the given
    // provider unchanged.
    return new CardBlockModule_ProvideCardBlockApiFactory(module, Providers.asDaggerProvider(cardBlockDependenciesProvider));
  }

  public static CardBlockModule_ProvideCardBlockApiFactory create(CardBlockModule module,
      Provider<CardBlockDependencies> cardBlockDependenciesProvider) {
    return new CardBlockModule_ProvideCardBlockApiFactory(module, cardBlockDependenciesProvider);
  }

  public static CardBlockApi provideCardBlockApi(CardBlockModule instance,
      CardBlockDependencies cardBlockDependencies) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCardBlockApi(cardBlockDependencies));
  }
}
