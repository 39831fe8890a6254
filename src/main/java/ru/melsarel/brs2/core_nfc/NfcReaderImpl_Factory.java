/*
 * Creates NfcReaderImpl objects for Dagger from four providers, one for each constructor argument.
 * The two create overloads accept either javax.inject or Dagger providers, and the javax ones are
 * wrapped with Providers.asDaggerProvider so both end in the same constructor. get() reads a value
 * from every provider and passes them to newInstance, which is the only place that calls the
 * NfcReaderImpl constructor. The argument order there (parser, prefs, session, navigation) must
 * match that constructor.
 */
package ru.melsarel.brs2.core_nfc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.PrefsManager;
import ru.melsarel.brs2.core_nfc.navigation.NfcNavDependencies;
import ru.melsarel.brs2.core_nfc.utils.CardDetailsParser;
import ru.melsarel.brs2.core_session_api.SessionManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NfcReaderImpl_Factory implements Factory<NfcReaderImpl> {
  private final Provider<CardDetailsParser> parserProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<NfcNavDependencies> navigationProvider;

  public NfcReaderImpl_Factory(Provider<CardDetailsParser> parserProvider,
      Provider<PrefsManager> prefsManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<NfcNavDependencies> navigationProvider) {
    this.parserProvider = parserProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.navigationProvider = navigationProvider;
  }

  /**
   * Overload for javax.inject providers: each one is adapted into a Dagger Provider first, so the
   * stored fields always hold Dagger providers.
   */
  public static NfcReaderImpl_Factory create(
      javax.inject.Provider<CardDetailsParser> parserProvider,
      javax.inject.Provider<PrefsManager> prefsManagerProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<NfcNavDependencies> navigationProvider) {
    return new NfcReaderImpl_Factory(Providers.asDaggerProvider(parserProvider), Providers.asDaggerProvider(prefsManagerProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(navigationProvider));
  }

  public static NfcReaderImpl_Factory create(Provider<CardDetailsParser> parserProvider,
      Provider<PrefsManager> prefsManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<NfcNavDependencies> navigationProvider) {
    return new NfcReaderImpl_Factory(parserProvider, prefsManagerProvider, sessionManagerProvider, navigationProvider);
  }

  /**
   * Static and provider-free, so a caller that already holds the four values can build an
   * NfcReaderImpl without going through a factory instance.
   */
  public static NfcReaderImpl newInstance(CardDetailsParser parser, PrefsManager prefsManager,
      SessionManager sessionManager, NfcNavDependencies navigation) {
    return new NfcReaderImpl(parser, prefsManager, sessionManager, navigation);
  }

  /**
   * Nothing is cached here: every call asks each provider again and builds a new NfcReaderImpl.
   * Reuse only comes from a wrapper such as the DoubleCheck in DaggerNfcComponent.
   */
  @Override
  public NfcReaderImpl get() {
    return newInstance(parserProvider.get(), prefsManagerProvider.get(), sessionManagerProvider.get(), navigationProvider.get());
  }
}
