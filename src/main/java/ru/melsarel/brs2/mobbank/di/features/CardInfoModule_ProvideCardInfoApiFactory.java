/*
 * Builds the CardInfoApi binding. get() resolves CardInfoDependencies from its provider and passes
 * them, through the static helper, to CardInfoModule.provideCardInfoApi. The result is checked for
 * null and is not cached, so each get() calls the module again.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_card_info.di.CardInfoDependencies;
import ru.melsarel.brs2.feature_card_info_api.CardInfoApi;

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
public final class CardInfoModule_ProvideCardInfoApiFactory implements Factory<CardInfoApi> {
  private final CardInfoModule module;

  // Resolved eagerly on each get() before the module method runs, so a failure while building the
  // dependencies stops the call before the module is reached.
  private final Provider<CardInfoDependencies> dependenciesProvider;

  public CardInfoModule_ProvideCardInfoApiFactory(CardInfoModule module,
      Provider<CardInfoDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public CardInfoApi get() {
    return provideCardInfoApi(module, dependenciesProvider.get());
  }

  public static CardInfoModule_ProvideCardInfoApiFactory create(CardInfoModule module,
      javax.inject.Provider<CardInfoDependencies> dependenciesProvider) {
    // Wraps the javax.inject provider in Dagger's Provider type before storing it; the overload
    // below stores its argument as given.
    return new CardInfoModule_ProvideCardInfoApiFactory(module, Providers.asDaggerProvider(dependenciesProvider));
  }

  public static CardInfoModule_ProvideCardInfoApiFactory create(CardInfoModule module,
      Provider<CardInfoDependencies> dependenciesProvider) {
    return new CardInfoModule_ProvideCardInfoApiFactory(module, dependenciesProvider);
  }

  public static CardInfoApi provideCardInfoApi(CardInfoModule module,
      CardInfoDependencies dependencies) {
    // A null from the module raises NullPointerException here rather than flowing into the graph.
    return Preconditions.checkNotNullFromProvides(module.provideCardInfoApi(dependencies));
  }
}
