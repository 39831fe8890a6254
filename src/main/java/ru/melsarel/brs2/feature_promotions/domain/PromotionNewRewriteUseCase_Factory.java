/*
 * Creates PromotionNewRewriteUseCase objects from a PromotionsRepository, which get takes from the
 * stored provider and newInstance passes to the constructor.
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
 * The scope metadata is empty, so every get call returns a newly constructed use case and none is
 * reused.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromotionNewRewriteUseCase_Factory implements Factory<PromotionNewRewriteUseCase> {
  private final Provider<PromotionsRepository> repositoryProvider;

  public PromotionNewRewriteUseCase_Factory(Provider<PromotionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PromotionNewRewriteUseCase get() {
    // The provider is queried anew for each instance built.
    return newInstance(repositoryProvider.get());
  }

  public static PromotionNewRewriteUseCase_Factory create(
      javax.inject.Provider<PromotionsRepository> repositoryProvider) {
    // Converts the javax.inject provider to a Dagger Provider before storing it, so the two create
    // overloads behave the same.
    return new PromotionNewRewriteUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static PromotionNewRewriteUseCase_Factory create(
      Provider<PromotionsRepository> repositoryProvider) {
    return new PromotionNewRewriteUseCase_Factory(repositoryProvider);
  }

  public static PromotionNewRewriteUseCase newInstance(PromotionsRepository repository) {
    return new PromotionNewRewriteUseCase(repository);
  }
}
