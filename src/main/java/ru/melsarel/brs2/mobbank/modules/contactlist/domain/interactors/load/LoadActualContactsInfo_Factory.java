/*
 * Builds LoadActualContactsInfo instances for Dagger from a stored-contacts loader and a
 * stored-contacts syncer. The two providers stay unresolved until get runs, and each get call
 * resolves both and constructs a new object through newInstance.
 */
package ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.load;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadActualContactsInfo_Factory implements Factory<LoadActualContactsInfo> {
  private final Provider<LoadStoredContactsInfo> loadContactsProvider;

  private final Provider<SyncStoredContactsInfo> syncContactsProvider;

  public LoadActualContactsInfo_Factory(Provider<LoadStoredContactsInfo> loadContactsProvider,
      Provider<SyncStoredContactsInfo> syncContactsProvider) {
    this.loadContactsProvider = loadContactsProvider;
    this.syncContactsProvider = syncContactsProvider;
  }

  @Override
  public LoadActualContactsInfo get() {
    // Arguments go in the constructor's order: loader first, syncer second.
    return newInstance(loadContactsProvider.get(), syncContactsProvider.get());
  }

  public static LoadActualContactsInfo_Factory create(
      Provider<LoadStoredContactsInfo> loadContactsProvider,
      Provider<SyncStoredContactsInfo> syncContactsProvider) {
    return new LoadActualContactsInfo_Factory(loadContactsProvider, syncContactsProvider);
  }

  /**
   * Lets a caller build the object from ready instances without any provider.
   */
  public static LoadActualContactsInfo newInstance(LoadStoredContactsInfo loadContacts,
      SyncStoredContactsInfo syncContacts) {
    return new LoadActualContactsInfo(loadContacts, syncContacts);
  }
}
