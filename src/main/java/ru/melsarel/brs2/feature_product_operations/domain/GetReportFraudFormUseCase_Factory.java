/*
 * Supplies GetReportFraudFormUseCase objects, each constructed around a CardInfoRepository taken
 * from a stored provider at the moment get() is called. The create overloads differ only in
 * whether the provider must first be wrapped by Providers.asDaggerProvider.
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
public final class GetReportFraudFormUseCase_Factory implements Factory<GetReportFraudFormUseCase> {
  // Not read until get(), so constructing the factory triggers no repository lookup.
  private final Provider<CardInfoRepository> repositoryProvider;

  public GetReportFraudFormUseCase_Factory(Provider<CardInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetReportFraudFormUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetReportFraudFormUseCase_Factory create(
      javax.inject.Provider<CardInfoRepository> repositoryProvider) {
    // Wraps the javax.inject provider so it matches the constructor's Provider parameter.
    return new GetReportFraudFormUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetReportFraudFormUseCase_Factory create(
      Provider<CardInfoRepository> repositoryProvider) {
    return new GetReportFraudFormUseCase_Factory(repositoryProvider);
  }

  // Direct constructor call for callers that already have a repository.
  public static GetReportFraudFormUseCase newInstance(CardInfoRepository repository) {
    return new GetReportFraudFormUseCase(repository);
  }
}
