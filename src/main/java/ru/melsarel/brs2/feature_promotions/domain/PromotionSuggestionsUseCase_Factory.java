/*
 * Supplies PromotionSuggestionsUseCase objects for the graph, each built around the
 * PromotionsRepository taken from the stored provider when get is called.
 */
package ru.melsarel.brs2.feature_promotions.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_promotions.data.PromotionsRepository;

/**
 * No scope is recorded, so each get yields a separate use case and nothing is held between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromotionSuggestionsUseCase_Factory implements Factory<PromotionSuggestionsUseCase> {
  private final Provider<PromotionsRepository> repositoryProvider;

  public PromotionSuggestionsUseCase_Factory(Provider<PromotionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PromotionSuggestionsUseCase get() {
    // Resolves the repository at call time and forwards it to newInstance.
    return newInstance(repositoryProvider.get());
  }

  public static PromotionSuggestionsUseCase_Factory create(
      javax.inject.Provider<PromotionsRepository> repositoryProvider) {
    // Wraps a javax.inject provider so that the stored field is always a Dagger Provider.
    return new PromotionSuggestionsUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static PromotionSuggestionsUseCase_Factory create(
      Provider<PromotionsRepository> repositoryProvider) {
    return new PromotionSuggestionsUseCase_Factory(repositoryProvider);
  }

  public static PromotionSuggestionsUseCase newInstance(PromotionsRepository repository) {
    return new PromotionSuggestionsUseCase(repository);
  }
}
