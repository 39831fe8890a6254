/*
 * Creates ConfirmReportFraudUseCase objects from a CardInfoRepository provider. Either create
 * overload yields a factory. Each get() resolves a repository at call time and passes it to
 * newInstance, so each call builds a new use case.
 */
package ru.melsarel.brs2.feature_product_operations.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfirmReportFraudUseCase_Factory implements Factory<ConfirmReportFraudUseCase> {
  // Resolved lazily: the repository is fetched on every get(), never at construction.
  private final Provider<CardInfoRepository> repositoryProvider;

  public ConfirmReportFraudUseCase_Factory(Provider<CardInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConfirmReportFraudUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ConfirmReportFraudUseCase_Factory create(
      javax.inject.Provider<CardInfoRepository> repositoryProvider) {
    // The javax.inject overload converts the provider with Providers.asDaggerProvider, then reuses
    // the same constructor as the other overload.
    return new ConfirmReportFraudUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ConfirmReportFraudUseCase_Factory create(
      Provider<CardInfoRepository> repositoryProvider) {
    return new ConfirmReportFraudUseCase_Factory(repositoryProvider);
  }

  // Static constructor call, usable without a factory when the repository is already at hand.
  public static ConfirmReportFraudUseCase newInstance(CardInfoRepository repository) {
    return new ConfirmReportFraudUseCase(repository);
  }
}
