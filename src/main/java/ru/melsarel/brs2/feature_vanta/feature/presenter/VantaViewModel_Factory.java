/*
 * Creates VantaViewModel objects from four providers: navigation dependencies, the URL use case,
 * the session manager and the prefs manager. get asks each provider for a value and passes the
 * four values, in constructor order, to newInstance, so each call yields a new view model. Whether
 * the arguments are shared or new comes only from the providers given, not from this class. The
 * two create overloads differ only in that the javax one adapts each argument with
 * Providers.asDaggerProvider, and newInstance builds a view model from ready-made values.
 */
package ru.melsarel.brs2.feature_vanta.feature.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.PrefsManager;
import ru.melsarel.brs2.core_session_api.SessionManager;
import ru.melsarel.brs2.feature_vanta.feature.domain.GetVantaUrlUseCase;
import ru.melsarel.brs2.feature_vanta.feature.navigation.VantaNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VantaViewModel_Factory implements Factory<VantaViewModel> {
  /**
   * These are the four providers that get reads from, held in the same order as the view model's
   * constructor parameters.
   */
  private final Provider<VantaNavDependencies> navigationProvider;

  private final Provider<GetVantaUrlUseCase> getVantaUrlUseCaseProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  public VantaViewModel_Factory(Provider<VantaNavDependencies> navigationProvider,
      Provider<GetVantaUrlUseCase> getVantaUrlUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<PrefsManager> prefsManagerProvider) {
    this.navigationProvider = navigationProvider;
    this.getVantaUrlUseCaseProvider = getVantaUrlUseCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public VantaViewModel get() {
    // The providers are called left to right on every get. In the component this means a new
    // GetVantaUrlUseCase each time, and a fresh lookup on VantaDependencies for the other three
    // arguments.
    return newInstance(navigationProvider.get(), getVantaUrlUseCaseProvider.get(), sessionManagerProvider.get(), prefsManagerProvider.get());
  }

  public static VantaViewModel_Factory create(javax.inject.Provider<VantaNavDependencies> navigationProvider,
      javax.inject.Provider<GetVantaUrlUseCase> getVantaUrlUseCaseProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<PrefsManager> prefsManagerProvider) {
    // Each javax provider is adapted one by one, and the argument order is kept, so the wrong
    // provider cannot end up in a constructor slot.
    return new VantaViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(getVantaUrlUseCaseProvider),
        Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(prefsManagerProvider));
  }

  public static VantaViewModel_Factory create(Provider<VantaNavDependencies> navigationProvider,
      Provider<GetVantaUrlUseCase> getVantaUrlUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<PrefsManager> prefsManagerProvider) {
    // This overload stores the Dagger providers exactly as they are passed in.
    return new VantaViewModel_Factory(navigationProvider, getVantaUrlUseCaseProvider, sessionManagerProvider, prefsManagerProvider);
  }

  public static VantaViewModel newInstance(VantaNavDependencies navigation,
      GetVantaUrlUseCase getVantaUrlUseCase, SessionManager sessionManager,
      PrefsManager prefsManager) {
    // The order of the arguments here must match VantaViewModel's constructor.
    return new VantaViewModel(navigation, getVantaUrlUseCase, sessionManager, prefsManager);
  }
}
