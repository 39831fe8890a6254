/*
 * Produces CreateReportFraudUseCase objects for injection. It stores a CardInfoRepository provider
 * and, on each get(), resolves it and forwards the repository to newInstance, which builds a new
 * use case.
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
public final class CreateReportFraudUseCase_Factory implements Factory<CreateReportFraudUseCase> {
  // Held unresolved so each get() asks the provider again for a repository.
  private final Provider<CardInfoRepository> repositoryProvider;

  public CreateReportFraudUseCase_Factory(Provider<CardInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateReportFraudUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CreateReportFraudUseCase_Factory create(
      javax.inject.Provider<CardInfoRepository> repositoryProvider) {
    // Converts a javax.inject provider to the library's Provider type so both create overloads end
    // in one constructor.
    return new CreateReportFraudUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CreateReportFraudUseCase_Factory create(
      Provider<CardInfoRepository> repositoryProvider) {
    return new CreateReportFraudUseCase_Factory(repositoryProvider);
  }

  // Lets callers that hold a repository build the use case directly, skipping the provider.
  public static CreateReportFraudUseCase newInstance(CardInfoRepository repository) {
    return new CreateReportFraudUseCase(repository);
  }
}
