/*
 * Supplies SessionUseCase objects to Dagger by resolving a SessionApi from the stored provider on
 * each get call. The same use case type is a dependency of the AuthByLogin, AuthByPhone and
 * AuthConfirmPhone factories.
 */
package ru.melsarel.brs2.feature_sign.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.core_session_api.SessionApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionUseCase_Factory implements Factory<SessionUseCase> {
  private final Provider<SessionApi> sessionProvider;

  public SessionUseCase_Factory(Provider<SessionApi> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public SessionUseCase get() {
    // A fresh SessionUseCase wraps whatever SessionApi the provider returns on this call.
    return newInstance(sessionProvider.get());
  }

  /**
   * The javax.inject provider is wrapped by Providers.asDaggerProvider. The next overload takes a
   * Dagger provider unchanged.
   */
  public static SessionUseCase_Factory create(javax.inject.Provider<SessionApi> sessionProvider) {
    return new SessionUseCase_Factory(Providers.asDaggerProvider(sessionProvider));
  }

  public static SessionUseCase_Factory create(Provider<SessionApi> sessionProvider) {
    return new SessionUseCase_Factory(sessionProvider);
  }

  public static SessionUseCase newInstance(SessionApi session) {
    return new SessionUseCase(session);
  }
}
