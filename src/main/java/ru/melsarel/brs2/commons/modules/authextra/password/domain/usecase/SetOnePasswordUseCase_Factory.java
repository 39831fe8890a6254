/*
 * Supplies SetOnePasswordUseCase objects wired with a ChangePasswordRepository, an AppSessionData
 * and a SessionManager. The three providers are stored at construction and resolved only inside
 * get(). get() passes the results to newInstance in the order the use-case constructor expects.
 */
package ru.melsarel.brs2.commons.modules.authextra.password.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.AppSessionData;
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager;
import ru.melsarel.brs2.commons.modules.authextra.password.domain.repository.ChangePasswordRepository;

public final class SetOnePasswordUseCase_Factory implements Factory<SetOnePasswordUseCase> {
  private final Provider<ChangePasswordRepository> repositoryProvider;

  private final Provider<AppSessionData> appSessionDataProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public SetOnePasswordUseCase_Factory(Provider<ChangePasswordRepository> repositoryProvider,
      Provider<AppSessionData> appSessionDataProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appSessionDataProvider = appSessionDataProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SetOnePasswordUseCase get() {
    // All three providers are resolved on every call, so each returned use case gets the instances
    // current at that moment rather than ones captured when the factory was made.
    return newInstance(repositoryProvider.get(), appSessionDataProvider.get(), sessionManagerProvider.get());
  }

  public static SetOnePasswordUseCase_Factory create(
      Provider<ChangePasswordRepository> repositoryProvider,
      Provider<AppSessionData> appSessionDataProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new SetOnePasswordUseCase_Factory(repositoryProvider, appSessionDataProvider, sessionManagerProvider);
  }

  /**
   * Argument order must match the SetOnePasswordUseCase constructor: repository, then session
   * data, then session manager. Reordering these parameters here would break callers that use
   * newInstance directly.
   */
  public static SetOnePasswordUseCase newInstance(ChangePasswordRepository repository,
      AppSessionData appSessionData, SessionManager sessionManager) {
    return new SetOnePasswordUseCase(repository, appSessionData, sessionManager);
  }
}
