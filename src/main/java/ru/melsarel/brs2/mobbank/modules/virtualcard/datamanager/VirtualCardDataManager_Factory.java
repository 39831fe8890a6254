/*
 * Creates a VirtualCardDataManager by pulling a VirtualCardsApi and a CurrentUserParamsStorage
 * from two providers and passing both to its constructor in that order. get() does these pulls on
 * every call, so each call yields a new manager, even when the providers hand back shared objects.
 * newInstance skips the providers for callers that already hold both dependencies.
 */
package ru.melsarel.brs2.mobbank.modules.virtualcard.datamanager;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage;
import ru.melsarel.brs2.mobbank.modules.virtualcard.server.VirtualCardsApi;

public final class VirtualCardDataManager_Factory implements Factory<VirtualCardDataManager> {
  private final Provider<VirtualCardsApi> virtualCardsApiProvider;

  private final Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider;

  public VirtualCardDataManager_Factory(Provider<VirtualCardsApi> virtualCardsApiProvider,
      Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider) {
    this.virtualCardsApiProvider = virtualCardsApiProvider;
    this.currentUserParamsStorageProvider = currentUserParamsStorageProvider;
  }

  @Override
  public VirtualCardDataManager get() {
    // The API provider is queried before the storage provider, because Java evaluates arguments
    // left to right.
    return newInstance(virtualCardsApiProvider.get(), currentUserParamsStorageProvider.get());
  }

  public static VirtualCardDataManager_Factory create(Provider<VirtualCardsApi> virtualCardsApiProvider,
      Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider) {
    return new VirtualCardDataManager_Factory(virtualCardsApiProvider, currentUserParamsStorageProvider);
  }

  public static VirtualCardDataManager newInstance(VirtualCardsApi virtualCardsApi,
      CurrentUserParamsStorage currentUserParamsStorage) {
    return new VirtualCardDataManager(virtualCardsApi, currentUserParamsStorage);
  }
}
