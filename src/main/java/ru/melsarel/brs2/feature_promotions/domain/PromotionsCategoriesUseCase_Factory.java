/*
 * Produces PromotionsCategoriesUseCase objects for the dependency graph by taking a
 * PromotionsRepository from its provider and passing it into the constructor through newInstance.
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
 * The binding is unscoped, so every request receives a newly built use case rather than a shared
 * one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromotionsCategoriesUseCase_Factory implements Factory<PromotionsCategoriesUseCase> {
  private final Provider<PromotionsRepository> repositoryProvider;

  public PromotionsCategoriesUseCase_Factory(Provider<PromotionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PromotionsCategoriesUseCase get() {
    // Makes one provider call per get, and the factory itself never stores a repository.
    return newInstance(repositoryProvider.get());
  }

  public static PromotionsCategoriesUseCase_Factory create(
      javax.inject.Provider<PromotionsRepository> repositoryProvider) {
    // Adapts the javax.inject provider to Dagger's Provider so that both overloads reach one
    // constructor.
    return new PromotionsCategoriesUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static PromotionsCategoriesUseCase_Factory create(
      Provider<PromotionsRepository> repositoryProvider) {
    return new PromotionsCategoriesUseCase_Factory(repositoryProvider);
  }

  public static PromotionsCategoriesUseCase newInstance(PromotionsRepository repository) {
    return new PromotionsCategoriesUseCase(repository);
  }
}
