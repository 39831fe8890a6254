/*
 * Supplies AuthByLogin objects to a Dagger object graph. It holds one provider for each of the
 * seven constructor dependencies and resolves all of them every time get is called. The graph
 * obtains the factory through one of the two create overloads, which differ only in whether the
 * incoming providers are javax.inject ones that must first be adapted. newInstance is the single
 * place that calls the constructor, so get and any direct caller share the same argument order.
 * The provider references, fixed at construction, are the only state kept between calls.
 */
package ru.melsarel.brs2.feature_sign.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.feature_sip.api.SipUserRegisterUseCase;
import ru.melsarel.brs2.api.PrefsManager;
import ru.melsarel.brs2.utils.biometric.BiometricAuthManager;

/**
 * The scope and qualifier annotations carry no value, and nothing in this class caches the
 * AuthByLogin it builds.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthByLogin_Factory implements Factory<AuthByLogin> {
  /**
   * Each provider field is final and assigned once in the constructor. The factory never checks
   * them for null, so a null provider only fails when get dereferences it.
   */
  private final Provider<ClearStorageStatesUseCase> clearStorageStatesUseCaseProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<SessionUseCase> sessionUseCaseProvider;

  private final Provider<PushNotificationUseCase> pushNotificationUseCaseProvider;

  private final Provider<BiometricAuthManager> biometricAuthManagerProvider;

  private final Provider<SipUserRegisterUseCase> sipUserRegisterUseCaseProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  public AuthByLogin_Factory(Provider<ClearStorageStatesUseCase> clearStorageStatesUseCaseProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SessionUseCase> sessionUseCaseProvider,
      Provider<PushNotificationUseCase> pushNotificationUseCaseProvider,
      Provider<BiometricAuthManager> biometricAuthManagerProvider,
      Provider<SipUserRegisterUseCase> sipUserRegisterUseCaseProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    this.clearStorageStatesUseCaseProvider = clearStorageStatesUseCaseProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.sessionUseCaseProvider = sessionUseCaseProvider;
    this.pushNotificationUseCaseProvider = pushNotificationUseCaseProvider;
    this.biometricAuthManagerProvider = biometricAuthManagerProvider;
    this.sipUserRegisterUseCaseProvider = sipUserRegisterUseCaseProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public AuthByLogin get() {
    // Java evaluates arguments left to right, so the seven dependencies are resolved in
    // constructor-parameter order. Every call yields a fresh AuthByLogin; whether the dependencies
    // themselves are shared depends on what each provider returns.
    return newInstance(clearStorageStatesUseCaseProvider.get(), authRepositoryProvider.get(), sessionUseCaseProvider.get(), pushNotificationUseCaseProvider.get(), biometricAuthManagerProvider.get(), sipUserRegisterUseCaseProvider.get(), prefsManagerProvider.get());
  }

  /**
   * Overload for javax.inject providers: each one is wrapped by Providers.asDaggerProvider so the
   * fields can hold dagger.internal.Provider values, and then the plain constructor runs.
   */
  public static AuthByLogin_Factory create(
      javax.inject.Provider<ClearStorageStatesUseCase> clearStorageStatesUseCaseProvider,
      javax.inject.Provider<AuthRepository> authRepositoryProvider,
      javax.inject.Provider<SessionUseCase> sessionUseCaseProvider,
      javax.inject.Provider<PushNotificationUseCase> pushNotificationUseCaseProvider,
      javax.inject.Provider<BiometricAuthManager> biometricAuthManagerProvider,
      javax.inject.Provider<SipUserRegisterUseCase> sipUserRegisterUseCaseProvider,
      javax.inject.Provider<PrefsManager> prefsManagerProvider) {
    return new AuthByLogin_Factory(Providers.asDaggerProvider(clearStorageStatesUseCaseProvider), Providers.asDaggerProvider(authRepositoryProvider), Providers.asDaggerProvider(sessionUseCaseProvider), Providers.asDaggerProvider(pushNotificationUseCaseProvider), Providers.asDaggerProvider(biometricAuthManagerProvider), Providers.asDaggerProvider(sipUserRegisterUseCaseProvider), Providers.asDaggerProvider(prefsManagerProvider));
  }

  /**
   * Overload taking Dagger's own Provider type, whose arguments are stored unchanged. Java picks
   * between the two create methods by the static type of the arguments.
   */
  public static AuthByLogin_Factory create(
      Provider<ClearStorageStatesUseCase> clearStorageStatesUseCaseProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SessionUseCase> sessionUseCaseProvider,
      Provider<PushNotificationUseCase> pushNotificationUseCaseProvider,
      Provider<BiometricAuthManager> biometricAuthManagerProvider,
      Provider<SipUserRegisterUseCase> sipUserRegisterUseCaseProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    return new AuthByLogin_Factory(clearStorageStatesUseCaseProvider, authRepositoryProvider, sessionUseCaseProvider, pushNotificationUseCaseProvider, biometricAuthManagerProvider, sipUserRegisterUseCaseProvider, prefsManagerProvider);
  }

  /**
   * Maps its arguments by position onto the AuthByLogin constructor. All seven parameter types
   * differ, so passing arguments in the wrong order fails to compile rather than silently swapping
   * dependencies.
   */
  public static AuthByLogin newInstance(ClearStorageStatesUseCase cssuc,
      AuthRepository repository, SessionUseCase suc, PushNotificationUseCase pnuc,
      BiometricAuthManager biometricAuthManager,
      SipUserRegisterUseCase suruc, PrefsManager prefsManager) {
    return new AuthByLogin(cssuc, repository, suc, pnuc, biometricAuthManager, suruc, prefsManager);
  }
}
