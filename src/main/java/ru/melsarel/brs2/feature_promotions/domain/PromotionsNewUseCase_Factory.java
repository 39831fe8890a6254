/*
 * Supplies PromotionsNewUseCase objects from a promotions repository provider and a
 * GetNewPromotionsUseCase provider, both held in final fields. Each get() reads one value from
 * each provider and hands them to newInstance, which calls the constructor, so repeated calls give
 * distinct use case objects.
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
public final class PromotionsNewUseCase_Factory implements Factory<PromotionsNewUseCase> {
  private final Provider<PromotionsRepository> repositoryProvider;

  private final Provider<GetNewPromotionsUseCase> getNewPromotionsUseCaseProvider;

  public PromotionsNewUseCase_Factory(Provider<PromotionsRepository> repositoryProvider,
      Provider<GetNewPromotionsUseCase> getNewPromotionsUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getNewPromotionsUseCaseProvider = getNewPromotionsUseCaseProvider;
  }

  @Override
  public PromotionsNewUseCase get() {
    // The repository is taken from its provider before the new-promotions use case, following
    // Java's left-to-right argument order.
    return newInstance(repositoryProvider.get(), getNewPromotionsUseCaseProvider.get());
  }

  public static PromotionsNewUseCase_Factory create(
      javax.inject.Provider<PromotionsRepository> repositoryProvider,
      javax.inject.Provider<GetNewPromotionsUseCase> getNewPromotionsUseCaseProvider) {
    // Wraps both javax.inject providers with Providers.asDaggerProvider; the other overload takes
    // Dagger providers directly and stores them as given.
    return new PromotionsNewUseCase_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(getNewPromotionsUseCaseProvider));
  }

  public static PromotionsNewUseCase_Factory create(
      Provider<PromotionsRepository> repositoryProvider,
      Provider<GetNewPromotionsUseCase> getNewPromotionsUseCaseProvider) {
    return new PromotionsNewUseCase_Factory(repositoryProvider, getNewPromotionsUseCaseProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the use case without any provider.
   */
  public static PromotionsNewUseCase newInstance(PromotionsRepository repository,
      GetNewPromotionsUseCase getNewPromotionsUseCase) {
    return new PromotionsNewUseCase(repository, getNewPromotionsUseCase);
  }
}
