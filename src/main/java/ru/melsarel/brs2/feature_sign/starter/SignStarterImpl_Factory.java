/*
 * Supplies SignStarterImpl objects to Dagger: get() pulls a SessionApi from the held provider and
 * passes it to newInstance, which calls the constructor. The two create overloads differ only in
 * provider type, and the javax.inject one is wrapped with Providers.asDaggerProvider first.
 */
package ru.melsarel.brs2.feature_sign.starter;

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
public final class SignStarterImpl_Factory implements Factory<SignStarterImpl> {
  private final Provider<SessionApi> sessionApiProvider;

  public SignStarterImpl_Factory(Provider<SessionApi> sessionApiProvider) {
    this.sessionApiProvider = sessionApiProvider;
  }

  @Override
  public SignStarterImpl get() {
    // Each call asks the provider again and builds a new SignStarterImpl, because this factory
    // caches nothing.
    return newInstance(sessionApiProvider.get());
  }

  public static SignStarterImpl_Factory create(javax.inject.Provider<SessionApi> sessionApiProvider) {
    return new SignStarterImpl_Factory(Providers.asDaggerProvider(sessionApiProvider));
  }

  public static SignStarterImpl_Factory create(Provider<SessionApi> sessionApiProvider) {
    return new SignStarterImpl_Factory(sessionApiProvider);
  }

  public static SignStarterImpl newInstance(SessionApi sessionApi) {
    return new SignStarterImpl(sessionApi);
  }
}
