/*
 * Builds PromotionInfoSearchUseCase objects for the dependency graph, each wired to a
 * PromotionsRepository fetched from the provider when get runs.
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
 * The binding is left unscoped, so each injection point that receives this use case gets its own
 * instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromotionInfoSearchUseCase_Factory implements Factory<PromotionInfoSearchUseCase> {
  private final Provider<PromotionsRepository> repositoryProvider;

  public PromotionInfoSearchUseCase_Factory(Provider<PromotionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PromotionInfoSearchUseCase get() {
    // Requests the repository on every call instead of holding one, then delegates construction to
    // newInstance.
    return newInstance(repositoryProvider.get());
  }

  public static PromotionInfoSearchUseCase_Factory create(
      javax.inject.Provider<PromotionsRepository> repositoryProvider) {
    // Wraps the javax.inject provider so that both create overloads share one constructor.
    return new PromotionInfoSearchUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static PromotionInfoSearchUseCase_Factory create(
      Provider<PromotionsRepository> repositoryProvider) {
    return new PromotionInfoSearchUseCase_Factory(repositoryProvider);
  }

  public static PromotionInfoSearchUseCase newInstance(PromotionsRepository repository) {
    return new PromotionInfoSearchUseCase(repository);
  }
}
