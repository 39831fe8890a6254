/*
 * Builds CombinedPromotionsUseCase instances for the dependency graph from two providers, a
 * PromotionsInfoGroupUseCase and a PromotionsRepository. The get method resolves both and forwards
 * them to newInstance, which can also be called directly without providers. The class keeps no
 * instance of its own, so every get call builds a new use case.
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
 * The promotions scope is recorded only as metadata, and reusing one instance within that scope is
 * left to the component that wraps this factory.
 */
@ScopeMetadata("ru.melsarel.brs2.feature_promotions.di.PromotionsScope")
@QualifierMetadata
@DaggerGenerated
public final class CombinedPromotionsUseCase_Factory implements Factory<CombinedPromotionsUseCase> {
  private final Provider<PromotionsInfoGroupUseCase> promotionsInfoGroupUseCaseProvider;

  private final Provider<PromotionsRepository> repositoryProvider;

  public CombinedPromotionsUseCase_Factory(
      Provider<PromotionsInfoGroupUseCase> promotionsInfoGroupUseCaseProvider,
      Provider<PromotionsRepository> repositoryProvider) {
    this.promotionsInfoGroupUseCaseProvider = promotionsInfoGroupUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CombinedPromotionsUseCase get() {
    // Resolves the group use case first and the repository second, matching the constructor's
    // argument order.
    return newInstance(promotionsInfoGroupUseCaseProvider.get(), repositoryProvider.get());
  }

  public static CombinedPromotionsUseCase_Factory create(
      javax.inject.Provider<PromotionsInfoGroupUseCase> promotionsInfoGroupUseCaseProvider,
      javax.inject.Provider<PromotionsRepository> repositoryProvider) {
    // Each javax.inject provider is wrapped before it is stored, so the fields always hold Dagger
    // Provider instances.
    return new CombinedPromotionsUseCase_Factory(Providers.asDaggerProvider(promotionsInfoGroupUseCaseProvider), Providers.asDaggerProvider(repositoryProvider));
  }

  public static CombinedPromotionsUseCase_Factory create(
      Provider<PromotionsInfoGroupUseCase> promotionsInfoGroupUseCaseProvider,
      Provider<PromotionsRepository> repositoryProvider) {
    return new CombinedPromotionsUseCase_Factory(promotionsInfoGroupUseCaseProvider, repositoryProvider);
  }

  public static CombinedPromotionsUseCase newInstance(
      PromotionsInfoGroupUseCase promotionsInfoGroupUseCase, PromotionsRepository repository) {
    return new CombinedPromotionsUseCase(promotionsInfoGroupUseCase, repository);
  }
}
