/*
 * Produces PfmChartPresenter objects for Dagger from four providers: a Picasso image loader
 * alongside app properties, a bank products data manager and a session manager. create wraps the
 * providers in a factory. get obtains one value from each in the order app properties, Picasso,
 * bank products data manager, session manager, and passes them to newInstance, which calls the
 * presenter constructor. A new presenter is made per get call.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.pfmchart;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager;
import ru.melsarel.brs2.commons.modules.core.config.AppProperties;

public final class PfmChartPresenter_Factory implements Factory<PfmChartPresenter> {
  private final Provider<AppProperties> appPropertiesProvider;

  /**
   * Picasso sits second in every argument list here, between app properties and the bank products
   * data manager.
   */
  private final Provider<Picasso> picassoProvider;

  private final Provider<BankProductsDataManager> bankProductsDataManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public PfmChartPresenter_Factory(Provider<AppProperties> appPropertiesProvider,
      Provider<Picasso> picassoProvider,
      Provider<BankProductsDataManager> bankProductsDataManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.appPropertiesProvider = appPropertiesProvider;
    this.picassoProvider = picassoProvider;
    this.bankProductsDataManagerProvider = bankProductsDataManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public PfmChartPresenter get() {
    return newInstance(appPropertiesProvider.get(), picassoProvider.get(), bankProductsDataManagerProvider.get(), sessionManagerProvider.get());
  }

  public static PfmChartPresenter_Factory create(
      Provider<AppProperties> appPropertiesProvider, Provider<Picasso> picassoProvider,
      Provider<BankProductsDataManager> bankProductsDataManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new PfmChartPresenter_Factory(appPropertiesProvider, picassoProvider, bankProductsDataManagerProvider, sessionManagerProvider);
  }

  /**
   * Positional arguments must follow the PfmChartPresenter constructor order exactly.
   */
  public static PfmChartPresenter newInstance(AppProperties appProperties, Picasso picasso,
      BankProductsDataManager bankProductsDataManager, SessionManager sessionManager) {
    return new PfmChartPresenter(appProperties, picasso, bankProductsDataManager, sessionManager);
  }
}
