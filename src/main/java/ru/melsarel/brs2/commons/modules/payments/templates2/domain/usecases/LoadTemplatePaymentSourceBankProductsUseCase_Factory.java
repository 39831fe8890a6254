/*
 * Builds LoadTemplatePaymentSourceBankProductsUseCase objects from a BankProductsDataManager
 * provider; unlike the other template use cases shown, it takes no TemplatesRepository. create
 * stores the provider, get resolves it and newInstance calls the constructor.
 */
package ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager;

public final class LoadTemplatePaymentSourceBankProductsUseCase_Factory implements Factory<LoadTemplatePaymentSourceBankProductsUseCase> {
  private final Provider<BankProductsDataManager> bankProductsDataManagerProvider;

  public LoadTemplatePaymentSourceBankProductsUseCase_Factory(
      Provider<BankProductsDataManager> bankProductsDataManagerProvider) {
    this.bankProductsDataManagerProvider = bankProductsDataManagerProvider;
  }

  @Override
  public LoadTemplatePaymentSourceBankProductsUseCase get() {
    // Resolves the data manager on each call and wraps it in a new use case; the factory holds
    // only the provider.
    return newInstance(bankProductsDataManagerProvider.get());
  }

  public static LoadTemplatePaymentSourceBankProductsUseCase_Factory create(
      Provider<BankProductsDataManager> bankProductsDataManagerProvider) {
    return new LoadTemplatePaymentSourceBankProductsUseCase_Factory(bankProductsDataManagerProvider);
  }

  public static LoadTemplatePaymentSourceBankProductsUseCase newInstance(
      BankProductsDataManager bankProductsDataManager) {
    return new LoadTemplatePaymentSourceBankProductsUseCase(bankProductsDataManager);
  }
}
