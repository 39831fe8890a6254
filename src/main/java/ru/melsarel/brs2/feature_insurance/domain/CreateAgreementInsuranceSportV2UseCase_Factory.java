/*
 * Builds CreateAgreementInsuranceSportV2UseCase instances on request from Dagger. The only state
 * is the InsuranceRepository provider. get asks that provider for a repository and passes it
 * through newInstance into the use case constructor.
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
public final class CreateAgreementInsuranceSportV2UseCase_Factory implements Factory<CreateAgreementInsuranceSportV2UseCase> {
  private final Provider<InsuranceRepository> repositoryProvider;

  public CreateAgreementInsuranceSportV2UseCase_Factory(
      Provider<InsuranceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateAgreementInsuranceSportV2UseCase get() {
    // Each call produces a separate use case, and the repository provider is queried again every
    // time.
    return newInstance(repositoryProvider.get());
  }

  public static CreateAgreementInsuranceSportV2UseCase_Factory create(
      javax.inject.Provider<InsuranceRepository> repositoryProvider) {
    // Adapts a javax.inject provider; the other overload takes a Dagger Provider as is.
    return new CreateAgreementInsuranceSportV2UseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CreateAgreementInsuranceSportV2UseCase_Factory create(
      Provider<InsuranceRepository> repositoryProvider) {
    return new CreateAgreementInsuranceSportV2UseCase_Factory(repositoryProvider);
  }

  // Static constructor path that skips the provider, usable when a repository instance is already
  // available.
  public static CreateAgreementInsuranceSportV2UseCase newInstance(InsuranceRepository repository) {
    return new CreateAgreementInsuranceSportV2UseCase(repository);
  }
}
