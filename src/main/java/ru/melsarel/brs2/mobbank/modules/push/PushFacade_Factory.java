/*
 * Builds PushFacade from four dependencies: the application, the session manager, app info and a
 * PushDataManager, which PushDataManager_Factory assembles. The factory stores only providers, so
 * nothing is resolved until get is called.
 */
package ru.melsarel.brs2.mobbank.modules.push;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.BaseApplication;
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager;
import ru.melsarel.brs2.commons.modules.core.config.AppInfo;
import ru.melsarel.brs2.mobbank.modules.push.datamanager.PushDataManager;

public final class PushFacade_Factory implements Factory<PushFacade> {
  private final Provider<BaseApplication> appProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<PushDataManager> pushDataManagerProvider;

  public PushFacade_Factory(Provider<BaseApplication> appProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<AppInfo> appInfoProvider,
      Provider<PushDataManager> pushDataManagerProvider) {
    this.appProvider = appProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.appInfoProvider = appInfoProvider;
    this.pushDataManagerProvider = pushDataManagerProvider;
  }

  @Override
  public PushFacade get() {
    // Providers are queried left to right in constructor order on each call, and newInstance
    // always uses new, so every call yields a new PushFacade; the four dependencies may still be
    // shared if their bindings are scoped.
    return newInstance(appProvider.get(), sessionManagerProvider.get(), appInfoProvider.get(), pushDataManagerProvider.get());
  }

  public static PushFacade_Factory create(Provider<BaseApplication> appProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<AppInfo> appInfoProvider,
      Provider<PushDataManager> pushDataManagerProvider) {
    return new PushFacade_Factory(appProvider, sessionManagerProvider, appInfoProvider, pushDataManagerProvider);
  }

  /**
   * Argument order must match the PushFacade constructor exactly.
   */
  public static PushFacade newInstance(BaseApplication app, SessionManager sessionManager,
      AppInfo appInfo, PushDataManager pushDataManager) {
    return new PushFacade(app, sessionManager, appInfo, pushDataManager);
  }
}
