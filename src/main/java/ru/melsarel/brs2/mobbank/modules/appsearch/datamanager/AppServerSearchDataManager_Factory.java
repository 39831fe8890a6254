/*
 * Builds AppServerSearchDataManager objects for Dagger from three providers: the local search data
 * manager, a Gson instance and the search API. Each get call asks every provider for a value and
 * passes all three to newInstance, which calls the constructor. A new manager is built on each
 * call; whether its dependencies are shared depends on the providers.
 */
package ru.melsarel.brs2.mobbank.modules.appsearch.datamanager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.appsearch.server.AppSearchApi;

public final class AppServerSearchDataManager_Factory implements Factory<AppServerSearchDataManager> {
  private final Provider<AppLocalSearchDataManager> localSearchDataManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AppSearchApi> searchApiProvider;

  public AppServerSearchDataManager_Factory(
      Provider<AppLocalSearchDataManager> localSearchDataManagerProvider,
      Provider<Gson> gsonProvider, Provider<AppSearchApi> searchApiProvider) {
    this.localSearchDataManagerProvider = localSearchDataManagerProvider;
    this.gsonProvider = gsonProvider;
    this.searchApiProvider = searchApiProvider;
  }

  @Override
  public AppServerSearchDataManager get() {
    // Argument order must match the constructor: local manager, then Gson, then the API.
    return newInstance(localSearchDataManagerProvider.get(), gsonProvider.get(), searchApiProvider.get());
  }

  public static AppServerSearchDataManager_Factory create(
      Provider<AppLocalSearchDataManager> localSearchDataManagerProvider,
      Provider<Gson> gsonProvider, Provider<AppSearchApi> searchApiProvider) {
    return new AppServerSearchDataManager_Factory(localSearchDataManagerProvider, gsonProvider, searchApiProvider);
  }

  public static AppServerSearchDataManager newInstance(
      AppLocalSearchDataManager localSearchDataManager, Gson gson, AppSearchApi searchApi) {
    return new AppServerSearchDataManager(localSearchDataManager, gson, searchApi);
  }
}
