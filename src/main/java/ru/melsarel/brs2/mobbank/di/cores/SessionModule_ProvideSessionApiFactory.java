/*
 * Produces a SessionApi by reading SessionDependencies from a provider and passing them to
 * SessionModule.provideSessionApi, rejecting a null result. SessionApi is one of the inputs
 * NfcModule_ProvideNfcDependenciesFactory reads.
 */
package ru.melsarel.brs2.mobbank.di.cores;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.core_session.di.SessionDependencies;
import ru.melsarel.brs2.core_session_api.SessionApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionModule_ProvideSessionApiFactory implements Factory<SessionApi> {
  private final SessionModule module;

  private final Provider<SessionDependencies> sessionDependenciesProvider;

  public SessionModule_ProvideSessionApiFactory(SessionModule module,
      Provider<SessionDependencies> sessionDependenciesProvider) {
    this.module = module;
    this.sessionDependenciesProvider = sessionDependenciesProvider;
  }

  @Override
  public SessionApi get() {
    // Each get() reads the dependencies and calls the module again; no SessionApi is held here.
    return provideSessionApi(module, sessionDependenciesProvider.get());
  }

  public static SessionModule_ProvideSessionApiFactory create(SessionModule module,
      javax.inject.Provider<SessionDependencies> sessionDependenciesProvider) {
    // The javax.inject overload wraps its argument; the other overload passes it straight to the
    // constructor.
    return new SessionModule_ProvideSessionApiFactory(module, Providers.asDaggerProvider(sessionDependenciesProvider));
  }

  public static SessionModule_ProvideSessionApiFactory create(SessionModule module,
      Provider<SessionDependencies> sessionDependenciesProvider) {
    return new SessionModule_ProvideSessionApiFactory(module, sessionDependenciesProvider);
  }

  public static SessionApi provideSessionApi(SessionModule instance,
      SessionDependencies sessionDependencies) {
    // checkNotNullFromProvides throws NullPointerException on null, so the SessionApi returned is
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionApi(sessionDependencies));
  }
}
