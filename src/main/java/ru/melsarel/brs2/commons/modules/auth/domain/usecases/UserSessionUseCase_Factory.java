/*
 * Creates UserSessionUseCase objects that wrap the SessionManager: create() stores the
 * SessionManager provider, get() resolves it on each call and builds a new use case, and
 * newInstance() takes an already resolved SessionManager.
 */
package ru.melsarel.brs2.commons.modules.auth.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager;

public final class UserSessionUseCase_Factory implements Factory<UserSessionUseCase> {
  private final Provider<SessionManager> sessionManagerProvider;

  public UserSessionUseCase_Factory(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public UserSessionUseCase get() {
    return newInstance(sessionManagerProvider.get());
  }

  public static UserSessionUseCase_Factory create(
      Provider<SessionManager> sessionManagerProvider) {
    return new UserSessionUseCase_Factory(sessionManagerProvider);
  }

  public static UserSessionUseCase newInstance(SessionManager sessionManager) {
    // The constructor receives the SessionManager itself, not its provider.
    return new UserSessionUseCase(sessionManager);
  }
}
