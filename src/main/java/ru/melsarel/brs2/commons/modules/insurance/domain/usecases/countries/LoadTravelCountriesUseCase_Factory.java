/*
 * Supplies LoadTravelCountriesUseCase instances through Dagger's Factory interface, resolving an
 * InsuranceRepository from the stored provider when get() runs rather than at construction.
 */
package ru.melsarel.brs2.commons.modules.insurance.domain.usecases.countries;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.insurance.domain.repository.InsuranceRepository;

public final class LoadTravelCountriesUseCase_Factory implements Factory<LoadTravelCountriesUseCase> {
  private final Provider<InsuranceRepository> insuranceRepositoryProvider;

  public LoadTravelCountriesUseCase_Factory(
      Provider<InsuranceRepository> insuranceRepositoryProvider) {
    this.insuranceRepositoryProvider = insuranceRepositoryProvider;
  }

  @Override
  public LoadTravelCountriesUseCase get() {
    return newInstance(insuranceRepositoryProvider.get());
  }

  public static LoadTravelCountriesUseCase_Factory create(
      Provider<InsuranceRepository> insuranceRepositoryProvider) {
    return new LoadTravelCountriesUseCase_Factory(insuranceRepositoryProvider);
  }

  /**
   * Static path that skips the provider, so code that already holds a repository can build the use
   * case directly; get() also goes through it.
   */
  public static LoadTravelCountriesUseCase newInstance(InsuranceRepository insuranceRepository) {
    return new LoadTravelCountriesUseCase(insuranceRepository);
  }
}
