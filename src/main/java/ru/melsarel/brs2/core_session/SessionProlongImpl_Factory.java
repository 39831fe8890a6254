/*
 * Builds SessionProlongImpl objects from three dependencies: a bank network client, a session
 * manager and a listener server response code, each pulled from its provider. get() resolves all
 * three on every call in that fixed order and passes them to newInstance, so each call constructs
 * a new object unless the providers themselves cache. Which SessionManager instance ends up shared
 * depends entirely on the provider handed in.
 */
package ru.melsarel.brs2.core_session;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.api.ListenerServerResponseCode;
import ru.melsarel.brs2.core_session_api.SessionManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionProlongImpl_Factory implements Factory<SessionProlongImpl> {
  private final Provider<BankNetwork> networkProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ListenerServerResponseCode> listenerServerResponseCodeProvider;

  public SessionProlongImpl_Factory(Provider<BankNetwork> networkProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ListenerServerResponseCode> listenerServerResponseCodeProvider) {
    this.networkProvider = networkProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.listenerServerResponseCodeProvider = listenerServerResponseCodeProvider;
  }

  @Override
  public SessionProlongImpl get() {
    return newInstance(networkProvider.get(), sessionManagerProvider.get(), listenerServerResponseCodeProvider.get());
  }

  /**
   * Accepts standard javax.inject providers and wraps each with Providers.asDaggerProvider before
   * storing them, so the factory only ever holds dagger.internal providers.
   */
  public static SessionProlongImpl_Factory create(javax.inject.Provider<BankNetwork> networkProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<ListenerServerResponseCode> listenerServerResponseCodeProvider) {
    return new SessionProlongImpl_Factory(Providers.asDaggerProvider(networkProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(listenerServerResponseCodeProvider));
  }

  public static SessionProlongImpl_Factory create(Provider<BankNetwork> networkProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ListenerServerResponseCode> listenerServerResponseCodeProvider) {
    return new SessionProlongImpl_Factory(networkProvider, sessionManagerProvider, listenerServerResponseCodeProvider);
  }

  /**
   * Static path that skips the providers, useful when the three values are already resolved.
   */
  public static SessionProlongImpl newInstance(BankNetwork network, SessionManager sessionManager,
      ListenerServerResponseCode responseCode) {
    return new SessionProlongImpl(network, sessionManager, responseCode);
  }
}
