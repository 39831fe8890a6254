/*
 * Builds AppLinkHandler objects for Dagger from two providers, app properties and the session
 * manager. get pulls one value from each provider on every call and passes them to newInstance, so
 * each call yields a new handler. create builds the factory itself, and newInstance builds the
 * handler directly from values the caller already has.
 */
package ru.melsarel.brs2.mobbank.modules.applinks;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager;
import ru.melsarel.brs2.commons.modules.core.config.AppProperties;

public final class AppLinkHandler_Factory implements Factory<AppLinkHandler> {
  private final Provider<AppProperties> appPropertiesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public AppLinkHandler_Factory(Provider<AppProperties> appPropertiesProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.appPropertiesProvider = appPropertiesProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public AppLinkHandler get() {
    // Providers are read in constructor argument order: properties first, then the session
    // manager.
    return newInstance(appPropertiesProvider.get(), sessionManagerProvider.get());
  }

  public static AppLinkHandler_Factory create(Provider<AppProperties> appPropertiesProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new AppLinkHandler_Factory(appPropertiesProvider, sessionManagerProvider);
  }

  public static AppLinkHandler newInstance(AppProperties appProperties,
      SessionManager sessionManager) {
    return new AppLinkHandler(appProperties, sessionManager);
  }
}
