/*
 * Builds GraphKeyViewModel instances for dependency injection from six providers: navigation,
 * PrefsManager, SessionUseCase, BiometricAuthManager, AuthByLogin and UserInfoUseCase. The factory
 * keeps the providers unresolved. On every call, get() queries each one in that order, then hands
 * the values to newInstance, the only place that calls the GraphKeyViewModel constructor. The
 * create overloads differ only in whether javax.inject providers are wrapped first.
 */
package ru.melsarel.brs2.feature_sign.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.PrefsManager;
import ru.melsarel.brs2.feature_sign.domain.AuthByLogin;
import ru.melsarel.brs2.feature_sign.domain.SessionUseCase;
import ru.melsarel.brs2.feature_sign.domain.UserInfoUseCase;
import ru.melsarel.brs2.feature_sign.navigation.SignNavigationDependencies;
import ru.melsarel.brs2.utils.biometric.BiometricAuthManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class GraphKeyViewModel_Factory implements Factory<GraphKeyViewModel> {
  // Navigation comes first in this factory, so it is also the first argument of get(), create and
  // newInstance.
  private final Provider<SignNavigationDependencies> navigationProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  // Its value becomes suc in newInstance.
  private final Provider<SessionUseCase> sessionUseCaseProvider;

  private final Provider<BiometricAuthManager> biometricAuthManagerProvider;

  private final Provider<AuthByLogin> authByLoginProvider;

  // Its value becomes uiuc, the last constructor argument.
  private final Provider<UserInfoUseCase> userInfoUseCaseProvider;

  // Only stores the six providers; none is called until get().
  public GraphKeyViewModel_Factory(Provider<SignNavigationDependencies> navigationProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<SessionUseCase> sessionUseCaseProvider,
      Provider<BiometricAuthManager> biometricAuthManagerProvider,
      Provider<AuthByLogin> authByLoginProvider,
      Provider<UserInfoUseCase> userInfoUseCaseProvider) {
    this.navigationProvider = navigationProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.sessionUseCaseProvider = sessionUseCaseProvider;
    this.biometricAuthManagerProvider = biometricAuthManagerProvider;
    this.authByLoginProvider = authByLoginProvider;
    this.userInfoUseCaseProvider = userInfoUseCaseProvider;
  }

  @Override
  public GraphKeyViewModel get() {
    // Arguments are evaluated left to right, so navigationProvider is queried first and
    // userInfoUseCaseProvider last. An exception from any provider stops the call before the view
    // model exists.
    return newInstance(navigationProvider.get(), prefsManagerProvider.get(), sessionUseCaseProvider.get(), biometricAuthManagerProvider.get(), authByLoginProvider.get(), userInfoUseCaseProvider.get());
  }

  public static GraphKeyViewModel_Factory create(
      javax.inject.Provider<SignNavigationDependencies> navigationProvider,
      javax.inject.Provider<PrefsManager> prefsManagerProvider,
      javax.inject.Provider<SessionUseCase> sessionUseCaseProvider,
      javax.inject.Provider<BiometricAuthManager> biometricAuthManagerProvider,
      javax.inject.Provider<AuthByLogin> authByLoginProvider,
      javax.inject.Provider<UserInfoUseCase> userInfoUseCaseProvider) {
    // Each javax.inject provider is adapted by Providers.asDaggerProvider before the constructor
    // stores it.
    return new GraphKeyViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(prefsManagerProvider), Providers.asDaggerProvider(sessionUseCaseProvider), Providers.asDaggerProvider(biometricAuthManagerProvider), Providers.asDaggerProvider(authByLoginProvider), Providers.asDaggerProvider(userInfoUseCaseProvider));
  }

  public static GraphKeyViewModel_Factory create(Provider<SignNavigationDependencies> navigationProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<SessionUseCase> sessionUseCaseProvider,
      Provider<BiometricAuthManager> biometricAuthManagerProvider,
      Provider<AuthByLogin> authByLoginProvider,
      Provider<UserInfoUseCase> userInfoUseCaseProvider) {
    // Dagger providers go to the constructor unchanged, in the same order.
    return new GraphKeyViewModel_Factory(navigationProvider, prefsManagerProvider, sessionUseCaseProvider, biometricAuthManagerProvider, authByLoginProvider, userInfoUseCaseProvider);
  }

  // Takes ready instances and calls the constructor directly, with no null checks, so callers can
  // skip the providers.
  public static GraphKeyViewModel newInstance(SignNavigationDependencies navigation,
      PrefsManager prefsManager, SessionUseCase suc, BiometricAuthManager biometricAuthManager,
      AuthByLogin authByLogin, UserInfoUseCase uiuc) {
    return new GraphKeyViewModel(navigation, prefsManager, suc, biometricAuthManager, authByLogin, uiuc);
  }
}
