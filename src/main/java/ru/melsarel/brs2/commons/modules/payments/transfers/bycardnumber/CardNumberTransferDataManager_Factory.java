/*
 * Wires CardNumberTransferDataManager into Dagger from a card number transfer API provider and a
 * user parameter storage provider. create stores the providers, get resolves them, and newInstance
 * calls the constructor with the API first.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.bycardnumber;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage;

public final class CardNumberTransferDataManager_Factory implements Factory<CardNumberTransferDataManager> {
  private final Provider<CardNumberTransferApi> transferApiProvider;

  private final Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider;

  /**
   * Keeps the providers unresolved until get is called.
   */
  public CardNumberTransferDataManager_Factory(Provider<CardNumberTransferApi> transferApiProvider,
      Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider) {
    this.transferApiProvider = transferApiProvider;
    this.currentUserParamsStorageProvider = currentUserParamsStorageProvider;
  }

  @Override
  public CardNumberTransferDataManager get() {
    // No instance is cached here: two calls to get produce two managers, each built from fresh
    // provider lookups.
    return newInstance(transferApiProvider.get(), currentUserParamsStorageProvider.get());
  }

  public static CardNumberTransferDataManager_Factory create(Provider<CardNumberTransferApi> transferApiProvider,
      Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider) {
    return new CardNumberTransferDataManager_Factory(transferApiProvider, currentUserParamsStorageProvider);
  }

  public static CardNumberTransferDataManager newInstance(CardNumberTransferApi transferApi,
      CurrentUserParamsStorage currentUserParamsStorage) {
    return new CardNumberTransferDataManager(transferApi, currentUserParamsStorage);
  }
}
