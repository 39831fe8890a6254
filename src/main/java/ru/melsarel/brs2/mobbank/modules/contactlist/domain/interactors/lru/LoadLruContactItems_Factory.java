/*
 * Assembles LoadLruContactItems from four dependencies: the LruContactsRepository, the
 * stored-contacts loader, the stored-contacts syncer and an Android Context. It uses the same
 * loader and syncer types that LoadActualContactsInfo_Factory uses, each behind its own provider.
 * The providers are only stored at construction; each get call resolves all four in one pass and
 * passes them, in constructor order, to newInstance, producing a new object.
 */
package ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.lru;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.load.LoadStoredContactsInfo;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.load.SyncStoredContactsInfo;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.repository.LruContactsRepository;

public final class LoadLruContactItems_Factory implements Factory<LoadLruContactItems> {
  /**
   * Each field holds a provider rather than an instance, so no dependency is resolved until get is
   * called.
   */
  private final Provider<LruContactsRepository> repositoryProvider;

  private final Provider<LoadStoredContactsInfo> loadStoredContactsInfoProvider;

  private final Provider<SyncStoredContactsInfo> syncStoredContactsInfoProvider;

  private final Provider<Context> contextProvider;

  public LoadLruContactItems_Factory(Provider<LruContactsRepository> repositoryProvider,
      Provider<LoadStoredContactsInfo> loadStoredContactsInfoProvider,
      Provider<SyncStoredContactsInfo> syncStoredContactsInfoProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loadStoredContactsInfoProvider = loadStoredContactsInfoProvider;
    this.syncStoredContactsInfoProvider = syncStoredContactsInfoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoadLruContactItems get() {
    // All four providers are queried on every get; whether the loader and syncer are shared with
    // other users depends on how those providers are scoped.
    return newInstance(repositoryProvider.get(), loadStoredContactsInfoProvider.get(), syncStoredContactsInfoProvider.get(), contextProvider.get());
  }

  public static LoadLruContactItems_Factory create(
      Provider<LruContactsRepository> repositoryProvider,
      Provider<LoadStoredContactsInfo> loadStoredContactsInfoProvider,
      Provider<SyncStoredContactsInfo> syncStoredContactsInfoProvider,
      Provider<Context> contextProvider) {
    return new LoadLruContactItems_Factory(repositoryProvider, loadStoredContactsInfoProvider, syncStoredContactsInfoProvider, contextProvider);
  }

  /**
   * The parameter order of repository, loader, syncer and context must match the
   * LoadLruContactItems constructor.
   */
  public static LoadLruContactItems newInstance(LruContactsRepository repository,
      LoadStoredContactsInfo loadStoredContactsInfo, SyncStoredContactsInfo syncStoredContactsInfo,
      Context context) {
    return new LoadLruContactItems(repository, loadStoredContactsInfo, syncStoredContactsInfo, context);
  }
}
