/*
 * Supplies a SessionProlong built by SessionModule.provideSessionProlong from a SessionApi. It
 * takes the same SessionApi input as the SessionManager factory in this package, but each factory
 * asks its own provider. Whether both receive the same SessionApi instance therefore depends on
 * the providers they were given.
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
import ru.melsarel.brs2.core_session_api.SessionProlong;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionModule_ProvideSessionProlongFactory implements Factory<SessionProlong> {
  private final SessionModule module;

  private final Provider<SessionApi> sessionApiProvider;

  public SessionModule_ProvideSessionProlongFactory(SessionModule module,
      Provider<SessionApi> sessionApiProvider) {
    this.module = module;
    this.sessionApiProvider = sessionApiProvider;
  }

  @Override
  public SessionProlong get() {
    return provideSessionProlong(module, sessionApiProvider.get());
  }

  public static SessionModule_ProvideSessionProlongFactory create(SessionModule module,
      javax.inject.Provider<SessionApi> sessionApiProvider) {
    return new SessionModule_ProvideSessionProlongFactory(module, Providers.asDaggerProvider(sessionApiProvider));
  }

  public static SessionProlong provideSessionProlong(SessionModule module,
      SessionApi sessionApi) {
    // A null from the module becomes a NullPointerException here instead of reaching the caller;
    // get() and direct callers of this static method both pass through this check.
    return Preconditions.checkNotNullFromProvides(module.provideSessionProlong(sessionApi));
  }

  public static SessionModule_ProvideSessionProlongFactory create(SessionModule module,
      Provider<SessionApi> sessionApiProvider) {
    return new SessionModule_ProvideSessionProlongFactory(module, sessionApiProvider);
  }
}
