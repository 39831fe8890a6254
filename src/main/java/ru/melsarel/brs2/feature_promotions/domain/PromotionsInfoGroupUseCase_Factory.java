/*
 * Builds PromotionsInfoGroupUseCase objects for Dagger from two providers, one for the promotions
 * repository and one for the categories use case. The providers are fixed at construction. Each
 * get() call asks both providers for a value and passes the pair to newInstance, so every call
 * yields a new use case object. The two create overloads differ only in the provider type they
 * accept.
 */
package ru.melsarel.brs2.feature_promotions.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_promotions.data.PromotionsRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PromotionsInfoGroupUseCase_Factory implements Factory<PromotionsInfoGroupUseCase> {
  private final Provider<PromotionsRepository> repositoryProvider;

  private final Provider<PromotionsCategoriesUseCase> promotionsCategoriesUseCaseProvider;

  public PromotionsInfoGroupUseCase_Factory(Provider<PromotionsRepository> repositoryProvider,
      Provider<PromotionsCategoriesUseCase> promotionsCategoriesUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.promotionsCategoriesUseCaseProvider = promotionsCategoriesUseCaseProvider;
  }

  @Override
  public PromotionsInfoGroupUseCase get() {
    // Java evaluates the arguments left to right, so the repository provider is queried before the
    // categories provider.
    return newInstance(repositoryProvider.get(), promotionsCategoriesUseCaseProvider.get());
  }

  public static PromotionsInfoGroupUseCase_Factory create(
      javax.inject.Provider<PromotionsRepository> repositoryProvider,
      javax.inject.Provider<PromotionsCategoriesUseCase> promotionsCategoriesUseCaseProvider) {
    // Each javax.inject provider is wrapped by Providers.asDaggerProvider so that the constructor
    // can keep Dagger's own Provider type.
    return new PromotionsInfoGroupUseCase_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(promotionsCategoriesUseCaseProvider));
  }

  public static PromotionsInfoGroupUseCase_Factory create(
      Provider<PromotionsRepository> repositoryProvider,
      Provider<PromotionsCategoriesUseCase> promotionsCategoriesUseCaseProvider) {
    return new PromotionsInfoGroupUseCase_Factory(repositoryProvider, promotionsCategoriesUseCaseProvider);
  }

  public static PromotionsInfoGroupUseCase newInstance(PromotionsRepository repository,
      PromotionsCategoriesUseCase promotionsCategoriesUseCase) {
    return new PromotionsInfoGroupUseCase(repository, promotionsCategoriesUseCase);
  }
}
