/*
 * Supplies FreeReqTransferPresenterImpl instances to Dagger from eleven dependency providers. The
 * constructor and create only store the providers, and nothing is resolved until get(). get() asks
 * ten providers for a value, wraps the eleventh in a Lazy, and hands all of them by position to
 * newInstance, which calls the presenter constructor. Every get() yields a new presenter, and the
 * dependencies it receives are whatever the providers return at that moment.
 */
package ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.ui.operation;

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
import ru.melsarel.brs2.mobbank.modules.operationhistory.datamanager.OperationHistoryDataManager;
import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.datamanager.FreeReqDataManager;

public final class FreeReqTransferPresenterImpl_Factory implements Factory<FreeReqTransferPresenterImpl> {
  /**
   * Every provider field is final and set once in the constructor; the fields follow the same
   * order as the presenter constructor's parameters, which get() relies on when it passes values
   * by position.
   */
  private final Provider<BaseApplication> appProvider;

  private final Provider<AppProperties> appPropertiesProvider;

  private final Provider<BankProductsDataManager> bankProductsDataManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<OperationHistoryDataManager> operationHistoryDataManagerProvider;

  private final Provider<FreeReqDataManager> freeReqDataManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<OperationLimitsRepository> operationLimitsRepositoryProvider;

  private final Provider<LoadTemplates> loadTemplatesProvider;

  /**
   * Unlike the other ten, this provider is never called inside get(); it is wrapped by
   * DoubleCheck.lazy, so the use case is only obtained when the presenter first asks its Lazy for
   * it.
   */
  private final Provider<LoadOperationDocumentForTemplateUseCase> loadOperationDocumentLazyProvider;

  public FreeReqTransferPresenterImpl_Factory(Provider<BaseApplication> appProvider,
      Provider<AppProperties> appPropertiesProvider,
      Provider<BankProductsDataManager> bankProductsDataManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Context> contextProvider,
      Provider<OperationHistoryDataManager> operationHistoryDataManagerProvider,
      Provider<FreeReqDataManager> freeReqDataManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<OperationLimitsRepository> operationLimitsRepositoryProvider,
      Provider<LoadTemplates> loadTemplatesProvider,
      Provider<LoadOperationDocumentForTemplateUseCase> loadOperationDocumentLazyProvider) {
    // Construction only stores references, so a provider that cannot supply its value fails later,
    // when get() is called, not here.
    this.appProvider = appProvider;
    this.appPropertiesProvider = appPropertiesProvider;
    this.bankProductsDataManagerProvider = bankProductsDataManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.contextProvider = contextProvider;
    this.operationHistoryDataManagerProvider = operationHistoryDataManagerProvider;
    this.freeReqDataManagerProvider = freeReqDataManagerProvider;
    this.gsonProvider = gsonProvider;
    this.operationLimitsRepositoryProvider = operationLimitsRepositoryProvider;
    this.loadTemplatesProvider = loadTemplatesProvider;
    this.loadOperationDocumentLazyProvider = loadOperationDocumentLazyProvider;
  }

  @Override
  public FreeReqTransferPresenterImpl get() {
    // Ten dependencies are resolved eagerly on each call, while DoubleCheck.lazy gives each new
    // presenter its own Lazy that calls the use-case provider at most once, on the first
    // Lazy.get(), and returns that cached value afterwards.
    return newInstance(appProvider.get(), appPropertiesProvider.get(), bankProductsDataManagerProvider.get(), sessionManagerProvider.get(), contextProvider.get(), operationHistoryDataManagerProvider.get(), freeReqDataManagerProvider.get(), gsonProvider.get(), operationLimitsRepositoryProvider.get(), loadTemplatesProvider.get(), DoubleCheck.lazy(loadOperationDocumentLazyProvider));
  }

  /**
   * Static entry point equivalent to the constructor; the providers pass through unchanged and
   * none are called.
   */
  public static FreeReqTransferPresenterImpl_Factory create(
      Provider<BaseApplication> appProvider,
      Provider<AppProperties> appPropertiesProvider,
      Provider<BankProductsDataManager> bankProductsDataManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Context> contextProvider,
      Provider<OperationHistoryDataManager> operationHistoryDataManagerProvider,
      Provider<FreeReqDataManager> freeReqDataManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<OperationLimitsRepository> operationLimitsRepositoryProvider,
      Provider<LoadTemplates> loadTemplatesProvider,
      Provider<LoadOperationDocumentForTemplateUseCase> loadOperationDocumentLazyProvider) {
    return new FreeReqTransferPresenterImpl_Factory(appProvider, appPropertiesProvider, bankProductsDataManagerProvider, sessionManagerProvider, contextProvider, operationHistoryDataManagerProvider, freeReqDataManagerProvider, gsonProvider, operationLimitsRepositoryProvider, loadTemplatesProvider, loadOperationDocumentLazyProvider);
  }

  /**
   * Proxies {@link FreeReqTransferPresenterImpl#FreeReqTransferPresenterImpl(BaseApplication,
   * AppProperties, BankProductsDataManager, SessionManager, Context, OperationHistoryDataManager,
   * FreeReqDataManager, Gson, OperationLimitsRepository, LoadTemplates, Lazy)}.
   */
  public static FreeReqTransferPresenterImpl newInstance(
      BaseApplication app,
      AppProperties appProperties,
      BankProductsDataManager bankProductsDataManager,
      SessionManager sessionManager,
      Context context,
      OperationHistoryDataManager operationHistoryDataManager,
      FreeReqDataManager freeReqDataManager,
      Gson gson,
      OperationLimitsRepository operationLimitsRepository,
      LoadTemplates loadTemplates,
      Lazy<LoadOperationDocumentForTemplateUseCase> loadOperationDocumentLazy) {
    // The Lazy argument is passed through as given, so a caller using newInstance directly decides
    // how the use case is resolved and cached.
    return new FreeReqTransferPresenterImpl(app, appProperties, bankProductsDataManager, sessionManager, context, operationHistoryDataManager, freeReqDataManager, gson, operationLimitsRepository, loadTemplates, loadOperationDocumentLazy);
  }
}
