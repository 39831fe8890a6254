/*
 * Assembles PushDataManager from seven dependencies, including the MfmsPushMessagesDao and
 * PushConfigStorage that their own factories build; PushFacade_Factory in turn takes a
 * PushDataManager. create wires in the providers once, and each get resolves all seven and
 * constructs a new manager. Nothing is resolved or cached when the factory is built, so a binding
 * that fails to resolve only shows up when get runs.
 */
package ru.melsarel.brs2.mobbank.modules.push.datamanager;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.AppSessionData;
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager;
import ru.melsarel.brs2.commons.modules.push.data.server.api.PushApi;
import ru.melsarel.brs2.mobbank.modules.push.dao.MfmsPushMessagesDao;
import ru.melsarel.brs2.mobbank.modules.push.domain.config.PushConfigStorage;

public final class PushDataManager_Factory implements Factory<PushDataManager> {
  private final Provider<Context> contextProvider;

  private final Provider<PushApi> pushApiProvider;

  private final Provider<AppSessionData> appSessionDataProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<MfmsPushMessagesDao> mfmsPushMessagesDaoProvider;

  private final Provider<PushConfigStorage> pushConfigStorageProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The parameter order here, in create and in newInstance must stay the same; the providers are
   * stored without null checks.
   */
  public PushDataManager_Factory(Provider<Context> contextProvider,
      Provider<PushApi> pushApiProvider, Provider<AppSessionData> appSessionDataProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<MfmsPushMessagesDao> mfmsPushMessagesDaoProvider,
      Provider<PushConfigStorage> pushConfigStorageProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.pushApiProvider = pushApiProvider;
    this.appSessionDataProvider = appSessionDataProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.mfmsPushMessagesDaoProvider = mfmsPushMessagesDaoProvider;
    this.pushConfigStorageProvider = pushConfigStorageProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PushDataManager get() {
    // Arguments are evaluated left to right, so contextProvider is resolved first and gsonProvider
    // last; if one provider throws, the later ones are never queried and no PushDataManager is
    // built.
    return newInstance(contextProvider.get(), pushApiProvider.get(), appSessionDataProvider.get(), sessionManagerProvider.get(), mfmsPushMessagesDaoProvider.get(), pushConfigStorageProvider.get(), gsonProvider.get());
  }

  public static PushDataManager_Factory create(Provider<Context> contextProvider,
      Provider<PushApi> pushApiProvider, Provider<AppSessionData> appSessionDataProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<MfmsPushMessagesDao> mfmsPushMessagesDaoProvider,
      Provider<PushConfigStorage> pushConfigStorageProvider, Provider<Gson> gsonProvider) {
    return new PushDataManager_Factory(contextProvider, pushApiProvider, appSessionDataProvider, sessionManagerProvider, mfmsPushMessagesDaoProvider, pushConfigStorageProvider, gsonProvider);
  }

  /**
   * Static entry point that bypasses the providers for a caller that already holds all seven
   * values; it adds no checks and forwards them to the constructor in the same order.
   */
  public static PushDataManager newInstance(Context context, PushApi pushApi,
      AppSessionData appSessionData, SessionManager sessionManager,
      MfmsPushMessagesDao mfmsPushMessagesDao, PushConfigStorage pushConfigStorage, Gson gson) {
    return new PushDataManager(context, pushApi, appSessionData, sessionManager, mfmsPushMessagesDao, pushConfigStorage, gson);
  }
}
