/*
 * Supplies AuthByPhone objects to a Dagger object graph from seven providers, which match those
 * used for AuthByLogin type for type. get resolves every provider on each call and passes the
 * results to newInstance, the only place the AuthByPhone constructor is invoked. The two create
 * overloads let the graph hand over either javax.inject providers, which are adapted first, or
 * Dagger providers, which are kept as they are. Apart from those final provider references,
 * nothing is stored between calls.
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
 * With no scope value and no cached field, this factory builds a new AuthByPhone for every
 * request.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthByPhone_Factory implements Factory<AuthByPhone> {
  /**
   * Set only by the constructor and never reassigned. A null here surfaces as an exception on the
   * first get call, not at construction.
   */
  private final Provider<ClearStorageStatesUseCase> clearStorageStatesUseCaseProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<SessionUseCase> sessionUseCaseProvider;

  private final Provider<PushNotificationUseCase> pushNotificationUseCaseProvider;

  private final Provider<BiometricAuthManager> biometricAuthManagerProvider;

  private final Provider<SipUserRegisterUseCase> sipUserRegisterUseCaseProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  public AuthByPhone_Factory(Provider<ClearStorageStatesUseCase> clearStorageStatesUseCaseProvider,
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
  public AuthByPhone get() {
    // Dependencies are fetched left to right in constructor order, starting with the
    // storage-clearing use case and ending with PrefsManager. If any provider throws, no
    // AuthByPhone is built and the exception reaches the caller.
    return newInstance(clearStorageStatesUseCaseProvider.get(), authRepositoryProvider.get(), sessionUseCaseProvider.get(), pushNotificationUseCaseProvider.get(), biometricAuthManagerProvider.get(), sipUserRegisterUseCaseProvider.get(), prefsManagerProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider, keeping its position, before
   * delegating to the constructor.
   */
  public static AuthByPhone_Factory create(
      javax.inject.Provider<ClearStorageStatesUseCase> clearStorageStatesUseCaseProvider,
      javax.inject.Provider<AuthRepository> authRepositoryProvider,
      javax.inject.Provider<SessionUseCase> sessionUseCaseProvider,
      javax.inject.Provider<PushNotificationUseCase> pushNotificationUseCaseProvider,
      javax.inject.Provider<BiometricAuthManager> biometricAuthManagerProvider,
      javax.inject.Provider<SipUserRegisterUseCase> sipUserRegisterUseCaseProvider,
      javax.inject.Provider<PrefsManager> prefsManagerProvider) {
    return new AuthByPhone_Factory(Providers.asDaggerProvider(clearStorageStatesUseCaseProvider), Providers.asDaggerProvider(authRepositoryProvider), Providers.asDaggerProvider(sessionUseCaseProvider), Providers.asDaggerProvider(pushNotificationUseCaseProvider), Providers.asDaggerProvider(biometricAuthManagerProvider), Providers.asDaggerProvider(sipUserRegisterUseCaseProvider), Providers.asDaggerProvider(prefsManagerProvider));
  }

  /**
   * Takes providers already of Dagger's type and forwards them without wrapping.
   */
  public static AuthByPhone_Factory create(
      Provider<ClearStorageStatesUseCase> clearStorageStatesUseCaseProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SessionUseCase> sessionUseCaseProvider,
      Provider<PushNotificationUseCase> pushNotificationUseCaseProvider,
      Provider<BiometricAuthManager> biometricAuthManagerProvider,
      Provider<SipUserRegisterUseCase> sipUserRegisterUseCaseProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    return new AuthByPhone_Factory(clearStorageStatesUseCaseProvider, authRepositoryProvider, sessionUseCaseProvider, pushNotificationUseCaseProvider, biometricAuthManagerProvider, sipUserRegisterUseCaseProvider, prefsManagerProvider);
  }

  /**
   * The parameter order must stay aligned with the AuthByPhone constructor. Because the seven
   * types are distinct, the compiler rejects any mismatch.
   */
  public static AuthByPhone newInstance(ClearStorageStatesUseCase cssuc,
      AuthRepository repository, SessionUseCase suc, PushNotificationUseCase pnuc,
      BiometricAuthManager biometricAuthManager,
      SipUserRegisterUseCase suruc, PrefsManager prefsManager) {
    return new AuthByPhone(cssuc, repository, suc, pnuc, biometricAuthManager, suruc, prefsManager);
  }
}
