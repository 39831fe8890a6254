/*
 * Dagger factory that assembles SessionDbImpl from three dependencies: a PrefsManagerImpl, a Moshi
 * JsonAdapter for SessionDbo, and a Crypto. get() asks each provider in that order (prefs manager,
 * adapter, crypto) and passes the results straight to newInstance, which runs the constructor, so
 * each get() returns a new SessionDbImpl. The two create overloads differ only in whether the
 * providers must first be wrapped as Dagger providers.
 */
package ru.melsarel.brs2.core_db.api_impl;

import com.squareup.moshi.JsonAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.core_db.Crypto;
import ru.melsarel.brs2.core_db.PrefsManagerImpl;
import ru.melsarel.brs2.core_db.model.SessionDbo;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SessionDbImpl_Factory implements Factory<SessionDbImpl> {
  private final Provider<PrefsManagerImpl> prefsManagerProvider;

  // Supplies the JsonAdapter<SessionDbo> that SessionDbImpl receives as its moshi argument.
  private final Provider<JsonAdapter<SessionDbo>> moshiProvider;

  private final Provider<Crypto> cryptoProvider;

  public SessionDbImpl_Factory(Provider<PrefsManagerImpl> prefsManagerProvider,
      Provider<JsonAdapter<SessionDbo>> moshiProvider, Provider<Crypto> cryptoProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
    this.moshiProvider = moshiProvider;
    this.cryptoProvider = cryptoProvider;
  }

  @Override
  public SessionDbImpl get() {
    return newInstance(prefsManagerProvider.get(), moshiProvider.get(), cryptoProvider.get());
  }

  // Wraps each javax.inject.Provider with Providers.asDaggerProvider before delegating to the
  // constructor, keeping the argument order the constructor expects.
  public static SessionDbImpl_Factory create(
      javax.inject.Provider<PrefsManagerImpl> prefsManagerProvider,
      javax.inject.Provider<JsonAdapter<SessionDbo>> moshiProvider,
      javax.inject.Provider<Crypto> cryptoProvider) {
    return new SessionDbImpl_Factory(Providers.asDaggerProvider(prefsManagerProvider), Providers.asDaggerProvider(moshiProvider), Providers.asDaggerProvider(cryptoProvider));
  }

  public static SessionDbImpl_Factory create(Provider<PrefsManagerImpl> prefsManagerProvider,
      Provider<JsonAdapter<SessionDbo>> moshiProvider, Provider<Crypto> cryptoProvider) {
    return new SessionDbImpl_Factory(prefsManagerProvider, moshiProvider, cryptoProvider);
  }

  // Static path that skips providers entirely, for callers that already hold the three objects.
  public static SessionDbImpl newInstance(PrefsManagerImpl prefsManager,
      JsonAdapter<SessionDbo> moshi, Crypto crypto) {
    return new SessionDbImpl(prefsManager, moshi, crypto);
  }
}
