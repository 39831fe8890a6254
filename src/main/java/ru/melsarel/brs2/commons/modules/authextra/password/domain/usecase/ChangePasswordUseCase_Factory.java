/*
 * Creates ChangePasswordUseCase instances from two Dagger providers, one for a
 * ChangePasswordRepository and one for a SessionManager. create() wraps the providers in a
 * factory. get() resolves both and forwards them to newInstance, which can also be called on its
 * own when the dependencies are already at hand.
 */
package ru.melsarel.brs2.commons.modules.authextra.password.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager;
import ru.melsarel.brs2.commons.modules.authextra.password.domain.repository.ChangePasswordRepository;

public final class ChangePasswordUseCase_Factory implements Factory<ChangePasswordUseCase> {
  private final Provider<ChangePasswordRepository> repositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public ChangePasswordUseCase_Factory(Provider<ChangePasswordRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ChangePasswordUseCase get() {
    // Providers are resolved in constructor order, repository first. A new use case is built on
    // every call with whatever each provider currently yields.
    return newInstance(repositoryProvider.get(), sessionManagerProvider.get());
  }

  public static ChangePasswordUseCase_Factory create(
      Provider<ChangePasswordRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ChangePasswordUseCase_Factory(repositoryProvider, sessionManagerProvider);
  }

  public static ChangePasswordUseCase newInstance(ChangePasswordRepository repository,
      SessionManager sessionManager) {
    return new ChangePasswordUseCase(repository, sessionManager);
  }
}
