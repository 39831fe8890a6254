/*
 * Builds PassportChangeUseCase objects from five providers: the PassportChangeRepository, a
 * BuildErrorMessage, the SessionManager, the BankProductsDataManager and the
 * InfoMessagesDataManager. The constructor and create only store the providers. get reads all five
 * in the order listed and passes the values to newInstance, which calls the use case constructor
 * in the same order. newInstance can also be called directly when the five dependencies are
 * already resolved.
 */
package ru.melsarel.brs2.mobbank.modules.passportchange.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager;
import ru.melsarel.brs2.commons.modules.bankinfo.banners.InfoMessagesDataManager;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager;
import ru.melsarel.brs2.mobbank.modules.common.utils.BuildErrorMessage;
import ru.melsarel.brs2.mobbank.modules.passportchange.domain.repository.PassportChangeRepository;

public final class PassportChangeUseCase_Factory implements Factory<PassportChangeUseCase> {
  /**
   * These are kept as providers rather than values, so no dependency is resolved until get runs.
   */
  private final Provider<PassportChangeRepository> repositoryProvider;

  private final Provider<BuildErrorMessage> buildErrorMessageProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BankProductsDataManager> bankProductsDataManagerProvider;

  private final Provider<InfoMessagesDataManager> infoMessagesDataManagerProvider;

  public PassportChangeUseCase_Factory(Provider<PassportChangeRepository> repositoryProvider,
      Provider<BuildErrorMessage> buildErrorMessageProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BankProductsDataManager> bankProductsDataManagerProvider,
      Provider<InfoMessagesDataManager> infoMessagesDataManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.buildErrorMessageProvider = buildErrorMessageProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.bankProductsDataManagerProvider = bankProductsDataManagerProvider;
    this.infoMessagesDataManagerProvider = infoMessagesDataManagerProvider;
  }

  @Override
  public PassportChangeUseCase get() {
    // Java evaluates these five get calls left to right, so the repository is resolved first and
    // the info messages data manager last. A new use case is built on every call.
    return newInstance(repositoryProvider.get(), buildErrorMessageProvider.get(), sessionManagerProvider.get(), bankProductsDataManagerProvider.get(), infoMessagesDataManagerProvider.get());
  }

  public static PassportChangeUseCase_Factory create(
      Provider<PassportChangeRepository> repositoryProvider,
      Provider<BuildErrorMessage> buildErrorMessageProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BankProductsDataManager> bankProductsDataManagerProvider,
      Provider<InfoMessagesDataManager> infoMessagesDataManagerProvider) {
    return new PassportChangeUseCase_Factory(repositoryProvider, buildErrorMessageProvider, sessionManagerProvider, bankProductsDataManagerProvider, infoMessagesDataManagerProvider);
  }

  public static PassportChangeUseCase newInstance(PassportChangeRepository repository,
      BuildErrorMessage buildErrorMessage, SessionManager sessionManager,
      BankProductsDataManager bankProductsDataManager,
      InfoMessagesDataManager infoMessagesDataManager) {
    // Parameter order here has to stay in step with the use case constructor, so adding a
    // dependency means changing the fields, the constructor, create, get and this call together.
    return new PassportChangeUseCase(repository, buildErrorMessage, sessionManager, bankProductsDataManager, infoMessagesDataManager);
  }
}
