/*
 * Supplies a SessionManager by passing a SessionApi to SessionModule.provideSessionManager; get()
 * fetches the SessionApi from its provider on each call. The static provideSessionManager lets a
 * caller that already holds a SessionApi skip the provider, and both paths go through the same
 * null check.
 */
package ru.melsarel.brs2.mobbank.di.cores;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.core_session_api.SessionApi;
import ru.melsarel.brs2.core_session_api.SessionManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionModule_ProvideSessionManagerFactory implements Factory<SessionManager> {
  private final SessionModule module;

  private final Provider<SessionApi> sessionApiProvider;

  public SessionModule_ProvideSessionManagerFactory(SessionModule module,
      Provider<SessionApi> sessionApiProvider) {
    this.module = module;
    this.sessionApiProvider = sessionApiProvider;
  }

  @Override
  public SessionManager get() {
    return provideSessionManager(module, sessionApiProvider.get());
  }

  public static SessionModule_ProvideSessionManagerFactory create(SessionModule module,
      javax.inject.Provider<SessionApi> sessionApiProvider) {
    // This overload accepts a javax.inject.Provider and wraps it with Providers.asDaggerProvider
    // so it fits the dagger.internal.Provider field; the other overload stores its argument
    // unchanged.
    return new SessionModule_ProvideSessionManagerFactory(module, Providers.asDaggerProvider(sessionApiProvider));
  }

  public static SessionManager provideSessionManager(SessionModule module, SessionApi sessionApi) {
    return Preconditions.checkNotNullFromProvides(module.provideSessionManager(sessionApi));
  }

  public static SessionModule_ProvideSessionManagerFactory create(SessionModule module,
      Provider<SessionApi> sessionApiProvider) {
    return new SessionModule_ProvideSessionManagerFactory(module, sessionApiProvider);
  }
}
