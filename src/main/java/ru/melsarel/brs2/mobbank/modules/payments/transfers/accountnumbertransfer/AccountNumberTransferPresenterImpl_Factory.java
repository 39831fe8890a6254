/*
 * Builds AccountNumberTransferPresenterImpl objects from eleven dependency providers. The
 * constructor or create stores the providers. Each get call then asks the providers for values and
 * passes them, in a fixed positional order, to newInstance, which calls the presenter constructor.
 * Ten dependencies are fetched eagerly on every get. The LoadOperationDocumentForTemplateUseCase
 * provider is instead wrapped in a Lazy, so it is resolved only when that Lazy's get is first
 * called. No state is shared between get calls beyond the stored providers, so each call yields a
 * new presenter.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.accountnumbertransfer;

import android.content.Context;

import com.google.gson.Gson;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.BaseApplication;
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager;
import ru.melsarel.brs2.commons.modules.core.config.AppProperties;
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.repository.OperationLimitsRepository;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.LoadTemplates;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.LoadOperationDocumentForTemplateUseCase;
import ru.melsarel.brs2.commons.modules.payments.transfers.accountnumbertransfer.datamanager.AccountNumberTransferDataManager;
import ru.melsarel.brs2.mobbank.modules.operationhistory.datamanager.OperationHistoryDataManager;

public final class AccountNumberTransferPresenterImpl_Factory implements Factory<AccountNumberTransferPresenterImpl> {
  /**
   * Each provider field is read only in get. None is null-checked here, so a null provider
   * surfaces as a NullPointerException on the first get call.
   */
  private final Provider<BaseApplication> appProvider;

  private final Provider<AppProperties> appPropertiesProvider;

  private final Provider<BankProductsDataManager> bankProductsDataManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<OperationHistoryDataManager> operationHistoryDataManagerProvider;

  private final Provider<AccountNumberTransferDataManager> dataManagerProvider;

  private final Provider<OperationLimitsRepository> operationLimitsRepositoryProvider;

  private final Provider<LoadTemplates> loadTemplatesProvider;

  /**
   * This is kept as a plain Provider. get wraps it in a fresh DoubleCheck Lazy for each presenter,
   * so the use case is fetched at most once per presenter and not at construction time.
   */
  private final Provider<LoadOperationDocumentForTemplateUseCase> loadOperationDocumentLazyProvider;

  /**
   * Only stores the providers. No provider is asked for a value until get runs, so building the
   * factory itself creates none of the dependencies.
   */
  public AccountNumberTransferPresenterImpl_Factory(Provider<BaseApplication> appProvider,
      Provider<AppProperties> appPropertiesProvider,
      Provider<BankProductsDataManager> bankProductsDataManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<OperationHistoryDataManager> operationHistoryDataManagerProvider,
      Provider<AccountNumberTransferDataManager> dataManagerProvider,
      Provider<OperationLimitsRepository> operationLimitsRepositoryProvider,
      Provider<LoadTemplates> loadTemplatesProvider,
      Provider<LoadOperationDocumentForTemplateUseCase> loadOperationDocumentLazyProvider) {
    this.appProvider = appProvider;
    this.appPropertiesProvider = appPropertiesProvider;
    this.bankProductsDataManagerProvider = bankProductsDataManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.operationHistoryDataManagerProvider = operationHistoryDataManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.operationLimitsRepositoryProvider = operationLimitsRepositoryProvider;
    this.loadTemplatesProvider = loadTemplatesProvider;
    this.loadOperationDocumentLazyProvider = loadOperationDocumentLazyProvider;
  }

  @Override
  public AccountNumberTransferPresenterImpl get() {
    // Java evaluates the arguments left to right, so providers are called in parameter order and
    // any side effects of creating dependencies happen in that order. DoubleCheck.lazy defers the
    // last one. For example, two get calls produce two presenters with two separate Lazy wrappers.
    // Whether the other ten values are shared between them depends on the providers.
    return newInstance(appProvider.get(), appPropertiesProvider.get(), bankProductsDataManagerProvider.get(), sessionManagerProvider.get(), contextProvider.get(), gsonProvider.get(), operationHistoryDataManagerProvider.get(), dataManagerProvider.get(), operationLimitsRepositoryProvider.get(), loadTemplatesProvider.get(), DoubleCheck.lazy(loadOperationDocumentLazyProvider));
  }

  /**
   * Static alternative to the constructor that adds no checks or caching. The returned factory
   * holds the same eleven providers.
   */
  public static AccountNumberTransferPresenterImpl_Factory create(Provider<BaseApplication> appProvider,
      Provider<AppProperties> appPropertiesProvider,
      Provider<BankProductsDataManager> bankProductsDataManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<OperationHistoryDataManager> operationHistoryDataManagerProvider,
      Provider<AccountNumberTransferDataManager> dataManagerProvider,
      Provider<OperationLimitsRepository> operationLimitsRepositoryProvider,
      Provider<LoadTemplates> loadTemplatesProvider,
      Provider<LoadOperationDocumentForTemplateUseCase> loadOperationDocumentLazyProvider) {
    return new AccountNumberTransferPresenterImpl_Factory(appProvider, appPropertiesProvider, bankProductsDataManagerProvider, sessionManagerProvider, contextProvider, gsonProvider, operationHistoryDataManagerProvider, dataManagerProvider, operationLimitsRepositoryProvider, loadTemplatesProvider, loadOperationDocumentLazyProvider);
  }

  /**
   * Builds the presenter directly from ready values, bypassing the providers. A caller that wants
   * the deferred use case must pass its own Lazy, and no argument is null-checked before the
   * constructor runs.
   */
  public static AccountNumberTransferPresenterImpl newInstance(BaseApplication app,
      AppProperties appProperties, BankProductsDataManager bankProductsDataManager,
      SessionManager sessionManager, Context context, Gson gson,
      OperationHistoryDataManager operationHistoryDataManager,
      AccountNumberTransferDataManager dataManager,
      OperationLimitsRepository operationLimitsRepository, LoadTemplates loadTemplates,
      Lazy<LoadOperationDocumentForTemplateUseCase> loadOperationDocumentLazy) {
    return new AccountNumberTransferPresenterImpl(app, appProperties, bankProductsDataManager, sessionManager, context, gson, operationHistoryDataManager, dataManager, operationLimitsRepository, loadTemplates, loadOperationDocumentLazy);
  }
}
