/*
 * Provides PromotionRegisterUseCase objects to the dependency graph, each constructed with the
 * PromotionsRepository that its provider returns at get time.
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
 * The binding is unscoped, so the graph asks this factory for a new instance on each request.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromotionRegisterUseCase_Factory implements Factory<PromotionRegisterUseCase> {
  private final Provider<PromotionsRepository> repositoryProvider;

  public PromotionRegisterUseCase_Factory(Provider<PromotionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PromotionRegisterUseCase get() {
    // Fetches the repository, then builds through newInstance, the only construction path in this
    // class.
    return newInstance(repositoryProvider.get());
  }

  public static PromotionRegisterUseCase_Factory create(
      javax.inject.Provider<PromotionsRepository> repositoryProvider) {
    // The javax.inject variant adapts its provider and then reuses the same constructor as the
    // Dagger variant.
    return new PromotionRegisterUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static PromotionRegisterUseCase_Factory create(
      Provider<PromotionsRepository> repositoryProvider) {
    return new PromotionRegisterUseCase_Factory(repositoryProvider);
  }

  public static PromotionRegisterUseCase newInstance(PromotionsRepository repository) {
    return new PromotionRegisterUseCase(repository);
  }
}
