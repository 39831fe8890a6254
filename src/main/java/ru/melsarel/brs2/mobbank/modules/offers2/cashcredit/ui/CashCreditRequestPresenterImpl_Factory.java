/*
 * Creates CashCreditRequestPresenterImpl objects from three providers: the cash-credit data
 * manager, the app properties and the session manager. get draws one value from each provider,
 * left to right, and passes them to newInstance, which runs the constructor. The constructor and
 * create only store the providers, so nothing is resolved until get is called.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cashcredit.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager;
import ru.melsarel.brs2.commons.modules.core.config.AppProperties;
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit.datamanager.CashCreditDataManager;

public final class CashCreditRequestPresenterImpl_Factory implements Factory<CashCreditRequestPresenterImpl> {
  private final Provider<CashCreditDataManager> cashCreditDataManagerProvider;

  private final Provider<AppProperties> appPropertiesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public CashCreditRequestPresenterImpl_Factory(
      Provider<CashCreditDataManager> cashCreditDataManagerProvider,
      Provider<AppProperties> appPropertiesProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.cashCreditDataManagerProvider = cashCreditDataManagerProvider;
    this.appPropertiesProvider = appPropertiesProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public CashCreditRequestPresenterImpl get() {
    // No instance is cached here, so each call yields a separate presenter built from whatever the
    // providers return at that moment.
    return newInstance(cashCreditDataManagerProvider.get(), appPropertiesProvider.get(), sessionManagerProvider.get());
  }

  public static CashCreditRequestPresenterImpl_Factory create(
      Provider<CashCreditDataManager> cashCreditDataManagerProvider,
      Provider<AppProperties> appPropertiesProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new CashCreditRequestPresenterImpl_Factory(cashCreditDataManagerProvider, appPropertiesProvider, sessionManagerProvider);
  }

  /**
   * Usable without providers when the three dependencies are already in hand. It does no null
   * checks of its own.
   */
  public static CashCreditRequestPresenterImpl newInstance(CashCreditDataManager cashCreditDataManager,
      AppProperties appProperties, SessionManager sessionManager) {
    return new CashCreditRequestPresenterImpl(cashCreditDataManager, appProperties, sessionManager);
  }
}
