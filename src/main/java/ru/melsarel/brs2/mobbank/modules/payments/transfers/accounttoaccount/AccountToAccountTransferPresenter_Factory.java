/*
 * Builds account-to-account transfer presenters from ten dependency providers that the factory
 * holds for its whole lifetime. The constructor, or create, only stores the providers. get then
 * resolves nine of them on the spot and wraps the template document use case in a Lazy. It passes
 * all ten, in a fixed order, to newInstance, which calls the presenter constructor. Each get call
 * yields a new presenter, and whether the dependencies inside it are shared depends on what each
 * Provider returns.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.accounttoaccount;

import android.content.Context;

import com.google.gson.Gson;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager;
import ru.melsarel.brs2.commons.modules.bankinfo.currency.CurrencyRatesDataManager;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager;
import ru.melsarel.brs2.commons.modules.core.config.AppProperties;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.LoadTemplates;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.LoadOperationDocumentForTemplateUseCase;
import ru.melsarel.brs2.commons.modules.payments.transfers.accounttoaccount.AccountToAccountTransferDataManager;
import ru.melsarel.brs2.mobbank.modules.operationhistory.datamanager.OperationHistoryDataManager;

/**
 * Implements Dagger's Factory so that the object graph can ask it for a presenter through get.
 */
public final class AccountToAccountTransferPresenter_Factory implements Factory<AccountToAccountTransferPresenter> {
  /**
   * Supplies the Android Context given to the presenter. Like every provider field here, it is
   * final and set once in the constructor.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BankProductsDataManager> bankProductsDataManagerProvider;

  private final Provider<OperationHistoryDataManager> operationHistoryDataManagerProvider;

  private final Provider<AccountToAccountTransferDataManager> transferDataManagerProvider;

  private final Provider<CurrencyRatesDataManager> currencyRatesDataManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AppProperties> appPropertiesProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<LoadTemplates> loadTemplatesProvider;

  /**
   * Unlike the other nine fields, this provider is never read directly in get. It is only wrapped
   * there, so the use case is resolved later.
   */
  private final Provider<LoadOperationDocumentForTemplateUseCase> loadOperationDocumentLazyProvider;

  public AccountToAccountTransferPresenter_Factory(Provider<Context> contextProvider,
      Provider<BankProductsDataManager> bankProductsDataManagerProvider,
      Provider<OperationHistoryDataManager> operationHistoryDataManagerProvider,
      Provider<AccountToAccountTransferDataManager> transferDataManagerProvider,
      Provider<CurrencyRatesDataManager> currencyRatesDataManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<AppProperties> appPropertiesProvider,
      Provider<Gson> gsonProvider, Provider<LoadTemplates> loadTemplatesProvider,
      Provider<LoadOperationDocumentForTemplateUseCase> loadOperationDocumentLazyProvider) {
    this.contextProvider = contextProvider;
    this.bankProductsDataManagerProvider = bankProductsDataManagerProvider;
    this.operationHistoryDataManagerProvider = operationHistoryDataManagerProvider;
    this.transferDataManagerProvider = transferDataManagerProvider;
    this.currencyRatesDataManagerProvider = currencyRatesDataManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.appPropertiesProvider = appPropertiesProvider;
    this.gsonProvider = gsonProvider;
    this.loadTemplatesProvider = loadTemplatesProvider;
    this.loadOperationDocumentLazyProvider = loadOperationDocumentLazyProvider;
  }

  @Override
  public AccountToAccountTransferPresenter get() {
    // The argument order must match newInstance. DoubleCheck.lazy calls the wrapped provider on
    // the first Lazy.get and returns that cached object afterwards. A presenter that never needs a
    // template document never builds the use case, and one that asks twice gets the same instance.
    return newInstance(contextProvider.get(), bankProductsDataManagerProvider.get(), operationHistoryDataManagerProvider.get(), transferDataManagerProvider.get(), currencyRatesDataManagerProvider.get(), sessionManagerProvider.get(), appPropertiesProvider.get(), gsonProvider.get(), loadTemplatesProvider.get(), DoubleCheck.lazy(loadOperationDocumentLazyProvider));
  }

  /**
   * Static way to build the factory, equivalent to the constructor. The providers are not touched
   * here, so nothing is resolved until get is called.
   */
  public static AccountToAccountTransferPresenter_Factory create(Provider<Context> contextProvider,
      Provider<BankProductsDataManager> bankProductsDataManagerProvider,
      Provider<OperationHistoryDataManager> operationHistoryDataManagerProvider,
      Provider<AccountToAccountTransferDataManager> transferDataManagerProvider,
      Provider<CurrencyRatesDataManager> currencyRatesDataManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<AppProperties> appPropertiesProvider,
      Provider<Gson> gsonProvider, Provider<LoadTemplates> loadTemplatesProvider,
      Provider<LoadOperationDocumentForTemplateUseCase> loadOperationDocumentLazyProvider) {
    return new AccountToAccountTransferPresenter_Factory(contextProvider, bankProductsDataManagerProvider, operationHistoryDataManagerProvider, transferDataManagerProvider, currencyRatesDataManagerProvider, sessionManagerProvider, appPropertiesProvider, gsonProvider, loadTemplatesProvider, loadOperationDocumentLazyProvider);
  }

  /**
   * Constructs the presenter straight from resolved objects, skipping the providers. The caller
   * must supply a Lazy for the template document use case rather than the use case itself.
   */
  public static AccountToAccountTransferPresenter newInstance(Context context,
      BankProductsDataManager bankProductsDataManager,
      OperationHistoryDataManager operationHistoryDataManager,
      AccountToAccountTransferDataManager transferDataManager,
      CurrencyRatesDataManager currencyRatesDataManager, SessionManager sessionManager,
      AppProperties appProperties, Gson gson, LoadTemplates loadTemplates,
      Lazy<LoadOperationDocumentForTemplateUseCase> loadOperationDocumentLazy) {
    return new AccountToAccountTransferPresenter(context, bankProductsDataManager, operationHistoryDataManager, transferDataManager, currencyRatesDataManager, sessionManager, appProperties, gson, loadTemplates, loadOperationDocumentLazy);
  }
}
