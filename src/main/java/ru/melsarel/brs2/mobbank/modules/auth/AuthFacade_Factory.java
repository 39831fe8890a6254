/*
 * Builds AuthFacade objects for Dagger from five providers: an Android Context, the
 * BaseApplication, a SessionManager, an AuthDao and an AnalyticsHelper. The constructor and create
 * only store the providers, so no dependency is resolved until get is called. Each get asks every
 * provider for a value and passes the values to newInstance, which calls the AuthFacade
 * constructor with the same argument order.
 */
package ru.melsarel.brs2.mobbank.modules.auth;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.BaseApplication;
import ru.melsarel.brs2.commons.modules.analytics.AnalyticsHelper;
import ru.melsarel.brs2.commons.modules.auth.dao.AuthDao;
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager;

public final class AuthFacade_Factory implements Factory<AuthFacade> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseApplication> appProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AuthDao> authDaoProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public AuthFacade_Factory(Provider<Context> contextProvider,
      Provider<BaseApplication> appProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<AuthDao> authDaoProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.contextProvider = contextProvider;
    this.appProvider = appProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.authDaoProvider = authDaoProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public AuthFacade get() {
    // Nothing is cached here: every call resolves all five providers again, in constructor order,
    // and constructs a new AuthFacade.
    return newInstance(contextProvider.get(), appProvider.get(), sessionManagerProvider.get(), authDaoProvider.get(), analyticsHelperProvider.get());
  }

  public static AuthFacade_Factory create(Provider<Context> contextProvider,
      Provider<BaseApplication> appProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<AuthDao> authDaoProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new AuthFacade_Factory(contextProvider, appProvider, sessionManagerProvider, authDaoProvider, analyticsHelperProvider);
  }

  /**
   * Static path that bypasses the providers, for callers that already hold all five dependencies.
   */
  public static AuthFacade newInstance(Context context, BaseApplication app,
      SessionManager sessionManager, AuthDao authDao, AnalyticsHelper analyticsHelper) {
    return new AuthFacade(context, app, sessionManager, authDao, analyticsHelper);
  }
}
