/*
 * Builds FreeReqDataManager for Dagger. It resolves the transfer API and the current user params
 * storage from their providers and passes both to the manager's constructor. create stores the two
 * providers once, and every later get resolves them again and constructs a new manager, because
 * this factory keeps no instance.
 */
package ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.datamanager;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage;
import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.server.FreeReqTransferApi;

public final class FreeReqDataManager_Factory implements Factory<FreeReqDataManager> {
  private final Provider<FreeReqTransferApi> freeReqTransferApiProvider;

  private final Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider;

  public FreeReqDataManager_Factory(Provider<FreeReqTransferApi> freeReqTransferApiProvider,
      Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider) {
    this.freeReqTransferApiProvider = freeReqTransferApiProvider;
    this.currentUserParamsStorageProvider = currentUserParamsStorageProvider;
  }

  @Override
  public FreeReqDataManager get() {
    // Providers are resolved in constructor argument order, the API first and then the storage.
    return newInstance(freeReqTransferApiProvider.get(), currentUserParamsStorageProvider.get());
  }

  public static FreeReqDataManager_Factory create(
      Provider<FreeReqTransferApi> freeReqTransferApiProvider,
      Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider) {
    return new FreeReqDataManager_Factory(freeReqTransferApiProvider, currentUserParamsStorageProvider);
  }

  /**
   * newInstance takes concrete dependencies instead of providers and passes them straight to the
   * constructor, with no null check of its own.
   */
  public static FreeReqDataManager newInstance(FreeReqTransferApi freeReqTransferApi,
      CurrentUserParamsStorage currentUserParamsStorage) {
    return new FreeReqDataManager(freeReqTransferApi, currentUserParamsStorage);
  }
}
