/*
 * Builds AuthConfirmPhone objects for Dagger from an AuthRepository provider and a SessionUseCase
 * provider. It resolves both on every get call and hands them to newInstance, which calls the
 * constructor.
 */
package ru.melsarel.brs2.feature_sign.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthConfirmPhone_Factory implements Factory<AuthConfirmPhone> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<SessionUseCase> sessionUseCaseProvider;

  public AuthConfirmPhone_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<SessionUseCase> sessionUseCaseProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.sessionUseCaseProvider = sessionUseCaseProvider;
  }

  @Override
  public AuthConfirmPhone get() {
    // The repository is resolved before the session use case, matching the constructor order, and
    // each call constructs a new AuthConfirmPhone.
    return newInstance(authRepositoryProvider.get(), sessionUseCaseProvider.get());
  }

  /**
   * The javax.inject providers are adapted with Providers.asDaggerProvider before being stored.
   * The overload below stores Dagger providers as given.
   */
  public static AuthConfirmPhone_Factory create(
      javax.inject.Provider<AuthRepository> authRepositoryProvider,
      javax.inject.Provider<SessionUseCase> sessionUseCaseProvider) {
    return new AuthConfirmPhone_Factory(Providers.asDaggerProvider(authRepositoryProvider), Providers.asDaggerProvider(sessionUseCaseProvider));
  }

  public static AuthConfirmPhone_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<SessionUseCase> sessionUseCaseProvider) {
    return new AuthConfirmPhone_Factory(authRepositoryProvider, sessionUseCaseProvider);
  }

  /**
   * The two parameter types differ, so swapping them is a compile error.
   */
  public static AuthConfirmPhone newInstance(AuthRepository repository, SessionUseCase suc) {
    return new AuthConfirmPhone(repository, suc);
  }
}
