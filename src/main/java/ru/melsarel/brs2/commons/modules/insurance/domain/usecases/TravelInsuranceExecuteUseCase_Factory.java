/*
 * Supplies TravelInsuranceExecuteUseCase objects for Dagger from two providers, one for an
 * InsuranceRepository and one for a BankProductsDataManager. get resolves both and passes them to
 * newInstance, which calls the constructor. create only wraps the providers, so neither dependency
 * is requested until get runs.
 */
package ru.melsarel.brs2.commons.modules.insurance.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager;
import ru.melsarel.brs2.commons.modules.insurance.domain.repository.InsuranceRepository;

public final class TravelInsuranceExecuteUseCase_Factory implements Factory<TravelInsuranceExecuteUseCase> {
  private final Provider<InsuranceRepository> repositoryProvider;

  private final Provider<BankProductsDataManager> bankProductsDataManagerProvider;

  public TravelInsuranceExecuteUseCase_Factory(Provider<InsuranceRepository> repositoryProvider,
      Provider<BankProductsDataManager> bankProductsDataManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.bankProductsDataManagerProvider = bankProductsDataManagerProvider;
  }

  @Override
  public TravelInsuranceExecuteUseCase get() {
    // The repository provider is called before the data manager provider, because Java evaluates
    // arguments left to right. If the first call throws, the second provider is never asked.
    return newInstance(repositoryProvider.get(), bankProductsDataManagerProvider.get());
  }

  public static TravelInsuranceExecuteUseCase_Factory create(
      Provider<InsuranceRepository> repositoryProvider,
      Provider<BankProductsDataManager> bankProductsDataManagerProvider) {
    return new TravelInsuranceExecuteUseCase_Factory(repositoryProvider, bankProductsDataManagerProvider);
  }

  public static TravelInsuranceExecuteUseCase newInstance(InsuranceRepository repository,
      BankProductsDataManager bankProductsDataManager) {
    return new TravelInsuranceExecuteUseCase(repository, bankProductsDataManager);
  }
}
