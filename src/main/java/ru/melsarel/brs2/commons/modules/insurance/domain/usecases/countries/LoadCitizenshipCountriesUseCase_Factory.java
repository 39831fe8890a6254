/*
 * Builds LoadCitizenshipCountriesUseCase objects for Dagger: the factory keeps a provider of
 * InsuranceRepository, and each get() asks that provider for a repository and passes it to the use
 * case constructor through newInstance.
 */
package ru.melsarel.brs2.commons.modules.insurance.domain.usecases.countries;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.insurance.domain.repository.InsuranceRepository;

public final class LoadCitizenshipCountriesUseCase_Factory implements Factory<LoadCitizenshipCountriesUseCase> {
  private final Provider<InsuranceRepository> insuranceRepositoryProvider;

  public LoadCitizenshipCountriesUseCase_Factory(
      Provider<InsuranceRepository> insuranceRepositoryProvider) {
    this.insuranceRepositoryProvider = insuranceRepositoryProvider;
  }

  @Override
  public LoadCitizenshipCountriesUseCase get() {
    // A new use case is built on every call, while whether the repository is shared depends on how
    // its provider is bound.
    return newInstance(insuranceRepositoryProvider.get());
  }

  public static LoadCitizenshipCountriesUseCase_Factory create(
      Provider<InsuranceRepository> insuranceRepositoryProvider) {
    return new LoadCitizenshipCountriesUseCase_Factory(insuranceRepositoryProvider);
  }

  public static LoadCitizenshipCountriesUseCase newInstance(InsuranceRepository insuranceRepository) {
    return new LoadCitizenshipCountriesUseCase(insuranceRepository);
  }
}
