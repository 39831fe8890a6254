/*
 * Builds ResetPasswordChange objects for dependency injection from four providers: the
 * reset-password repository, AuthRepository, SessionUseCase and SipUserRegisterUseCase. The
 * constructor only stores the providers. get() queries all four in that order and hands the
 * results to newInstance, which calls the ResetPasswordChange constructor. The two create
 * overloads differ only in whether the providers must first be adapted from javax.inject form.
 */
package ru.melsarel.brs2.feature_sign.domain.reset_password;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.feature_sip.api.SipUserRegisterUseCase;
import ru.melsarel.brs2.feature_sign.domain.AuthRepository;
import ru.melsarel.brs2.feature_sign.domain.SessionUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class ResetPasswordChange_Factory implements Factory<ResetPasswordChange> {
  private final Provider<ResetPasswordRepository> repositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<SessionUseCase> sessionUseCaseProvider;

  private final Provider<SipUserRegisterUseCase> sipUserRegisterUseCaseProvider;

  // Stores the providers without calling them, so no dependency is created until get() runs.
  public ResetPasswordChange_Factory(Provider<ResetPasswordRepository> repositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SessionUseCase> sessionUseCaseProvider,
      Provider<SipUserRegisterUseCase> sipUserRegisterUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.sessionUseCaseProvider = sessionUseCaseProvider;
    this.sipUserRegisterUseCaseProvider = sipUserRegisterUseCaseProvider;
  }

  @Override
  public ResetPasswordChange get() {
    // Java evaluates these arguments left to right, so the repository is resolved first and the
    // SIP register use case last. A provider that throws ends the call before any
    // ResetPasswordChange is built.
    return newInstance(repositoryProvider.get(), authRepositoryProvider.get(), sessionUseCaseProvider.get(), sipUserRegisterUseCaseProvider.get());
  }

  public static ResetPasswordChange_Factory create(
      javax.inject.Provider<ResetPasswordRepository> repositoryProvider,
      javax.inject.Provider<AuthRepository> authRepositoryProvider,
      javax.inject.Provider<SessionUseCase> sessionUseCaseProvider,
      javax.inject.Provider<SipUserRegisterUseCase> sipUserRegisterUseCaseProvider) {
    // Each javax.inject provider is wrapped by Providers.asDaggerProvider so the constructor
    // receives the dagger Provider type, keeping the same order.
    return new ResetPasswordChange_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(authRepositoryProvider), Providers.asDaggerProvider(sessionUseCaseProvider), Providers.asDaggerProvider(sipUserRegisterUseCaseProvider));
  }

  public static ResetPasswordChange_Factory create(
      Provider<ResetPasswordRepository> repositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SessionUseCase> sessionUseCaseProvider,
      Provider<SipUserRegisterUseCase> sipUserRegisterUseCaseProvider) {
    // Dagger providers are passed through unchanged.
    return new ResetPasswordChange_Factory(repositoryProvider, authRepositoryProvider, sessionUseCaseProvider, sipUserRegisterUseCaseProvider);
  }

  // Builds the object from ready instances, bypassing the providers. suc and suruc go straight to
  // the constructor in this position.
  public static ResetPasswordChange newInstance(ResetPasswordRepository repository,
      AuthRepository authRepository, SessionUseCase suc,
      SipUserRegisterUseCase suruc) {
    return new ResetPasswordChange(repository, authRepository, suc, suruc);
  }
}
