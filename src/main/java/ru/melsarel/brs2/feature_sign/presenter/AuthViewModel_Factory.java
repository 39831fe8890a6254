/*
 * Builds AuthViewModel instances for dependency injection from ten providers: login and phone
 * authentication, the phone-confirmation step, RootCheckUseCase, SessionUseCase, ClearDBUseCase,
 * navigation, BiometricAuthManager, PrefsManager and CertManager. The constructor only stores the
 * providers. On each call, get() resolves all ten in parameter order and passes them to
 * newInstance, the single call to the AuthViewModel constructor. Every method keeps this order, so
 * adding a dependency means updating the fields, the constructor, get(), both create methods and
 * newInstance together.
 */
package ru.melsarel.brs2.feature_sign.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.CertManager;
import ru.melsarel.brs2.api.PrefsManager;
import ru.melsarel.brs2.feature_sign.domain.AuthByLogin;
import ru.melsarel.brs2.feature_sign.domain.AuthByPhone;
import ru.melsarel.brs2.feature_sign.domain.AuthConfirmPhone;
import ru.melsarel.brs2.feature_sign.domain.ClearDBUseCase;
import ru.melsarel.brs2.feature_sign.domain.RootCheckUseCase;
import ru.melsarel.brs2.feature_sign.domain.SessionUseCase;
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
public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  // First of ten providers; field order mirrors the constructor and newInstance parameters.
  private final Provider<AuthByLogin> authByLoginProvider;

  private final Provider<AuthByPhone> authByPhoneProvider;

  // Supplies the object passed as rcuc to the view model.
  private final Provider<RootCheckUseCase> rootCheckUseCaseProvider;

  private final Provider<SessionUseCase> sessionUseCaseProvider;

  private final Provider<SignNavigationDependencies> navigationProvider;

  // Supplies the BiometricAuthManager forwarded sixth, between navigation and cdbuc.
  private final Provider<BiometricAuthManager> biometricAuthManagerProvider;

  // Supplies the object passed as cdbuc.
  private final Provider<ClearDBUseCase> clearDBUseCaseProvider;

  private final Provider<AuthConfirmPhone> authConfirmPhoneProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  // Last provider; its value becomes the final constructor argument.
  private final Provider<CertManager> certManagerProvider;

  // Keeps the providers unresolved, so building the factory creates none of the ten dependencies.
  public AuthViewModel_Factory(Provider<AuthByLogin> authByLoginProvider,
      Provider<AuthByPhone> authByPhoneProvider,
      Provider<RootCheckUseCase> rootCheckUseCaseProvider,
      Provider<SessionUseCase> sessionUseCaseProvider,
      Provider<SignNavigationDependencies> navigationProvider,
      Provider<BiometricAuthManager> biometricAuthManagerProvider,
      Provider<ClearDBUseCase> clearDBUseCaseProvider,
      Provider<AuthConfirmPhone> authConfirmPhoneProvider,
      Provider<PrefsManager> prefsManagerProvider, Provider<CertManager> certManagerProvider) {
    this.authByLoginProvider = authByLoginProvider;
    this.authByPhoneProvider = authByPhoneProvider;
    this.rootCheckUseCaseProvider = rootCheckUseCaseProvider;
    this.sessionUseCaseProvider = sessionUseCaseProvider;
    this.navigationProvider = navigationProvider;
    this.biometricAuthManagerProvider = biometricAuthManagerProvider;
    this.clearDBUseCaseProvider = clearDBUseCaseProvider;
    this.authConfirmPhoneProvider = authConfirmPhoneProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.certManagerProvider = certManagerProvider;
  }

  @Override
  public AuthViewModel get() {
    // Java evaluates these calls left to right, so authByLoginProvider is queried first and
    // certManagerProvider last. If any provider throws, no AuthViewModel is created. Each
    // successful call produces a new view model.
    return newInstance(authByLoginProvider.get(), authByPhoneProvider.get(), rootCheckUseCaseProvider.get(), sessionUseCaseProvider.get(), navigationProvider.get(), biometricAuthManagerProvider.get(), clearDBUseCaseProvider.get(), authConfirmPhoneProvider.get(), prefsManagerProvider.get(), certManagerProvider.get());
  }

  // Accepts javax.inject providers, for callers that do not already hold dagger Provider objects.
  public static AuthViewModel_Factory create(
      javax.inject.Provider<AuthByLogin> authByLoginProvider,
      javax.inject.Provider<AuthByPhone> authByPhoneProvider,
      javax.inject.Provider<RootCheckUseCase> rootCheckUseCaseProvider,
      javax.inject.Provider<SessionUseCase> sessionUseCaseProvider,
      javax.inject.Provider<SignNavigationDependencies> navigationProvider,
      javax.inject.Provider<BiometricAuthManager> biometricAuthManagerProvider,
      javax.inject.Provider<ClearDBUseCase> clearDBUseCaseProvider,
      javax.inject.Provider<AuthConfirmPhone> authConfirmPhoneProvider,
      javax.inject.Provider<PrefsManager> prefsManagerProvider,
      javax.inject.Provider<CertManager> certManagerProvider) {
    // Each of the ten javax.inject providers is adapted with Providers.asDaggerProvider, keeping
    // the constructor's order.
    return new AuthViewModel_Factory(Providers.asDaggerProvider(authByLoginProvider), Providers.asDaggerProvider(authByPhoneProvider), Providers.asDaggerProvider(rootCheckUseCaseProvider), Providers.asDaggerProvider(sessionUseCaseProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(biometricAuthManagerProvider), Providers.asDaggerProvider(clearDBUseCaseProvider), Providers.asDaggerProvider(authConfirmPhoneProvider), Providers.asDaggerProvider(prefsManagerProvider), Providers.asDaggerProvider(certManagerProvider));
  }

  public static AuthViewModel_Factory create(Provider<AuthByLogin> authByLoginProvider,
      Provider<AuthByPhone> authByPhoneProvider,
      Provider<RootCheckUseCase> rootCheckUseCaseProvider,
      Provider<SessionUseCase> sessionUseCaseProvider,
      Provider<SignNavigationDependencies> navigationProvider,
      Provider<BiometricAuthManager> biometricAuthManagerProvider,
      Provider<ClearDBUseCase> clearDBUseCaseProvider,
      Provider<AuthConfirmPhone> authConfirmPhoneProvider,
      Provider<PrefsManager> prefsManagerProvider, Provider<CertManager> certManagerProvider) {
    // Passes dagger providers through unchanged in the same order.
    return new AuthViewModel_Factory(authByLoginProvider, authByPhoneProvider, rootCheckUseCaseProvider, sessionUseCaseProvider, navigationProvider, biometricAuthManagerProvider, clearDBUseCaseProvider, authConfirmPhoneProvider, prefsManagerProvider, certManagerProvider);
  }

  // Parameter names here differ from the provider fields (authByLoginUsecases, rcuc, suc, cdbuc),
  // but positions line up one to one with get(). Arguments reach the AuthViewModel constructor
  // without checks, so a null is passed on as is.
  public static AuthViewModel newInstance(AuthByLogin authByLoginUsecases,
      AuthByPhone authByPhoneUseCases, RootCheckUseCase rcuc, SessionUseCase suc,
      SignNavigationDependencies navigation, BiometricAuthManager biometricAuthManager,
      ClearDBUseCase cdbuc, AuthConfirmPhone authConfirmPhone, PrefsManager prefsManager,
      CertManager certManager) {
    return new AuthViewModel(authByLoginUsecases, authByPhoneUseCases, rcuc, suc, navigation, biometricAuthManager, cdbuc, authConfirmPhone, prefsManager, certManager);
  }
}
