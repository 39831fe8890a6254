/*
 * Supplies SplashBanner objects, each built from three dependencies: a MyBankRepository, a
 * PrefsManager and a SessionManager. One provider per dependency is stored at construction; get()
 * resolves all three and calls newInstance, which invokes the SplashBanner constructor. The static
 * create overloads differ only in whether the providers must first be adapted from javax.inject.
 */
package ru.melsarel.brs2.featureMain.domain.my_bank;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.PrefsManager;
import ru.melsarel.brs2.core_session_api.SessionManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashBanner_Factory implements Factory<SplashBanner> {
  private final Provider<MyBankRepository> repositoryProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public SplashBanner_Factory(Provider<MyBankRepository> repositoryProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SplashBanner get() {
    // Providers are queried in parameter order on every call, so each get() yields a new
    // SplashBanner and, depending on the providers, possibly new dependency objects.
    return newInstance(repositoryProvider.get(), prefsManagerProvider.get(), sessionManagerProvider.get());
  }

  public static SplashBanner_Factory create(
      javax.inject.Provider<MyBankRepository> repositoryProvider,
      javax.inject.Provider<PrefsManager> prefsManagerProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    // Each of the three javax.inject providers is adapted individually before reaching the
    // constructor.
    return new SplashBanner_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(prefsManagerProvider), Providers.asDaggerProvider(sessionManagerProvider));
  }

  public static SplashBanner_Factory create(Provider<MyBankRepository> repositoryProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new SplashBanner_Factory(repositoryProvider, prefsManagerProvider, sessionManagerProvider);
  }

  // Parameter order repository, prefs manager, session manager must stay aligned with the
  // SplashBanner constructor and with get().
  public static SplashBanner newInstance(MyBankRepository repository, PrefsManager prefsManager,
      SessionManager sessionManager) {
    return new SplashBanner(repository, prefsManager, sessionManager);
  }
}
