/*
 * Wires the session component: a builder takes a SessionDependencies object, and the component
 * built from it exposes a SessionManager and a SessionProlong. Four small providers read the
 * database, temp directory, network and response code from SessionDependencies on each request,
 * rejecting null results. Those feed the two factories, and each factory is wrapped in DoubleCheck
 * so a component instance creates its SessionManager and SessionProlong at most once and returns
 * the same objects afterwards. Nothing is constructed until sessionManager() or sessionProlong()
 * is first called.
 */
package ru.melsarel.brs2.core_session.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.io.File;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.api.ListenerServerResponseCode;
import ru.melsarel.brs2.api.SessionDb;
import ru.melsarel.brs2.core_session.SessionManagerImpl;
import ru.melsarel.brs2.core_session.SessionManagerImpl_Factory;
import ru.melsarel.brs2.core_session.SessionProlongImpl;
import ru.melsarel.brs2.core_session.SessionProlongImpl_Factory;
import ru.melsarel.brs2.core_session_api.SessionManager;
import ru.melsarel.brs2.core_session_api.SessionProlong;

@DaggerGenerated
public final class DaggerSessionComponent {
  private DaggerSessionComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private SessionDependencies sessionDependencies;

    private Builder() {
    }

    public Builder sessionDependencies(SessionDependencies sessionDependencies) {
      // Rejects null immediately with a NullPointerException instead of waiting until build().
      this.sessionDependencies = Preconditions.checkNotNull(sessionDependencies);
      return this;
    }

    public SessionComponent build() {
      // Throws IllegalStateException if sessionDependencies() was never called, since every
      // provider below reads from it.
      Preconditions.checkBuilderRequirement(sessionDependencies, SessionDependencies.class);
      return new SessionComponentImpl(sessionDependencies);
    }
  }

  private static final class SessionComponentImpl implements SessionComponent {
    private final SessionComponentImpl sessionComponentImpl = this;

    private Provider<SessionDb> dbProvider;

    private Provider<File> tempDataDirProvider;

    private Provider<SessionManagerImpl> sessionManagerImplProvider;

    private Provider<SessionManager> bindSessionManagerProvider;

    private Provider<BankNetwork> networkProvider;

    private Provider<ListenerServerResponseCode> listenerServerResponseCodeProvider;

    private Provider<SessionProlongImpl> sessionProlongImplProvider;

    private Provider<SessionProlong> bindSessionProlongProvider;

    private SessionComponentImpl(SessionDependencies sessionDependenciesParam) {
      initialize(sessionDependenciesParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SessionDependencies sessionDependenciesParam) {
      this.dbProvider = new DbProvider(sessionDependenciesParam);
      this.tempDataDirProvider = new TempDataDirProvider(sessionDependenciesParam);
      this.sessionManagerImplProvider = SessionManagerImpl_Factory.create(dbProvider, tempDataDirProvider);
      // DoubleCheck memoizes the first result, giving one SessionManagerImpl per component; the
      // raw cast widens the implementation provider to the interface type.
      this.bindSessionManagerProvider = DoubleCheck.provider((Provider) sessionManagerImplProvider);
      this.networkProvider = new NetworkProvider(sessionDependenciesParam);
      this.listenerServerResponseCodeProvider = new ListenerServerResponseCodeProvider(sessionDependenciesParam);
      // Passes the memoized SessionManager provider, so SessionProlongImpl receives the same
      // instance that sessionManager() returns. Example: calling sessionProlong() first builds the
      // SessionManager, and a later sessionManager() call returns that same object.
      this.sessionProlongImplProvider = SessionProlongImpl_Factory.create(networkProvider, (Provider) bindSessionManagerProvider, listenerServerResponseCodeProvider);
      this.bindSessionProlongProvider = DoubleCheck.provider((Provider) sessionProlongImplProvider);
    }

    @Override
    public SessionManager sessionManager() {
      // The first call triggers construction of SessionManagerImpl; later calls return the cached
      // instance.
      return bindSessionManagerProvider.get();
    }

    @Override
    public SessionProlong sessionProlong() {
      return bindSessionProlongProvider.get();
    }

    private static final class DbProvider implements Provider<SessionDb> {
      private final SessionDependencies sessionDependencies;

      DbProvider(SessionDependencies sessionDependencies) {
        this.sessionDependencies = sessionDependencies;
      }

      @Override
      public SessionDb get() {
        SessionDb provided = sessionDependencies.db();
        return Preconditions.checkNotNullFromComponent(provided);
      }
    }

    private static final class TempDataDirProvider implements Provider<File> {
      private final SessionDependencies sessionDependencies;

      TempDataDirProvider(SessionDependencies sessionDependencies) {
        this.sessionDependencies = sessionDependencies;
      }

      @Override
      public File get() {
        // Same pattern as DbProvider: fetched on each get(), null rejected.
        File provided = sessionDependencies.tempDataDir();
        return Preconditions.checkNotNullFromComponent(provided);
      }
    }

    private static final class NetworkProvider implements Provider<BankNetwork> {
      private final SessionDependencies sessionDependencies;

      NetworkProvider(SessionDependencies sessionDependencies) {
        this.sessionDependencies = sessionDependencies;
      }

      @Override
      public BankNetwork get() {
        BankNetwork provided = sessionDependencies.network();
        return Preconditions.checkNotNullFromComponent(provided);
      }
    }

    private static final class ListenerServerResponseCodeProvider implements Provider<ListenerServerResponseCode> {
      private final SessionDependencies sessionDependencies;

      ListenerServerResponseCodeProvider(SessionDependencies sessionDependencies) {
        this.sessionDependencies = sessionDependencies;
      }

      @Override
      public ListenerServerResponseCode get() {
        ListenerServerResponseCode provided = sessionDependencies.listenerServerResponseCode();
        return Preconditions.checkNotNullFromComponent(provided);
      }
    }
  }
}
