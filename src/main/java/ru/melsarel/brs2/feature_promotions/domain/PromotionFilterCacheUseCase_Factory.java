/*
 * Supplies PromotionFilterCacheUseCase objects to the dependency graph, each constructed around a
 * PromotionsRepository obtained from the provider stored at creation.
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
 * The binding is unscoped, so this factory keeps no instance and each get produces a fresh use
 * case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromotionFilterCacheUseCase_Factory implements Factory<PromotionFilterCacheUseCase> {
  private final Provider<PromotionsRepository> repositoryProvider;

  public PromotionFilterCacheUseCase_Factory(Provider<PromotionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PromotionFilterCacheUseCase get() {
    // Resolves the repository and hands it to newInstance, the same path a direct caller would
    // use.
    return newInstance(repositoryProvider.get());
  }

  public static PromotionFilterCacheUseCase_Factory create(
      javax.inject.Provider<PromotionsRepository> repositoryProvider) {
    // Adapts a javax.inject provider to the Dagger Provider type that the constructor expects.
    return new PromotionFilterCacheUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static PromotionFilterCacheUseCase_Factory create(
      Provider<PromotionsRepository> repositoryProvider) {
    return new PromotionFilterCacheUseCase_Factory(repositoryProvider);
  }

  public static PromotionFilterCacheUseCase newInstance(PromotionsRepository repository) {
    return new PromotionFilterCacheUseCase(repository);
  }
}
