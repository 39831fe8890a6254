/*
 * Creates GetNewPromotionsUseCase objects for the dependency graph by fetching a
 * PromotionsRepository from its provider and passing it to the constructor through newInstance.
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
 * This binding is marked with the promotions scope, yet the factory still builds a new object on
 * each get, and any single shared instance comes from the component's wrapping.
 */
@ScopeMetadata("ru.melsarel.brs2.feature_promotions.di.PromotionsScope")
@QualifierMetadata
@DaggerGenerated
public final class GetNewPromotionsUseCase_Factory implements Factory<GetNewPromotionsUseCase> {
  private final Provider<PromotionsRepository> repositoryProvider;

  public GetNewPromotionsUseCase_Factory(Provider<PromotionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetNewPromotionsUseCase get() {
    // The repository is requested from the provider on each call, not captured at construction.
    return newInstance(repositoryProvider.get());
  }

  public static GetNewPromotionsUseCase_Factory create(
      javax.inject.Provider<PromotionsRepository> repositoryProvider) {
    // Converts the javax.inject provider so that both create overloads store the same provider
    // type.
    return new GetNewPromotionsUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetNewPromotionsUseCase_Factory create(
      Provider<PromotionsRepository> repositoryProvider) {
    return new GetNewPromotionsUseCase_Factory(repositoryProvider);
  }

  public static GetNewPromotionsUseCase newInstance(PromotionsRepository repository) {
    return new GetNewPromotionsUseCase(repository);
  }
}
