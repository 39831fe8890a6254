/*
 * Builds PinCodeViewModel instances for Dagger from ten dependency providers: login and phone
 * authentication, phone confirmation, biometric checks, sign navigation, session and user-info use
 * cases, app-link handling, the session API and certificate management. A create overload stores
 * the providers in a new factory. Each get() call resolves every provider once and passes the ten
 * values to newInstance, which calls the view model constructor. The factory caches nothing, so
 * every get() yields a fresh view model, and whether its dependencies are shared depends only on
 * the providers supplied.
 */
package ru.melsarel.brs2.feature_sign.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.CertManager;
import ru.melsarel.brs2.core_app_links_api.AppLinkHandler;
import ru.melsarel.brs2.core_session_api.SessionApi;
import ru.melsarel.brs2.feature_sign.domain.AuthByLogin;
import ru.melsarel.brs2.feature_sign.domain.AuthByPhone;
import ru.melsarel.brs2.feature_sign.domain.AuthConfirmPhone;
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
public final class PinCodeViewModel_Factory implements Factory<PinCodeViewModel> {
  // The providers are held unresolved, so dependencies are fetched at each get() rather than once
  // when the factory is built.
  private final Provider<AuthByLogin> authByLoginProvider;

  private final Provider<AuthByPhone> authByPhoneProvider;

  private final Provider<BiometricAuthManager> biometricAuthManagerProvider;

  private final Provider<SignNavigationDependencies> navigationProvider;

  private final Provider<SessionUseCase> sessionUseCaseProvider;

  private final Provider<UserInfoUseCase> userInfoUseCaseProvider;

  private final Provider<AuthConfirmPhone> authConfirmPhoneProvider;

  private final Provider<AppLinkHandler> appLinkHandlerProvider;

  private final Provider<SessionApi> sessionApiProvider;

  private final Provider<CertManager> certManagerProvider;

  // Stores the providers without resolving or null-checking them, so a null provider only surfaces
  // as a NullPointerException when get() dereferences it.
  public PinCodeViewModel_Factory(Provider<AuthByLogin> authByLoginProvider,
      Provider<AuthByPhone> authByPhoneProvider,
      Provider<BiometricAuthManager> biometricAuthManagerProvider,
      Provider<SignNavigationDependencies> navigationProvider,
      Provider<SessionUseCase> sessionUseCaseProvider,
      Provider<UserInfoUseCase> userInfoUseCaseProvider,
      Provider<AuthConfirmPhone> authConfirmPhoneProvider,
      Provider<AppLinkHandler> appLinkHandlerProvider, Provider<SessionApi> sessionApiProvider,
      Provider<CertManager> certManagerProvider) {
    this.authByLoginProvider = authByLoginProvider;
    this.authByPhoneProvider = authByPhoneProvider;
    this.biometricAuthManagerProvider = biometricAuthManagerProvider;
    this.navigationProvider = navigationProvider;
    this.sessionUseCaseProvider = sessionUseCaseProvider;
    this.userInfoUseCaseProvider = userInfoUseCaseProvider;
    this.authConfirmPhoneProvider = authConfirmPhoneProvider;
    this.appLinkHandlerProvider = appLinkHandlerProvider;
    this.sessionApiProvider = sessionApiProvider;
    this.certManagerProvider = certManagerProvider;
  }

  // Resolves the providers left to right in field order, so if one throws, the later ones are
  // never called and no view model is built. The ten results go to newInstance in exactly the
  // PinCodeViewModel constructor's parameter order, so two get() calls make two view models and
  // twenty provider lookups.
  @Override
  public PinCodeViewModel get() {
    return newInstance(authByLoginProvider.get(), authByPhoneProvider.get(), biometricAuthManagerProvider.get(), navigationProvider.get(), sessionUseCaseProvider.get(), userInfoUseCaseProvider.get(), authConfirmPhoneProvider.get(), appLinkHandlerProvider.get(), sessionApiProvider.get(), certManagerProvider.get());
  }

  // Entry point for Dagger's own Provider type; it forwards straight to the constructor and keeps
  // the same argument order.
  public static PinCodeViewModel_Factory create(Provider<AuthByLogin> authByLoginProvider,
      Provider<AuthByPhone> authByPhoneProvider,
      Provider<BiometricAuthManager> biometricAuthManagerProvider,
      Provider<SignNavigationDependencies> navigationProvider,
      Provider<SessionUseCase> sessionUseCaseProvider,
      Provider<UserInfoUseCase> userInfoUseCaseProvider,
      Provider<AuthConfirmPhone> authConfirmPhoneProvider,
      Provider<AppLinkHandler> appLinkHandlerProvider, Provider<SessionApi> sessionApiProvider,
      Provider<CertManager> certManagerProvider) {
    return new PinCodeViewModel_Factory(authByLoginProvider, authByPhoneProvider, biometricAuthManagerProvider, navigationProvider, sessionUseCaseProvider, userInfoUseCaseProvider, authConfirmPhoneProvider, appLinkHandlerProvider, sessionApiProvider, certManagerProvider);
  }

  // Overload for callers holding javax.inject providers: each one is wrapped with
  // Providers.asDaggerProvider so the fields keep a single provider type and both create overloads
  // feed the same constructor.
  public static PinCodeViewModel_Factory create(
      javax.inject.Provider<AuthByLogin> authByLoginProvider,
      javax.inject.Provider<AuthByPhone> authByPhoneProvider,
      javax.inject.Provider<BiometricAuthManager> biometricAuthManagerProvider,
      javax.inject.Provider<SignNavigationDependencies> navigationProvider,
      javax.inject.Provider<SessionUseCase> sessionUseCaseProvider,
      javax.inject.Provider<UserInfoUseCase> userInfoUseCaseProvider,
      javax.inject.Provider<AuthConfirmPhone> authConfirmPhoneProvider,
      javax.inject.Provider<AppLinkHandler> appLinkHandlerProvider,
      javax.inject.Provider<SessionApi> sessionApiProvider,
      javax.inject.Provider<CertManager> certManagerProvider) {
    return new PinCodeViewModel_Factory(Providers.asDaggerProvider(authByLoginProvider), Providers.asDaggerProvider(authByPhoneProvider), Providers.asDaggerProvider(biometricAuthManagerProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(sessionUseCaseProvider), Providers.asDaggerProvider(userInfoUseCaseProvider), Providers.asDaggerProvider(authConfirmPhoneProvider), Providers.asDaggerProvider(appLinkHandlerProvider), Providers.asDaggerProvider(sessionApiProvider), Providers.asDaggerProvider(certManagerProvider));
  }

  // Constructs the view model directly from already resolved dependencies without needing a
  // factory instance. Any change to PinCodeViewModel's constructor must be mirrored here, in
  // get(), in the constructor and in both create overloads.
  public static PinCodeViewModel newInstance(AuthByLogin authByLogin, AuthByPhone authByPhone,
      BiometricAuthManager biometricAuthManager, SignNavigationDependencies navigation,
      SessionUseCase sessionUseCase, UserInfoUseCase userInfoUseCase,
      AuthConfirmPhone authConfirmPhone, AppLinkHandler appLinkHandler, SessionApi sessionApi,
      CertManager certManager) {
    return new PinCodeViewModel(authByLogin, authByPhone, biometricAuthManager, navigation, sessionUseCase, userInfoUseCase, authConfirmPhone, appLinkHandler, sessionApi, certManager);
  }
}
