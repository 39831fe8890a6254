/*
 * Builds InfoMessagesDataManager objects for Dagger's dependency graph from five providers:
 * context, BannersApi, SessionManager, AppSessionData and CurrentUserParamsStorage. The providers
 * are held from construction, and each get call resolves all five and passes them to newInstance,
 * which calls the manager's constructor. create is a static alias of the constructor, and
 * newInstance also serves callers that already hold the five dependencies.
 */
package ru.melsarel.brs2.commons.modules.bankinfo.banners;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.AppSessionData;
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager;
import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage;

public final class InfoMessagesDataManager_Factory implements Factory<InfoMessagesDataManager> {
  private final Provider<Context> contextProvider;

  private final Provider<BannersApi> apiProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AppSessionData> appSessionDataProvider;

  private final Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider;

  public InfoMessagesDataManager_Factory(Provider<Context> contextProvider,
      Provider<BannersApi> apiProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<AppSessionData> appSessionDataProvider,
      Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider) {
    // The providers are stored unresolved, so nothing is looked up until get runs and building
    // this factory costs no dependency lookups.
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.appSessionDataProvider = appSessionDataProvider;
    this.currentUserParamsStorageProvider = currentUserParamsStorageProvider;
  }

  @Override
  public InfoMessagesDataManager get() {
    // Resolves the providers left to right, in the same order as the manager's constructor
    // parameters. This factory caches nothing, so every call asks each provider again and yields a
    // new manager.
    return newInstance(contextProvider.get(), apiProvider.get(), sessionManagerProvider.get(), appSessionDataProvider.get(), currentUserParamsStorageProvider.get());
  }

  public static InfoMessagesDataManager_Factory create(
      Provider<Context> contextProvider, Provider<BannersApi> apiProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AppSessionData> appSessionDataProvider,
      Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider) {
    return new InfoMessagesDataManager_Factory(contextProvider, apiProvider, sessionManagerProvider, appSessionDataProvider, currentUserParamsStorageProvider);
  }

  public static InfoMessagesDataManager newInstance(Context context, BannersApi api,
      SessionManager sessionManager, AppSessionData appSessionData,
      CurrentUserParamsStorage currentUserParamsStorage) {
    return new InfoMessagesDataManager(context, api, sessionManager, appSessionData, currentUserParamsStorage);
  }
}
