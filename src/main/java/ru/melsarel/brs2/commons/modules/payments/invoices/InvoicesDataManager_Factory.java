/*
 * Supplies InvoicesDataManager instances from four providers: session manager, invoices API,
 * invoices DAO and current-user parameter storage. Unlike the DAO factories, this one forwards
 * nothing as a provider; get() resolves all four, in that order, and constructs a new manager from
 * the results. create is the static form of the constructor, and newInstance builds a manager
 * straight from resolved objects.
 */
package ru.melsarel.brs2.commons.modules.payments.invoices;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager;
import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage;

public final class InvoicesDataManager_Factory implements Factory<InvoicesDataManager> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<InvoicesApi> invoicesApiProvider;

  private final Provider<InvoicesDao> invoicesDaoProvider;

  private final Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider;

  public InvoicesDataManager_Factory(
      Provider<SessionManager> sessionManagerProvider, Provider<InvoicesApi> invoicesApiProvider,
      Provider<InvoicesDao> invoicesDaoProvider,
      Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.invoicesApiProvider = invoicesApiProvider;
    this.invoicesDaoProvider = invoicesDaoProvider;
    this.currentUserParamsStorageProvider = currentUserParamsStorageProvider;
  }

  @Override
  public InvoicesDataManager get() {
    // Each call asks every provider again, so the manager gets whatever instances those providers
    // currently return. If one throws, no manager is built and the later providers are not asked.
    return newInstance(sessionManagerProvider.get(), invoicesApiProvider.get(),
        invoicesDaoProvider.get(), currentUserParamsStorageProvider.get());
  }

  public static InvoicesDataManager_Factory create(
      Provider<SessionManager> sessionManagerProvider, Provider<InvoicesApi> invoicesApiProvider,
      Provider<InvoicesDao> invoicesDaoProvider,
      Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider) {
    return new InvoicesDataManager_Factory(sessionManagerProvider, invoicesApiProvider,
        invoicesDaoProvider, currentUserParamsStorageProvider);
  }

  public static InvoicesDataManager newInstance(SessionManager sessionManager,
      InvoicesApi invoicesApi, InvoicesDao invoicesDao,
      CurrentUserParamsStorage currentUserParamsStorage) {
    return new InvoicesDataManager(sessionManager, invoicesApi, invoicesDao,
        currentUserParamsStorage);
  }
}
