/*
 * Supplies GetPolicyFeeUseCase objects for Dagger by resolving an InsuranceRepository provider and
 * passing the result to the constructor through newInstance.
 */
package ru.melsarel.brs2.commons.modules.insurance.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.insurance.domain.repository.InsuranceRepository;

public final class GetPolicyFeeUseCase_Factory implements Factory<GetPolicyFeeUseCase> {
  private final Provider<InsuranceRepository> insuranceRepositoryProvider;

  public GetPolicyFeeUseCase_Factory(Provider<InsuranceRepository> insuranceRepositoryProvider) {
    this.insuranceRepositoryProvider = insuranceRepositoryProvider;
  }

  @Override
  public GetPolicyFeeUseCase get() {
    // Asks the provider on every call and builds a new use case each time, since this factory
    // keeps no built instance.
    return newInstance(insuranceRepositoryProvider.get());
  }

  public static GetPolicyFeeUseCase_Factory create(
      Provider<InsuranceRepository> insuranceRepositoryProvider) {
    return new GetPolicyFeeUseCase_Factory(insuranceRepositoryProvider);
  }

  public static GetPolicyFeeUseCase newInstance(InsuranceRepository insuranceRepository) {
    return new GetPolicyFeeUseCase(insuranceRepository);
  }
}
