/*
 * Creates LoadBankProductsUseCase objects for Dagger from a BankProductsDataManager provider, so
 * this use case receives the bank products data manager. create stores the provider, get resolves
 * it, and newInstance runs the constructor.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager;

public final class LoadBankProductsUseCase_Factory implements Factory<LoadBankProductsUseCase> {
  private final Provider<BankProductsDataManager> bankProductsDataManagerProvider;

  public LoadBankProductsUseCase_Factory(
      Provider<BankProductsDataManager> bankProductsDataManagerProvider) {
    this.bankProductsDataManagerProvider = bankProductsDataManagerProvider;
  }

  @Override
  public LoadBankProductsUseCase get() {
    // Resolves the provider anew and returns a new use case each time. Whether the data manager is
    // shared depends on its own scope.
    return newInstance(bankProductsDataManagerProvider.get());
  }

  public static LoadBankProductsUseCase_Factory create(
      Provider<BankProductsDataManager> bankProductsDataManagerProvider) {
    return new LoadBankProductsUseCase_Factory(bankProductsDataManagerProvider);
  }

  public static LoadBankProductsUseCase newInstance(
      BankProductsDataManager bankProductsDataManager) {
    return new LoadBankProductsUseCase(bankProductsDataManager);
  }
}
