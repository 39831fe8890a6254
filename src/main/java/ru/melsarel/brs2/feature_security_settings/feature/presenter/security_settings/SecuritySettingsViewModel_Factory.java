/*
 * Produces SecuritySettingsViewModel instances, the one ViewModel in this group that needs six
 * collaborators: navigation dependencies, the all-settings use case, a session manager, a
 * biometric authentication manager, the security-settings repository and a preferences manager.
 * Each collaborator comes from its own provider field, set once in the constructor. get() resolves
 * all six and passes them to newInstance, which forwards them to the ViewModel constructor. The
 * two create overloads differ only in whether the providers are wrapped first.
 */
package ru.melsarel.brs2.feature_security_settings.feature.presenter.security_settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.PrefsManager;
import ru.melsarel.brs2.core_session_api.SessionManager;
import ru.melsarel.brs2.feature_security_settings.feature.domain.AllSecuritySettingsUseCase;
import ru.melsarel.brs2.feature_security_settings.feature.domain.SecuritySettingsRepository;
import ru.melsarel.brs2.feature_security_settings.feature.navigation.SecuritySettingsNavDependencies;
import ru.melsarel.brs2.utils.biometric.BiometricAuthManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SecuritySettingsViewModel_Factory implements Factory<SecuritySettingsViewModel> {
  /**
   * Field order matches the parameter order of the constructor, both create overloads and
   * newInstance, and every list in this class keeps that sequence.
   */
  private final Provider<SecuritySettingsNavDependencies> navigationProvider;

  private final Provider<AllSecuritySettingsUseCase> allSecuritySettingsUseCaseProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BiometricAuthManager> biometricAuthManagerProvider;

  private final Provider<SecuritySettingsRepository> repositoryProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public SecuritySettingsViewModel_Factory(
      Provider<SecuritySettingsNavDependencies> navigationProvider,
      Provider<AllSecuritySettingsUseCase> allSecuritySettingsUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BiometricAuthManager> biometricAuthManagerProvider,
      Provider<SecuritySettingsRepository> repositoryProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    this.navigationProvider = navigationProvider;
    this.allSecuritySettingsUseCaseProvider = allSecuritySettingsUseCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.biometricAuthManagerProvider = biometricAuthManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public SecuritySettingsViewModel get() {
    // Resolves the six providers from left to right, navigation through prefsManager, on every
    // call. If one throws, the later providers are not asked and no ViewModel is returned. Nothing
    // is cached, so two calls give two ViewModel objects.
    return newInstance(navigationProvider.get(), allSecuritySettingsUseCaseProvider.get(), sessionManagerProvider.get(), biometricAuthManagerProvider.get(), repositoryProvider.get(), prefsManagerProvider.get());
  }

  public static SecuritySettingsViewModel_Factory create(
      javax.inject.Provider<SecuritySettingsNavDependencies> navigationProvider,
      javax.inject.Provider<AllSecuritySettingsUseCase> allSecuritySettingsUseCaseProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<BiometricAuthManager> biometricAuthManagerProvider,
      javax.inject.Provider<SecuritySettingsRepository> repositoryProvider,
      javax.inject.Provider<PrefsManager> prefsManagerProvider) {
    // Wraps each of the six javax.inject providers with Providers.asDaggerProvider, in parameter
    // order, before building the factory.
    return new SecuritySettingsViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(allSecuritySettingsUseCaseProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(biometricAuthManagerProvider), Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(prefsManagerProvider));
  }

  public static SecuritySettingsViewModel_Factory create(
      Provider<SecuritySettingsNavDependencies> navigationProvider,
      Provider<AllSecuritySettingsUseCase> allSecuritySettingsUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BiometricAuthManager> biometricAuthManagerProvider,
      Provider<SecuritySettingsRepository> repositoryProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    // Dagger providers need no adapting and go into the constructor as given.
    return new SecuritySettingsViewModel_Factory(navigationProvider, allSecuritySettingsUseCaseProvider, sessionManagerProvider, biometricAuthManagerProvider, repositoryProvider, prefsManagerProvider);
  }

  public static SecuritySettingsViewModel newInstance(SecuritySettingsNavDependencies navigation,
      AllSecuritySettingsUseCase allSecuritySettingsUseCase, SessionManager sessionManager,
      BiometricAuthManager biometricAuthManager, SecuritySettingsRepository repository,
      PrefsManager prefsManager) {
    // The constructor call receives the arguments in exactly the order declared above, and both
    // get() and any caller with ready instances end here.
    return new SecuritySettingsViewModel(navigation, allSecuritySettingsUseCase, sessionManager, biometricAuthManager, repository, prefsManager);
  }
}
