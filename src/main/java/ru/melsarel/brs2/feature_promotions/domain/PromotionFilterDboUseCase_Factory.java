/*
 * Produces PromotionFilterDboUseCase objects for the graph by pulling a PromotionsRepository from
 * the stored provider and passing it to the constructor.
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
 * No scope metadata is given, so nothing is shared between requests for this use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromotionFilterDboUseCase_Factory implements Factory<PromotionFilterDboUseCase> {
  private final Provider<PromotionsRepository> repositoryProvider;

  public PromotionFilterDboUseCase_Factory(Provider<PromotionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PromotionFilterDboUseCase get() {
    // Makes one provider lookup per call and passes the result straight into newInstance.
    return newInstance(repositoryProvider.get());
  }

  public static PromotionFilterDboUseCase_Factory create(
      javax.inject.Provider<PromotionsRepository> repositoryProvider) {
    // The javax.inject overload wraps its argument so that the field always holds a Dagger
    // Provider.
    return new PromotionFilterDboUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static PromotionFilterDboUseCase_Factory create(
      Provider<PromotionsRepository> repositoryProvider) {
    return new PromotionFilterDboUseCase_Factory(repositoryProvider);
  }

  public static PromotionFilterDboUseCase newInstance(PromotionsRepository repository) {
    return new PromotionFilterDboUseCase(repository);
  }
}
