/*
 * Assembles ChangePassViewModel objects from three collaborators: the security settings
 * repository, the navigation dependencies and a SessionManager, each reached through its own
 * provider. The constructor stores the providers. get() resolves all three in that order and
 * passes them to newInstance, which calls the view model constructor. Because nothing is cached,
 * each get() yields a distinct view model, while the repository, navigation and session objects
 * are whatever their providers return. The two static create methods build the factory from either
 * javax.inject or dagger.internal providers.
 */
package ru.melsarel.brs2.feature_security_settings.feature.presenter.auth_settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.core_session_api.SessionManager;
import ru.melsarel.brs2.feature_security_settings.feature.domain.SecuritySettingsRepository;
import ru.melsarel.brs2.feature_security_settings.feature.navigation.SecuritySettingsNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangePassViewModel_Factory implements Factory<ChangePassViewModel> {
  private final Provider<SecuritySettingsRepository> repositoryProvider;

  private final Provider<SecuritySettingsNavDependencies> navigationProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public ChangePassViewModel_Factory(Provider<SecuritySettingsRepository> repositoryProvider,
      Provider<SecuritySettingsNavDependencies> navigationProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  // If any provider throws, get() propagates the exception and no view model is built. Providers
  // earlier in the argument list will already have been called by then.
  @Override
  public ChangePassViewModel get() {
    return newInstance(repositoryProvider.get(), navigationProvider.get(), sessionManagerProvider.get());
  }

  public static ChangePassViewModel_Factory create(
      javax.inject.Provider<SecuritySettingsRepository> repositoryProvider,
      javax.inject.Provider<SecuritySettingsNavDependencies> navigationProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    return new ChangePassViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(sessionManagerProvider));
  }

  // The order here, repository then navigation then session manager, differs from the digital and
  // letter code factories and must match the view model constructor.
  public static ChangePassViewModel newInstance(SecuritySettingsRepository repository,
      SecuritySettingsNavDependencies navigation, SessionManager sessionManager) {
    return new ChangePassViewModel(repository, navigation, sessionManager);
  }

  public static ChangePassViewModel_Factory create(
      Provider<SecuritySettingsRepository> repositoryProvider,
      Provider<SecuritySettingsNavDependencies> navigationProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ChangePassViewModel_Factory(repositoryProvider, navigationProvider, sessionManagerProvider);
  }
}
