/*
 * Creates ConfirmAgreementInsuranceSportUseCase instances for Dagger. get asks the stored
 * InsuranceRepository provider for a repository and passes it to newInstance, which calls the use
 * case constructor. The two create overloads differ only in the provider type they accept.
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
public final class ConfirmAgreementInsuranceSportUseCase_Factory implements Factory<ConfirmAgreementInsuranceSportUseCase> {
  private final Provider<InsuranceRepository> repositoryProvider;

  public ConfirmAgreementInsuranceSportUseCase_Factory(Provider<InsuranceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConfirmAgreementInsuranceSportUseCase get() {
    // No instance is kept here, so each call to get builds a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static ConfirmAgreementInsuranceSportUseCase_Factory create(
      javax.inject.Provider<InsuranceRepository> repositoryProvider) {
    // asDaggerProvider wraps the javax.inject provider so it fits the Dagger Provider field.
    return new ConfirmAgreementInsuranceSportUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ConfirmAgreementInsuranceSportUseCase_Factory create(
      Provider<InsuranceRepository> repositoryProvider) {
    return new ConfirmAgreementInsuranceSportUseCase_Factory(repositoryProvider);
  }

  // Being static, this lets code that already holds a repository build the use case without
  // creating a factory.
  public static ConfirmAgreementInsuranceSportUseCase newInstance(InsuranceRepository repository) {
    return new ConfirmAgreementInsuranceSportUseCase(repository);
  }
}
