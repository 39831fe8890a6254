/*
 * Supplies MerchantCategoryPresenter instances to Dagger from a provider of the bank products data
 * manager. get reads the provider and hands the result to newInstance, which calls the presenter
 * constructor. create only wraps this factory's constructor.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.statement;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager;

public final class MerchantCategoryPresenter_Factory implements Factory<MerchantCategoryPresenter> {
  private final Provider<BankProductsDataManager> dataManagerProvider;

  public MerchantCategoryPresenter_Factory(
      Provider<BankProductsDataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MerchantCategoryPresenter get() {
    // The provider is asked on every call, and nothing is cached here.
    return newInstance(dataManagerProvider.get());
  }

  public static MerchantCategoryPresenter_Factory create(
      Provider<BankProductsDataManager> dataManagerProvider) {
    return new MerchantCategoryPresenter_Factory(dataManagerProvider);
  }

  public static MerchantCategoryPresenter newInstance(BankProductsDataManager dataManager) {
    return new MerchantCategoryPresenter(dataManager);
  }
}
