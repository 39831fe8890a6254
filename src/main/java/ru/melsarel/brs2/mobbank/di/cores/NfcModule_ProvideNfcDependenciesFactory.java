/*
 * Combines navigation dependencies, a DatabaseApi and a SessionApi into NfcDependencies via
 * NfcModule.provideNfcDependencies, resolving all three providers on each get(). Its
 * NfcNavDependencies input is what NfcModule_ProvideNfcNavDependenciesFactory returns, and its
 * SessionApi input is what SessionModule_ProvideSessionApiFactory returns, so those types sit
 * upstream of this one.
 */
package ru.melsarel.brs2.mobbank.di.cores;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.DatabaseApi;
import ru.melsarel.brs2.core_nfc.di.NfcDependencies;
import ru.melsarel.brs2.core_nfc.navigation.NfcNavDependencies;
import ru.melsarel.brs2.core_session_api.SessionApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NfcModule_ProvideNfcDependenciesFactory implements Factory<NfcDependencies> {
  private final NfcModule module;

  /**
   * Unlike the ExternalCardApi in the navigation factory, this and the other two providers are
   * resolved here before the module method runs.
   */
  private final Provider<NfcNavDependencies> navigationProvider;

  private final Provider<DatabaseApi> dbProvider;

  private final Provider<SessionApi> sessionApiProvider;

  public NfcModule_ProvideNfcDependenciesFactory(NfcModule module,
      Provider<NfcNavDependencies> navigationProvider, Provider<DatabaseApi> dbProvider,
      Provider<SessionApi> sessionApiProvider) {
    this.module = module;
    this.navigationProvider = navigationProvider;
    this.dbProvider = dbProvider;
    this.sessionApiProvider = sessionApiProvider;
  }

  @Override
  public NfcDependencies get() {
    // Arguments are evaluated left to right, so navigation is resolved first, then the database,
    // then the session.
    return provideNfcDependencies(module, navigationProvider.get(), dbProvider.get(), sessionApiProvider.get());
  }

  public static NfcModule_ProvideNfcDependenciesFactory create(NfcModule module,
      javax.inject.Provider<NfcNavDependencies> navigationProvider,
      javax.inject.Provider<DatabaseApi> dbProvider,
      javax.inject.Provider<SessionApi> sessionApiProvider) {
    return new NfcModule_ProvideNfcDependenciesFactory(module, Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(dbProvider), Providers.asDaggerProvider(sessionApiProvider));
  }

  public static NfcModule_ProvideNfcDependenciesFactory create(NfcModule module,
      Provider<NfcNavDependencies> navigationProvider, Provider<DatabaseApi> dbProvider,
      Provider<SessionApi> sessionApiProvider) {
    return new NfcModule_ProvideNfcDependenciesFactory(module, navigationProvider, dbProvider, sessionApiProvider);
  }

  /**
   * Despite their names, dbProvider and sessionApiProvider here are already resolved instances,
   * not providers.
   */
  public static NfcDependencies provideNfcDependencies(NfcModule instance,
      NfcNavDependencies navigation, DatabaseApi dbProvider, SessionApi sessionApiProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideNfcDependencies(navigation, dbProvider, sessionApiProvider));
  }
}
