/*
 * Builds SessionManagerImpl objects from a session database and a temporary data directory, each
 * fetched from its own provider. The instance get() method pulls both values at call time and
 * hands them to newInstance, so every call yields a fresh object and any caching must come from
 * the caller. The create overloads only store the providers, adapting javax.inject ones first.
 */
package ru.melsarel.brs2.core_session;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.io.File;

import ru.melsarel.brs2.api.SessionDb;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SessionManagerImpl_Factory implements Factory<SessionManagerImpl> {
  private final Provider<SessionDb> sessionDbProvider;

  private final Provider<File> tempDataDirProvider;

  public SessionManagerImpl_Factory(Provider<SessionDb> sessionDbProvider,
      Provider<File> tempDataDirProvider) {
    this.sessionDbProvider = sessionDbProvider;
    this.tempDataDirProvider = tempDataDirProvider;
  }

  @Override
  public SessionManagerImpl get() {
    return newInstance(sessionDbProvider.get(), tempDataDirProvider.get());
  }

  public static SessionManagerImpl_Factory create(javax.inject.Provider<SessionDb> sessionDbProvider,
      javax.inject.Provider<File> tempDataDirProvider) {
    return new SessionManagerImpl_Factory(Providers.asDaggerProvider(sessionDbProvider), Providers.asDaggerProvider(tempDataDirProvider));
  }

  public static SessionManagerImpl_Factory create(Provider<SessionDb> sessionDbProvider,
      Provider<File> tempDataDirProvider) {
    return new SessionManagerImpl_Factory(sessionDbProvider, tempDataDirProvider);
  }

  /**
   * Constructs directly from values already at hand, bypassing the providers; get() funnels
   * through here too.
   */
  public static SessionManagerImpl newInstance(SessionDb sessionDb, File tempDataDir) {
    return new SessionManagerImpl(sessionDb, tempDataDir);
  }
}
