/*
 * Supplies CurrencyRatesDataManager objects to Dagger: get resolves a CurrencyRatesApi and a
 * CurrencyRatesDao from the stored providers and hands them to newInstance, which calls the
 * manager's constructor. create wraps the constructor, and newInstance can be called directly with
 * both dependencies.
 */
package ru.melsarel.brs2.commons.modules.bankinfo.currency;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.bankinfo.currency.server.CurrencyRatesApi;

public final class CurrencyRatesDataManager_Factory implements Factory<CurrencyRatesDataManager> {
  private final Provider<CurrencyRatesApi> apiProvider;

  private final Provider<CurrencyRatesDao> daoProvider;

  public CurrencyRatesDataManager_Factory(Provider<CurrencyRatesApi> apiProvider,
      Provider<CurrencyRatesDao> daoProvider) {
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public CurrencyRatesDataManager get() {
    // The api is resolved before the dao, matching the constructor's parameter order, and each
    // call builds a new manager.
    return newInstance(apiProvider.get(), daoProvider.get());
  }

  public static CurrencyRatesDataManager_Factory create(Provider<CurrencyRatesApi> apiProvider,
      Provider<CurrencyRatesDao> daoProvider) {
    return new CurrencyRatesDataManager_Factory(apiProvider, daoProvider);
  }

  public static CurrencyRatesDataManager newInstance(CurrencyRatesApi api, CurrencyRatesDao dao) {
    return new CurrencyRatesDataManager(api, dao);
  }
}
