/*
 * Creates InfoMailPresenter instances for Dagger from four providers: app properties, bank
 * products data manager, client metadata manager and session manager. create stores those
 * providers in a new factory. get pulls one value from each in that fixed order and hands them to
 * newInstance, which invokes the presenter constructor directly. Every get call yields a fresh
 * presenter, while whether the four dependencies are shared is left to the providers.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.infomail;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager;
import ru.melsarel.brs2.commons.modules.core.config.AppProperties;
import ru.melsarel.brs2.mobbank.modules.clientinfo.datamanager.ClientMetaDataManager;

public final class InfoMailPresenter_Factory implements Factory<InfoMailPresenter> {
  private final Provider<AppProperties> appPropertiesProvider;

  private final Provider<BankProductsDataManager> bankProductsDataManagerProvider;

  /**
   * The only provider here from the mobbank clientinfo package; the other three types come from
   * the commons modules.
   */
  private final Provider<ClientMetaDataManager> clientMetaDataManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public InfoMailPresenter_Factory(Provider<AppProperties> appPropertiesProvider,
      Provider<BankProductsDataManager> bankProductsDataManagerProvider,
      Provider<ClientMetaDataManager> clientMetaDataManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.appPropertiesProvider = appPropertiesProvider;
    this.bankProductsDataManagerProvider = bankProductsDataManagerProvider;
    this.clientMetaDataManagerProvider = clientMetaDataManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public InfoMailPresenter get() {
    // Each provider is queried afresh per call, so nothing is cached between presenters built by
    // one factory.
    return newInstance(appPropertiesProvider.get(), bankProductsDataManagerProvider.get(), clientMetaDataManagerProvider.get(), sessionManagerProvider.get());
  }

  public static InfoMailPresenter_Factory create(Provider<AppProperties> appPropertiesProvider,
      Provider<BankProductsDataManager> bankProductsDataManagerProvider,
      Provider<ClientMetaDataManager> clientMetaDataManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new InfoMailPresenter_Factory(appPropertiesProvider, bankProductsDataManagerProvider, clientMetaDataManagerProvider, sessionManagerProvider);
  }

  /**
   * Usable without any providers, for example to build the presenter from dependencies created by
   * hand.
   */
  public static InfoMailPresenter newInstance(AppProperties appProperties,
      BankProductsDataManager bankProductsDataManager, ClientMetaDataManager clientMetaDataManager,
      SessionManager sessionManager) {
    return new InfoMailPresenter(appProperties, bankProductsDataManager, clientMetaDataManager, sessionManager);
  }
}
