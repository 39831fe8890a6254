/*
 * Supplies TravelInsurancePrepareUseCase objects for Dagger. It stores an InsuranceRepository
 * provider, which get resolves and passes to the constructor through newInstance.
 */
package ru.melsarel.brs2.commons.modules.insurance.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.insurance.domain.repository.InsuranceRepository;

public final class TravelInsurancePrepareUseCase_Factory implements Factory<TravelInsurancePrepareUseCase> {
  private final Provider<InsuranceRepository> repositoryProvider;

  public TravelInsurancePrepareUseCase_Factory(
      Provider<InsuranceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TravelInsurancePrepareUseCase get() {
    // Each call yields a new use case. Whether its repository is shared with other use cases
    // depends on how the InsuranceRepository provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static TravelInsurancePrepareUseCase_Factory create(
      Provider<InsuranceRepository> repositoryProvider) {
    return new TravelInsurancePrepareUseCase_Factory(repositoryProvider);
  }

  public static TravelInsurancePrepareUseCase newInstance(InsuranceRepository repository) {
    return new TravelInsurancePrepareUseCase(repository);
  }
}
