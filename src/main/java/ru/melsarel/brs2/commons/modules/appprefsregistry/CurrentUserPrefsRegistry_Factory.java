/*
 * Creates CurrentUserPrefsRegistry objects from an Android Context and the SessionManager, both
 * taken from providers. create() wraps the two providers, get() resolves them in
 * Context-then-SessionManager order on every call and builds a new registry, and newInstance()
 * accepts the resolved objects directly.
 */
package ru.melsarel.brs2.commons.modules.appprefsregistry;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager;

public final class CurrentUserPrefsRegistry_Factory implements Factory<CurrentUserPrefsRegistry> {
  private final Provider<Context> contextProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public CurrentUserPrefsRegistry_Factory(Provider<Context> contextProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.contextProvider = contextProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public CurrentUserPrefsRegistry get() {
    return newInstance(contextProvider.get(), sessionManagerProvider.get());
  }

  public static CurrentUserPrefsRegistry_Factory create(Provider<Context> contextProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new CurrentUserPrefsRegistry_Factory(contextProvider, sessionManagerProvider);
  }

  /**
   * No checks are made on the arguments; they go to the constructor as given.
   */
  public static CurrentUserPrefsRegistry newInstance(Context context,
      SessionManager sessionManager) {
    return new CurrentUserPrefsRegistry(context, sessionManager);
  }
}
