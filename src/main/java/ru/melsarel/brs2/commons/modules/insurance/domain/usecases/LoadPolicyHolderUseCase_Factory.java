/*
 * Supplies LoadPolicyHolderUseCase objects for Dagger. It holds an InsuranceRepository provider,
 * which get resolves before calling the constructor through newInstance.
 */
package ru.melsarel.brs2.commons.modules.insurance.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.insurance.domain.repository.InsuranceRepository;

public final class LoadPolicyHolderUseCase_Factory implements Factory<LoadPolicyHolderUseCase> {
  private final Provider<InsuranceRepository> repositoryProvider;

  public LoadPolicyHolderUseCase_Factory(Provider<InsuranceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadPolicyHolderUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Only wraps the provider. The repository is not requested until get is called, so building the
   * factory does not need a repository to exist yet.
   */
  public static LoadPolicyHolderUseCase_Factory create(
      Provider<InsuranceRepository> repositoryProvider) {
    return new LoadPolicyHolderUseCase_Factory(repositoryProvider);
  }

  public static LoadPolicyHolderUseCase newInstance(InsuranceRepository repository) {
    return new LoadPolicyHolderUseCase(repository);
  }
}
