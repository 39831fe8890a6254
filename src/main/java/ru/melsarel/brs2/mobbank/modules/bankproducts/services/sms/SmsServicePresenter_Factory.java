/*
 * Builds SmsServicePresenter objects for Dagger from five providers, one for each constructor
 * argument. The constructor only stores the providers, so nothing is resolved until get() is
 * called. get() then asks each provider for a value and passes the results to newInstance. Each
 * get() call builds a new presenter, so whether dependencies are shared depends on the providers
 * passed in, not on this class.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.sms;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager;
import ru.melsarel.brs2.commons.modules.core.config.AppProperties;
import ru.melsarel.brs2.mobbank.modules.clientinfo.datamanager.ClientMetaDataManager;

public final class SmsServicePresenter_Factory implements Factory<SmsServicePresenter> {
  private final Provider<AppProperties> appPropertiesProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<BankProductsDataManager> bankProductsDataManagerProvider;

  private final Provider<ClientMetaDataManager> clientMetaDataManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public SmsServicePresenter_Factory(Provider<AppProperties> appPropertiesProvider,
      Provider<Picasso> picassoProvider,
      Provider<BankProductsDataManager> bankProductsDataManagerProvider,
      Provider<ClientMetaDataManager> clientMetaDataManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.appPropertiesProvider = appPropertiesProvider;
    this.picassoProvider = picassoProvider;
    this.bankProductsDataManagerProvider = bankProductsDataManagerProvider;
    this.clientMetaDataManagerProvider = clientMetaDataManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SmsServicePresenter get() {
    // Providers are read in argument order: app properties, Picasso, bank products manager, client
    // meta manager, session manager. An exception from any provider propagates before the
    // presenter is built.
    return newInstance(appPropertiesProvider.get(), picassoProvider.get(), bankProductsDataManagerProvider.get(), clientMetaDataManagerProvider.get(), sessionManagerProvider.get());
  }

  /**
   * Static entry point that wraps the given providers without calling them, so creating the
   * factory builds no dependency.
   */
  public static SmsServicePresenter_Factory create(
      Provider<AppProperties> appPropertiesProvider, Provider<Picasso> picassoProvider,
      Provider<BankProductsDataManager> bankProductsDataManagerProvider,
      Provider<ClientMetaDataManager> clientMetaDataManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new SmsServicePresenter_Factory(appPropertiesProvider, picassoProvider, bankProductsDataManagerProvider, clientMetaDataManagerProvider, sessionManagerProvider);
  }

  /**
   * Lets a caller that already holds resolved values build a presenter directly, without going
   * through any provider.
   */
  public static SmsServicePresenter newInstance(AppProperties appProperties, Picasso picasso,
      BankProductsDataManager bankProductsDataManager,
      ClientMetaDataManager clientMetaDataManager, SessionManager sessionManager) {
    return new SmsServicePresenter(appProperties, picasso, bankProductsDataManager, clientMetaDataManager, sessionManager);
  }
}
