/*
 * Creates CreateAgreementInsuranceSportUseCase objects for Dagger. get fetches an
 * InsuranceRepository from the provider given at construction and hands it to newInstance, which
 * calls the constructor. Both create methods end up storing a Dagger Provider.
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
public final class CreateAgreementInsuranceSportUseCase_Factory implements Factory<CreateAgreementInsuranceSportUseCase> {
  private final Provider<InsuranceRepository> repositoryProvider;

  public CreateAgreementInsuranceSportUseCase_Factory(
      Provider<InsuranceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateAgreementInsuranceSportUseCase get() {
    // The repository is fetched on every call, and each call returns a new use case rather than a
    // cached one.
    return newInstance(repositoryProvider.get());
  }

  public static CreateAgreementInsuranceSportUseCase_Factory create(
      javax.inject.Provider<InsuranceRepository> repositoryProvider) {
    // The javax.inject provider is adapted so it can be stored in the Dagger Provider field.
    return new CreateAgreementInsuranceSportUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CreateAgreementInsuranceSportUseCase_Factory create(
      Provider<InsuranceRepository> repositoryProvider) {
    return new CreateAgreementInsuranceSportUseCase_Factory(repositoryProvider);
  }

  // Works without a factory instance when the repository is already at hand.
  public static CreateAgreementInsuranceSportUseCase newInstance(InsuranceRepository repository) {
    return new CreateAgreementInsuranceSportUseCase(repository);
  }
}
