/*
 * Builds DeleteAnotherBankCardPresenterImpl objects for Dagger from providers of
 * AnotherBankCardDataManager, BankProductsDataManager and AppProperties. These are three of the
 * add-card factory's dependencies, without the external card info manager and the SessionManager.
 * create stores the providers, get resolves them on each call, and newInstance calls the
 * constructor.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.anotherbankcard.deletecard;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.AnotherBankCardDataManager;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager;
import ru.melsarel.brs2.commons.modules.core.config.AppProperties;

public final class DeleteAnotherBankCardPresenterImpl_Factory implements Factory<DeleteAnotherBankCardPresenterImpl> {
  private final Provider<AnotherBankCardDataManager> anotherBankCardDataManagerProvider;

  private final Provider<BankProductsDataManager> bankProductsDataManagerProvider;

  private final Provider<AppProperties> appPropertiesProvider;

  public DeleteAnotherBankCardPresenterImpl_Factory(
      Provider<AnotherBankCardDataManager> anotherBankCardDataManagerProvider,
      Provider<BankProductsDataManager> bankProductsDataManagerProvider,
      Provider<AppProperties> appPropertiesProvider) {
    this.anotherBankCardDataManagerProvider = anotherBankCardDataManagerProvider;
    this.bankProductsDataManagerProvider = bankProductsDataManagerProvider;
    this.appPropertiesProvider = appPropertiesProvider;
  }

  @Override
  public DeleteAnotherBankCardPresenterImpl get() {
    // Each call resolves the three providers in constructor order and returns a new presenter. No
    // instance is held between calls.
    return newInstance(anotherBankCardDataManagerProvider.get(), bankProductsDataManagerProvider.get(), appPropertiesProvider.get());
  }

  public static DeleteAnotherBankCardPresenterImpl_Factory create(
      Provider<AnotherBankCardDataManager> anotherBankCardDataManagerProvider,
      Provider<BankProductsDataManager> bankProductsDataManagerProvider,
      Provider<AppProperties> appPropertiesProvider) {
    return new DeleteAnotherBankCardPresenterImpl_Factory(anotherBankCardDataManagerProvider, bankProductsDataManagerProvider, appPropertiesProvider);
  }

  /**
   * Values go straight to the constructor with no null checks, so this is the path to use when the
   * dependencies are already in hand.
   */
  public static DeleteAnotherBankCardPresenterImpl newInstance(
      AnotherBankCardDataManager anotherBankCardDataManager,
      BankProductsDataManager bankProductsDataManager, AppProperties appProperties) {
    return new DeleteAnotherBankCardPresenterImpl(anotherBankCardDataManager, bankProductsDataManager, appProperties);
  }
}
