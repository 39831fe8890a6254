/*
 * Creates PromotionDetailUseCase objects for the dependency graph, passing the
 * PromotionsRepository taken from its provider into the constructor through newInstance.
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
 * No scope is recorded, so each request gets a separate use case instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromotionDetailUseCase_Factory implements Factory<PromotionDetailUseCase> {
  private final Provider<PromotionsRepository> repositoryProvider;

  public PromotionDetailUseCase_Factory(Provider<PromotionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PromotionDetailUseCase get() {
    // Looks the repository up on every call; the factory holds only the provider, never a
    // repository.
    return newInstance(repositoryProvider.get());
  }

  public static PromotionDetailUseCase_Factory create(
      javax.inject.Provider<PromotionsRepository> repositoryProvider) {
    // Turns the javax.inject provider into a Dagger Provider so that the single constructor serves
    // both overloads.
    return new PromotionDetailUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static PromotionDetailUseCase_Factory create(
      Provider<PromotionsRepository> repositoryProvider) {
    return new PromotionDetailUseCase_Factory(repositoryProvider);
  }

  public static PromotionDetailUseCase newInstance(PromotionsRepository repository) {
    return new PromotionDetailUseCase(repository);
  }
}
