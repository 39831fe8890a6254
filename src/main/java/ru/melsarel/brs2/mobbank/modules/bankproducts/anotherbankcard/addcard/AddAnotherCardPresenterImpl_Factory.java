/*
 * Assembles AddAnotherCardPresenterImpl objects for Dagger from five providers: the another-bank
 * card, bank products and external card info data managers, the SessionManager and AppProperties.
 * The factory only stores providers. Each get() resolves all five and delegates to newInstance,
 * which performs the actual construction.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.anotherbankcard.addcard;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.AnotherBankCardDataManager;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.ExternalCardInfoDataManager;
import ru.melsarel.brs2.commons.modules.core.config.AppProperties;

public final class AddAnotherCardPresenterImpl_Factory implements Factory<AddAnotherCardPresenterImpl> {
  private final Provider<AnotherBankCardDataManager> anotherBankCardDataManagerProvider;

  private final Provider<BankProductsDataManager> bankProductsDataManagerProvider;

  private final Provider<ExternalCardInfoDataManager> externalCardInfoDataManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AppProperties> appPropertiesProvider;

  public AddAnotherCardPresenterImpl_Factory(
      Provider<AnotherBankCardDataManager> anotherBankCardDataManagerProvider,
      Provider<BankProductsDataManager> bankProductsDataManagerProvider,
      Provider<ExternalCardInfoDataManager> externalCardInfoDataManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AppProperties> appPropertiesProvider) {
    this.anotherBankCardDataManagerProvider = anotherBankCardDataManagerProvider;
    this.bankProductsDataManagerProvider = bankProductsDataManagerProvider;
    this.externalCardInfoDataManagerProvider = externalCardInfoDataManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.appPropertiesProvider = appPropertiesProvider;
  }

  @Override
  public AddAnotherCardPresenterImpl get() {
    // A new presenter is built on each call, and none is cached here. The five providers are
    // resolved in the order the constructor declares its parameters. When a dependency is added,
    // the field, the constructor, create, this call and newInstance must all gain it in the same
    // position.
    return newInstance(anotherBankCardDataManagerProvider.get(), bankProductsDataManagerProvider.get(), externalCardInfoDataManagerProvider.get(), sessionManagerProvider.get(), appPropertiesProvider.get());
  }

  /**
   * create only wraps the five providers and resolves nothing until get() is called. A provider
   * that fails therefore does so at get(), not here.
   */
  public static AddAnotherCardPresenterImpl_Factory create(
      Provider<AnotherBankCardDataManager> anotherBankCardDataManagerProvider,
      Provider<BankProductsDataManager> bankProductsDataManagerProvider,
      Provider<ExternalCardInfoDataManager> externalCardInfoDataManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AppProperties> appPropertiesProvider) {
    return new AddAnotherCardPresenterImpl_Factory(anotherBankCardDataManagerProvider, bankProductsDataManagerProvider, externalCardInfoDataManagerProvider, sessionManagerProvider, appPropertiesProvider);
  }

  /**
   * This is the direct path for callers that already hold the five values. It adds no checks, so
   * nulls reach the presenter's constructor unchanged.
   */
  public static AddAnotherCardPresenterImpl newInstance(
      AnotherBankCardDataManager anotherBankCardDataManager,
      BankProductsDataManager bankProductsDataManager,
      ExternalCardInfoDataManager externalCardInfoDataManager, SessionManager sessionManager,
      AppProperties appProperties) {
    return new AddAnotherCardPresenterImpl(anotherBankCardDataManager, bankProductsDataManager, externalCardInfoDataManager, sessionManager, appProperties);
  }
}
