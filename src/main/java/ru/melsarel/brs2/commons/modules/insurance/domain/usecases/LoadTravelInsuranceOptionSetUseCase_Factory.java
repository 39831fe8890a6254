/*
 * Supplies LoadTravelInsuranceOptionSetUseCase objects for Dagger by resolving an
 * InsuranceRepository provider on each get call and passing the result to the constructor through
 * newInstance.
 */
package ru.melsarel.brs2.commons.modules.insurance.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.insurance.domain.repository.InsuranceRepository;

public final class LoadTravelInsuranceOptionSetUseCase_Factory implements Factory<LoadTravelInsuranceOptionSetUseCase> {
  private final Provider<InsuranceRepository> repositoryProvider;

  public LoadTravelInsuranceOptionSetUseCase_Factory(
      Provider<InsuranceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadTravelInsuranceOptionSetUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static LoadTravelInsuranceOptionSetUseCase_Factory create(
      Provider<InsuranceRepository> repositoryProvider) {
    return new LoadTravelInsuranceOptionSetUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller already holds, the same path get takes after
   * resolving its provider.
   */
  public static LoadTravelInsuranceOptionSetUseCase newInstance(InsuranceRepository repository) {
    return new LoadTravelInsuranceOptionSetUseCase(repository);
  }
}
