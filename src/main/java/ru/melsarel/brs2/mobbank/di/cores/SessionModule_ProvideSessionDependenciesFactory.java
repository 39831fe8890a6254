/*
 * Builds the session feature's SessionDependencies from a database API, a network API and an
 * application Context by handing them to SessionModule.provideSessionDependencies. A caller gets
 * an instance through a create overload or the constructor, then calls get() whenever a value is
 * needed. get() pulls one value from each of the three providers and passes them to the static
 * helper, which calls the module and rejects a null result. The factory holds no built value, so
 * every get() call runs the module method again.
 */
package ru.melsarel.brs2.mobbank.di.cores;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.DatabaseApi;
import ru.melsarel.brs2.api.NetworkApi;
import ru.melsarel.brs2.core_session.di.SessionDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionModule_ProvideSessionDependenciesFactory implements Factory<SessionDependencies> {
  private final SessionModule module;

  private final Provider<DatabaseApi> databaseApiProvider;

  private final Provider<NetworkApi> networkProvider;

  private final Provider<Context> appContextProvider;

  public SessionModule_ProvideSessionDependenciesFactory(SessionModule module,
      Provider<DatabaseApi> databaseApiProvider, Provider<NetworkApi> networkProvider,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.databaseApiProvider = databaseApiProvider;
    this.networkProvider = networkProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SessionDependencies get() {
    // Java evaluates arguments left to right, so the database API is requested first, then the
    // network API, then the Context. If one provider throws, the later ones are not asked.
    return provideSessionDependencies(module, databaseApiProvider.get(), networkProvider.get(), appContextProvider.get());
  }

  public static SessionModule_ProvideSessionDependenciesFactory create(SessionModule module,
      javax.inject.Provider<DatabaseApi> databaseApiProvider,
      javax.inject.Provider<NetworkApi> networkProvider,
      javax.inject.Provider<Context> appContextProvider) {
    return new SessionModule_ProvideSessionDependenciesFactory(module, Providers.asDaggerProvider(databaseApiProvider), Providers.asDaggerProvider(networkProvider), Providers.asDaggerProvider(appContextProvider));
  }

  public static SessionDependencies provideSessionDependencies(SessionModule module,
      DatabaseApi databaseApi, NetworkApi network, Context appContext) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // never reaches the caller of get() or of this static method.
    return Preconditions.checkNotNullFromProvides(module.provideSessionDependencies(databaseApi, network, appContext));
  }

  public static SessionModule_ProvideSessionDependenciesFactory create(SessionModule module,
      Provider<DatabaseApi> databaseApiProvider, Provider<NetworkApi> networkProvider,
      Provider<Context> appContextProvider) {
    return new SessionModule_ProvideSessionDependenciesFactory(module, databaseApiProvider, networkProvider, appContextProvider);
  }
}
