/*
 * Provides SessionManager by delegating to AuthModule.INSTANCE.sessionManager, which receives nine
 * collaborators: the application, the session DAO, app properties, the auth server API, a Context,
 * Gson, an OkHttpClient, the AppSessionData and the analytics helper. The factory stores one
 * provider per collaborator; get() resolves all nine on each call and hands them to the static
 * sessionManager() method, which null-checks the module's result before returning it. create() and
 * the constructor only store providers, so no collaborator is touched until get() runs.
 */
package ru.melsarel.brs2.commons.modules.auth.injection;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.melsarel.brs2.AppSessionData;
import ru.melsarel.brs2.commons.BaseApplication;
import ru.melsarel.brs2.commons.modules.analytics.AnalyticsHelper;
import ru.melsarel.brs2.commons.modules.auth.dao.SessionDao;
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager;
import ru.melsarel.brs2.commons.modules.auth.server.AuthApi;
import ru.melsarel.brs2.commons.modules.core.config.AppProperties;

public final class AuthModule_SessionManagerFactory implements Factory<SessionManager> {
  private final Provider<BaseApplication> appProvider;

  private final Provider<SessionDao> sessionDaoProvider;

  private final Provider<AppProperties> appPropertiesProvider;

  private final Provider<AuthApi> authApiProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * This OkHttpClient is passed to the module as the authHttpClient parameter, kept apart from the
   * AuthApi provider.
   */
  private final Provider<OkHttpClient> authHttpClientProvider;

  private final Provider<AppSessionData> appSessionDataProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public AuthModule_SessionManagerFactory(Provider<BaseApplication> appProvider,
      Provider<SessionDao> sessionDaoProvider, Provider<AppProperties> appPropertiesProvider,
      Provider<AuthApi> authApiProvider, Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> authHttpClientProvider,
      Provider<AppSessionData> appSessionDataProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.appProvider = appProvider;
    this.sessionDaoProvider = sessionDaoProvider;
    this.appPropertiesProvider = appPropertiesProvider;
    this.authApiProvider = authApiProvider;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.authHttpClientProvider = authHttpClientProvider;
    this.appSessionDataProvider = appSessionDataProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public SessionManager get() {
    // Providers are called left to right, so an exception from one stops the later ones from being
    // resolved and the module method from being reached.
    return sessionManager(appProvider.get(), sessionDaoProvider.get(), appPropertiesProvider.get(), authApiProvider.get(), contextProvider.get(), gsonProvider.get(), authHttpClientProvider.get(), appSessionDataProvider.get(), analyticsHelperProvider.get());
  }

  public static AuthModule_SessionManagerFactory create(Provider<BaseApplication> appProvider,
      Provider<SessionDao> sessionDaoProvider, Provider<AppProperties> appPropertiesProvider,
      Provider<AuthApi> authApiProvider, Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> authHttpClientProvider,
      Provider<AppSessionData> appSessionDataProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new AuthModule_SessionManagerFactory(appProvider, sessionDaoProvider, appPropertiesProvider, authApiProvider, contextProvider, gsonProvider, authHttpClientProvider, appSessionDataProvider, analyticsHelperProvider);
  }

  public static SessionManager sessionManager(BaseApplication app, SessionDao sessionDao,
      AppProperties appProperties, AuthApi authorizationApi, Context context, Gson gson,
      OkHttpClient authHttpClient, AppSessionData appSessionData,
      AnalyticsHelper analyticsHelper) {
    // The field authApiProvider feeds the parameter named authorizationApi, and argument order
    // here must line up with the module method's signature. A null return triggers a
    // NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(AuthModule.INSTANCE.sessionManager(app, sessionDao, appProperties, authorizationApi, context, gson, authHttpClient, appSessionData, analyticsHelper));
  }
}
