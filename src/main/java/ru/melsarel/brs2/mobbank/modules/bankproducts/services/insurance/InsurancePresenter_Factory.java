/*
 * Supplies InsurancePresenter objects for Dagger, built from app properties, a bank products data
 * manager and a session manager. create captures the three providers. get reads one value from
 * each, in that order, and forwards them to newInstance, which calls the InsurancePresenter
 * constructor. No presenter is kept between calls, so each get returns a new one.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.insurance;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager;
import ru.melsarel.brs2.commons.modules.core.config.AppProperties;

public final class InsurancePresenter_Factory implements Factory<InsurancePresenter> {
  private final Provider<AppProperties> appPropertiesProvider;

  private final Provider<BankProductsDataManager> bankProductsDataManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public InsurancePresenter_Factory(Provider<AppProperties> appPropertiesProvider,
      Provider<BankProductsDataManager> bankProductsDataManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.appPropertiesProvider = appPropertiesProvider;
    this.bankProductsDataManagerProvider = bankProductsDataManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public InsurancePresenter get() {
    // A null from any provider is passed straight into the constructor call, and an exception from
    // any provider propagates out of get.
    return newInstance(appPropertiesProvider.get(), bankProductsDataManagerProvider.get(), sessionManagerProvider.get());
  }

  public static InsurancePresenter_Factory create(
      Provider<AppProperties> appPropertiesProvider,
      Provider<BankProductsDataManager> bankProductsDataManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new InsurancePresenter_Factory(appPropertiesProvider, bankProductsDataManagerProvider, sessionManagerProvider);
  }

  /**
   * Static entry point that skips the providers when the caller already has the dependencies.
   */
  public static InsurancePresenter newInstance(AppProperties appProperties,
      BankProductsDataManager bankProductsDataManager, SessionManager sessionManager) {
    return new InsurancePresenter(appProperties, bankProductsDataManager, sessionManager);
  }
}
