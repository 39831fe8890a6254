/*
 * Builds AccountNumberTransferDataManager objects for Dagger's dependency graph. It holds one
 * provider per constructor argument and resolves them on demand. The graph calls create once to
 * wrap the providers, then calls get whenever a manager is needed, and newInstance is the shared
 * construction step.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.accountnumbertransfer.datamanager;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.payments.transfers.accountnumbertransfer.server.AccountNumberTransferApi;
import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage;

public final class AccountNumberTransferDataManager_Factory implements Factory<AccountNumberTransferDataManager> {
  private final Provider<AccountNumberTransferApi> accountNumberTransferApiProvider;

  private final Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider;

  public AccountNumberTransferDataManager_Factory(
      Provider<AccountNumberTransferApi> accountNumberTransferApiProvider,
      Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider) {
    this.accountNumberTransferApiProvider = accountNumberTransferApiProvider;
    this.currentUserParamsStorageProvider = currentUserParamsStorageProvider;
  }

  @Override
  public AccountNumberTransferDataManager get() {
    // Each call asks both providers again and builds a new manager. Whether the API and storage
    // are shared depends on how their providers are scoped, not on this class.
    return newInstance(accountNumberTransferApiProvider.get(), currentUserParamsStorageProvider.get());
  }

  public static AccountNumberTransferDataManager_Factory create(
      Provider<AccountNumberTransferApi> accountNumberTransferApiProvider,
      Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider) {
    return new AccountNumberTransferDataManager_Factory(accountNumberTransferApiProvider, currentUserParamsStorageProvider);
  }

  /**
   * Argument order must match the manager's constructor: the API first, then the user parameter
   * storage.
   */
  public static AccountNumberTransferDataManager newInstance(
      AccountNumberTransferApi accountNumberTransferApi, CurrentUserParamsStorage currentUserParamsStorage) {
    return new AccountNumberTransferDataManager(accountNumberTransferApi, currentUserParamsStorage);
  }
}
