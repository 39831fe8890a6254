/*
 * Supplies CalculateCostUseCase objects for Dagger from an InsuranceRepository provider. get
 * resolves the provider and newInstance calls the constructor, so each get call returns a new use
 * case.
 */
package ru.melsarel.brs2.commons.modules.insurance.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.insurance.domain.repository.InsuranceRepository;

public final class CalculateCostUseCase_Factory implements Factory<CalculateCostUseCase> {
  private final Provider<InsuranceRepository> insuranceRepositoryProvider;

  public CalculateCostUseCase_Factory(Provider<InsuranceRepository> insuranceRepositoryProvider) {
    this.insuranceRepositoryProvider = insuranceRepositoryProvider;
  }

  @Override
  public CalculateCostUseCase get() {
    return newInstance(insuranceRepositoryProvider.get());
  }

  public static CalculateCostUseCase_Factory create(
      Provider<InsuranceRepository> insuranceRepositoryProvider) {
    return new CalculateCostUseCase_Factory(insuranceRepositoryProvider);
  }

  /**
   * Lets callers that already hold an InsuranceRepository build the use case directly, without
   * going through the provider.
   */
  public static CalculateCostUseCase newInstance(InsuranceRepository insuranceRepository) {
    return new CalculateCostUseCase(insuranceRepository);
  }
}
