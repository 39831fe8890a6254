/*
 * Builds CashCreditOnlineIssueUseCase objects behind Dagger's Factory interface from seven
 * providers: context, credit repository, offer blanks repository, bank products data manager, app
 * properties, session manager and error-message builder. The providers are kept from construction.
 * Each get() call pulls one value from every provider and passes them to newInstance, which calls
 * the use case constructor. The factory holds no built use case of its own, so every call produces
 * a separate object.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.usecase.issue;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager;
import ru.melsarel.brs2.commons.modules.core.config.AppProperties;
import ru.melsarel.brs2.mobbank.modules.common.utils.BuildErrorMessage;
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.repository.OfferBlanksRepository;
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.repository.CashCreditOnlineRepository;

public final class CashCreditOnlineIssueUseCase_Factory implements Factory<CashCreditOnlineIssueUseCase> {
  /**
   * Every provider field is final and assigned once in the constructor, and none of them is called
   * until get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CashCreditOnlineRepository> repositoryProvider;

  private final Provider<OfferBlanksRepository> offersBlankRepositoryProvider;

  private final Provider<BankProductsDataManager> bankProductsDataManagerProvider;

  private final Provider<AppProperties> appPropertiesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BuildErrorMessage> buildErrorMessageProvider;

  /**
   * Only stores the providers without calling them, so creating the factory builds none of the
   * dependencies.
   */
  public CashCreditOnlineIssueUseCase_Factory(Provider<Context> contextProvider,
      Provider<CashCreditOnlineRepository> repositoryProvider,
      Provider<OfferBlanksRepository> offersBlankRepositoryProvider,
      Provider<BankProductsDataManager> bankProductsDataManagerProvider,
      Provider<AppProperties> appPropertiesProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<BuildErrorMessage> buildErrorMessageProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.offersBlankRepositoryProvider = offersBlankRepositoryProvider;
    this.bankProductsDataManagerProvider = bankProductsDataManagerProvider;
    this.appPropertiesProvider = appPropertiesProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.buildErrorMessageProvider = buildErrorMessageProvider;
  }

  @Override
  public CashCreditOnlineIssueUseCase get() {
    // Java evaluates the arguments left to right, so the providers are asked in this order,
    // context first and error-message builder last. If any provider throws, the use case is not
    // built and the exception reaches the caller.
    return newInstance(contextProvider.get(), repositoryProvider.get(), offersBlankRepositoryProvider.get(), bankProductsDataManagerProvider.get(), appPropertiesProvider.get(), sessionManagerProvider.get(), buildErrorMessageProvider.get());
  }

  /**
   * Static equivalent of the constructor with no extra checks, so a null provider only shows up as
   * a NullPointerException when get() calls it.
   */
  public static CashCreditOnlineIssueUseCase_Factory create(Provider<Context> contextProvider,
      Provider<CashCreditOnlineRepository> repositoryProvider,
      Provider<OfferBlanksRepository> offersBlankRepositoryProvider,
      Provider<BankProductsDataManager> bankProductsDataManagerProvider,
      Provider<AppProperties> appPropertiesProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<BuildErrorMessage> buildErrorMessageProvider) {
    return new CashCreditOnlineIssueUseCase_Factory(contextProvider, repositoryProvider, offersBlankRepositoryProvider, bankProductsDataManagerProvider, appPropertiesProvider, sessionManagerProvider, buildErrorMessageProvider);
  }

  /**
   * Builds the use case from values that are already resolved, with no provider involved; get()
   * also goes through here, so a change to the use case constructor only needs to be matched in
   * this method.
   */
  public static CashCreditOnlineIssueUseCase newInstance(Context context,
      CashCreditOnlineRepository repository, OfferBlanksRepository offersBlankRepository,
      BankProductsDataManager bankProductsDataManager, AppProperties appProperties,
      SessionManager sessionManager, BuildErrorMessage buildErrorMessage) {
    return new CashCreditOnlineIssueUseCase(context, repository, offersBlankRepository, bankProductsDataManager, appProperties, sessionManager, buildErrorMessage);
  }
}
