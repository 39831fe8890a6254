/*
 * Builds SetFavouriteCardRepositoryImpl objects for Dagger from two providers, one for the server
 * API and one for the current user's stored parameters. create wraps the providers in a factory,
 * and get resolves both and passes the results to newInstance, which is the only place here that
 * calls the constructor.
 */
package ru.melsarel.brs2.commons.modules.favouritecard.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.favouritecard.data.server.SetFavouriteCardApi;
import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage;

public final class SetFavouriteCardRepositoryImpl_Factory implements Factory<SetFavouriteCardRepositoryImpl> {
  private final Provider<SetFavouriteCardApi> serverApiProvider;

  private final Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider;

  public SetFavouriteCardRepositoryImpl_Factory(Provider<SetFavouriteCardApi> serverApiProvider,
      Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider) {
    this.serverApiProvider = serverApiProvider;
    this.currentUserParamsStorageProvider = currentUserParamsStorageProvider;
  }

  /**
   * Each call builds a new repository. The server API provider is queried before the storage
   * provider, because Java evaluates arguments left to right.
   */
  @Override
  public SetFavouriteCardRepositoryImpl get() {
    return newInstance(serverApiProvider.get(), currentUserParamsStorageProvider.get());
  }

  public static SetFavouriteCardRepositoryImpl_Factory create(
      Provider<SetFavouriteCardApi> serverApiProvider,
      Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider) {
    return new SetFavouriteCardRepositoryImpl_Factory(serverApiProvider, currentUserParamsStorageProvider);
  }

  public static SetFavouriteCardRepositoryImpl newInstance(SetFavouriteCardApi serverApi,
      CurrentUserParamsStorage currentUserParamsStorage) {
    return new SetFavouriteCardRepositoryImpl(serverApi, currentUserParamsStorage);
  }
}
