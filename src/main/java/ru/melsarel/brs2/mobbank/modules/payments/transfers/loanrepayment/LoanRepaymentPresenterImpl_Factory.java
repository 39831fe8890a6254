/*
 * Builds loan repayment presenters from nine dependency providers that the factory keeps for its
 * lifetime. get resolves five of them at once: context, properties, bank products loading, fee
 * calculation and session. It wraps the other four in Lazy objects: the prepare and execute use
 * cases, the operation history data manager and the operation limits repository. All nine then go
 * to newInstance, which calls the presenter constructor in the same order. Each get call returns a
 * new presenter, and each wrapped dependency is resolved only when that presenter first asks for
 * it.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.loanrepayment;

import android.content.Context;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager;
import ru.melsarel.brs2.commons.modules.core.config.AppProperties;
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.repository.OperationLimitsRepository;
import ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.domain.usecase.CalcLoanRepaymentFeeUseCase;
import ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.domain.usecase.LoadBankProductsUseCase;
import ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.domain.usecase.LoanRepaymentExecuteUseCase;
import ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.domain.usecase.LoanRepaymentPrepareUseCase;
import ru.melsarel.brs2.mobbank.modules.operationhistory.datamanager.OperationHistoryDataManager;

/**
 * Implements Dagger's Factory, whose get produces a presenter on demand.
 */
public final class LoanRepaymentPresenterImpl_Factory implements Factory<LoanRepaymentPresenterImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AppProperties> appPropertiesProvider;

  private final Provider<LoadBankProductsUseCase> loadBankProductsUseCaseProvider;

  /**
   * Read only through DoubleCheck.lazy in get, never with a direct get call here.
   */
  private final Provider<LoanRepaymentPrepareUseCase> prepareUseCaseLazyProvider;

  private final Provider<LoanRepaymentExecuteUseCase> executeUseCaseLazyProvider;

  private final Provider<CalcLoanRepaymentFeeUseCase> calcFeeUseCaseProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<OperationHistoryDataManager> operationHistoryDataManagerLazyProvider;

  /**
   * get wraps this provider in a Lazy, like the three fields whose names end in LazyProvider. This
   * matches the Lazy type of the last newInstance parameter.
   */
  private final Provider<OperationLimitsRepository> operationLimitsRepositoryProvider;

  public LoanRepaymentPresenterImpl_Factory(Provider<Context> contextProvider,
      Provider<AppProperties> appPropertiesProvider,
      Provider<LoadBankProductsUseCase> loadBankProductsUseCaseProvider,
      Provider<LoanRepaymentPrepareUseCase> prepareUseCaseLazyProvider,
      Provider<LoanRepaymentExecuteUseCase> executeUseCaseLazyProvider,
      Provider<CalcLoanRepaymentFeeUseCase> calcFeeUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<OperationHistoryDataManager> operationHistoryDataManagerLazyProvider,
      Provider<OperationLimitsRepository> operationLimitsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.appPropertiesProvider = appPropertiesProvider;
    this.loadBankProductsUseCaseProvider = loadBankProductsUseCaseProvider;
    this.prepareUseCaseLazyProvider = prepareUseCaseLazyProvider;
    this.executeUseCaseLazyProvider = executeUseCaseLazyProvider;
    this.calcFeeUseCaseProvider = calcFeeUseCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.operationHistoryDataManagerLazyProvider = operationHistoryDataManagerLazyProvider;
    this.operationLimitsRepositoryProvider = operationLimitsRepositoryProvider;
  }

  @Override
  public LoanRepaymentPresenterImpl get() {
    // Four wrappers are made per call, so each presenter has its own caches. For example, the
    // first Lazy.get on the execute use case calls the provider once, and later calls return that
    // same object. A presenter that never prepares or executes a repayment never resolves those
    // use cases.
    return newInstance(contextProvider.get(), appPropertiesProvider.get(), loadBankProductsUseCaseProvider.get(), DoubleCheck.lazy(prepareUseCaseLazyProvider), DoubleCheck.lazy(executeUseCaseLazyProvider), calcFeeUseCaseProvider.get(), sessionManagerProvider.get(), DoubleCheck.lazy(operationHistoryDataManagerLazyProvider), DoubleCheck.lazy(operationLimitsRepositoryProvider));
  }

  /**
   * Static way to build the factory. It only stores the providers and resolves nothing.
   */
  public static LoanRepaymentPresenterImpl_Factory create(Provider<Context> contextProvider,
      Provider<AppProperties> appPropertiesProvider,
      Provider<LoadBankProductsUseCase> loadBankProductsUseCaseProvider,
      Provider<LoanRepaymentPrepareUseCase> prepareUseCaseLazyProvider,
      Provider<LoanRepaymentExecuteUseCase> executeUseCaseLazyProvider,
      Provider<CalcLoanRepaymentFeeUseCase> calcFeeUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<OperationHistoryDataManager> operationHistoryDataManagerLazyProvider,
      Provider<OperationLimitsRepository> operationLimitsRepositoryProvider) {
    return new LoanRepaymentPresenterImpl_Factory(contextProvider, appPropertiesProvider, loadBankProductsUseCaseProvider, prepareUseCaseLazyProvider, executeUseCaseLazyProvider, calcFeeUseCaseProvider, sessionManagerProvider, operationHistoryDataManagerLazyProvider, operationLimitsRepositoryProvider);
  }

  /**
   * Calls the constructor directly with ready objects. The four Lazy parameters let a caller
   * control when the prepare, execute, history and limits dependencies are created.
   */
  public static LoanRepaymentPresenterImpl newInstance(Context context, AppProperties appProperties,
      LoadBankProductsUseCase loadBankProductsUseCase,
      Lazy<LoanRepaymentPrepareUseCase> prepareUseCaseLazy,
      Lazy<LoanRepaymentExecuteUseCase> executeUseCaseLazy,
      CalcLoanRepaymentFeeUseCase calcFeeUseCase, SessionManager sessionManager,
      Lazy<OperationHistoryDataManager> operationHistoryDataManagerLazy,
      Lazy<OperationLimitsRepository> operationLimitsRepositoryLazy) {
    return new LoanRepaymentPresenterImpl(context, appProperties, loadBankProductsUseCase, prepareUseCaseLazy, executeUseCaseLazy, calcFeeUseCase, sessionManager, operationHistoryDataManagerLazy, operationLimitsRepositoryLazy);
  }
}
