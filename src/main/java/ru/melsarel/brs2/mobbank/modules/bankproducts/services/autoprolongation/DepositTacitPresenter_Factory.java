/*
 * Builds DepositTacitPresenter objects for Dagger from three injected providers. create wraps the
 * providers in a factory. get asks each provider for one value in the order app properties, bank
 * products data manager, session manager, and passes them to newInstance, which calls the
 * presenter constructor. Each get call makes a new presenter, and whether the dependencies are
 * shared depends on how the providers themselves are scoped.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.autoprolongation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager;
import ru.melsarel.brs2.commons.modules.core.config.AppProperties;

public final class DepositTacitPresenter_Factory implements Factory<DepositTacitPresenter> {
  private final Provider<AppProperties> appPropertiesProvider;

  private final Provider<BankProductsDataManager> bankProductsDataManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public DepositTacitPresenter_Factory(Provider<AppProperties> appPropertiesProvider,
      Provider<BankProductsDataManager> bankProductsDataManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.appPropertiesProvider = appPropertiesProvider;
    this.bankProductsDataManagerProvider = bankProductsDataManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public DepositTacitPresenter get() {
    // Providers are read on every call and not cached here, so an exception from a provider
    // surfaces at this point rather than when the factory is built.
    return newInstance(appPropertiesProvider.get(), bankProductsDataManagerProvider.get(), sessionManagerProvider.get());
  }

  public static DepositTacitPresenter_Factory create(
      Provider<AppProperties> appPropertiesProvider,
      Provider<BankProductsDataManager> bankProductsDataManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new DepositTacitPresenter_Factory(appPropertiesProvider, bankProductsDataManagerProvider, sessionManagerProvider);
  }

  /**
   * Argument order must match the DepositTacitPresenter constructor.
   */
  public static DepositTacitPresenter newInstance(AppProperties appProperties,
      BankProductsDataManager bankProductsDataManager, SessionManager sessionManager) {
    return new DepositTacitPresenter(appProperties, bankProductsDataManager, sessionManager);
  }
}
