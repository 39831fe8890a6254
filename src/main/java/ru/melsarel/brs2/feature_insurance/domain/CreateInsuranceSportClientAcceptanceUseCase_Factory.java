/*
 * Produces CreateInsuranceSportClientAcceptanceUseCase objects for Dagger. A single
 * InsuranceRepository provider is stored at construction. get reads a repository from it and
 * passes that to newInstance, which calls the constructor directly.
 */
package ru.melsarel.brs2.feature_insurance.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_insurance.data.InsuranceRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CreateInsuranceSportClientAcceptanceUseCase_Factory implements Factory<CreateInsuranceSportClientAcceptanceUseCase> {
  private final Provider<InsuranceRepository> repositoryProvider;

  public CreateInsuranceSportClientAcceptanceUseCase_Factory(
      Provider<InsuranceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateInsuranceSportClientAcceptanceUseCase get() {
    // Nothing is cached, so every get yields a fresh use case built from whatever the provider
    // returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static CreateInsuranceSportClientAcceptanceUseCase_Factory create(
      javax.inject.Provider<InsuranceRepository> repositoryProvider) {
    // Wraps the javax.inject provider so it matches the Dagger Provider this class stores.
    return new CreateInsuranceSportClientAcceptanceUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CreateInsuranceSportClientAcceptanceUseCase_Factory create(
      Provider<InsuranceRepository> repositoryProvider) {
    return new CreateInsuranceSportClientAcceptanceUseCase_Factory(repositoryProvider);
  }

  // Can be called without any factory when the caller already has a repository.
  public static CreateInsuranceSportClientAcceptanceUseCase newInstance(
      InsuranceRepository repository) {
    return new CreateInsuranceSportClientAcceptanceUseCase(repository);
  }
}
