/*
 * Supplies TransferProductsRecommendationUseCase objects for dependency injection, each built
 * around a payments repository. Callers create the factory with either provider type, the
 * javax.inject form being wrapped by Providers.asDaggerProvider. Each get call reads the provider
 * and hands the repository to newInstance, returning a new use case every time.
 */
package ru.melsarel.brs2.feature_payments.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments.feature.data.PaymentsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransferProductsRecommendationUseCase_Factory implements Factory<TransferProductsRecommendationUseCase> {
  private final Provider<PaymentsRepository> repositoryProvider;

  public TransferProductsRecommendationUseCase_Factory(
      Provider<PaymentsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TransferProductsRecommendationUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static TransferProductsRecommendationUseCase_Factory create(
      javax.inject.Provider<PaymentsRepository> repositoryProvider) {
    return new TransferProductsRecommendationUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static TransferProductsRecommendationUseCase_Factory create(
      Provider<PaymentsRepository> repositoryProvider) {
    return new TransferProductsRecommendationUseCase_Factory(repositoryProvider);
  }

  /**
   * Static and does nothing beyond the constructor call, so it can build the use case from an
   * existing repository without a factory.
   */
  public static TransferProductsRecommendationUseCase newInstance(PaymentsRepository repository) {
    return new TransferProductsRecommendationUseCase(repository);
  }
}
