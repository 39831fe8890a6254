/*
 * Supplies LoadTravelInsuranceCoverageUseCase objects for Dagger. get resolves the stored
 * InsuranceRepository provider once per call and hands the repository to newInstance, which runs
 * the constructor.
 */
package ru.melsarel.brs2.commons.modules.insurance.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.insurance.domain.repository.InsuranceRepository;

public final class LoadTravelInsuranceCoverageUseCase_Factory implements Factory<LoadTravelInsuranceCoverageUseCase> {
  /**
   * Kept as a provider rather than a repository, so that resolution waits until each get call and
   * follows the provider's own scoping.
   */
  private final Provider<InsuranceRepository> insuranceRepositoryProvider;

  public LoadTravelInsuranceCoverageUseCase_Factory(
      Provider<InsuranceRepository> insuranceRepositoryProvider) {
    this.insuranceRepositoryProvider = insuranceRepositoryProvider;
  }

  @Override
  public LoadTravelInsuranceCoverageUseCase get() {
    return newInstance(insuranceRepositoryProvider.get());
  }

  public static LoadTravelInsuranceCoverageUseCase_Factory create(
      Provider<InsuranceRepository> insuranceRepositoryProvider) {
    return new LoadTravelInsuranceCoverageUseCase_Factory(insuranceRepositoryProvider);
  }

  public static LoadTravelInsuranceCoverageUseCase newInstance(
      InsuranceRepository insuranceRepository) {
    return new LoadTravelInsuranceCoverageUseCase(insuranceRepository);
  }
}
