/*
 * Produces ChangeApinViewModel instances wired with a SecuritySettingsRepository,
 * SecuritySettingsNavDependencies and a SessionManager. The three providers are captured in final
 * fields when the factory is built. Each get() asks them for values, repository first, and
 * forwards the results through newInstance into the view model constructor. A new view model comes
 * back on every call, since the factory keeps no instance of its own. Callers holding javax.inject
 * providers use the create overload that adapts them with Providers.asDaggerProvider, and the
 * other overload takes dagger.internal providers as they are.
 */
package ru.melsarel.brs2.feature_security_settings.feature.presenter.change_apin;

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
public final class ChangeApinViewModel_Factory implements Factory<ChangeApinViewModel> {
  private final Provider<SecuritySettingsRepository> repositoryProvider;

  private final Provider<SecuritySettingsNavDependencies> navigationProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public ChangeApinViewModel_Factory(Provider<SecuritySettingsRepository> repositoryProvider,
      Provider<SecuritySettingsNavDependencies> navigationProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  // Arguments are evaluated left to right, so the session manager provider is queried last. A null
  // provider field surfaces here as a NullPointerException rather than at construction.
  @Override
  public ChangeApinViewModel get() {
    return newInstance(repositoryProvider.get(), navigationProvider.get(), sessionManagerProvider.get());
  }

  public static ChangeApinViewModel_Factory create(
      javax.inject.Provider<SecuritySettingsRepository> repositoryProvider,
      javax.inject.Provider<SecuritySettingsNavDependencies> navigationProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    return new ChangeApinViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(sessionManagerProvider));
  }

  public static ChangeApinViewModel newInstance(SecuritySettingsRepository repository,
      SecuritySettingsNavDependencies navigation, SessionManager sessionManager) {
    return new ChangeApinViewModel(repository, navigation, sessionManager);
  }

  // Stores the given providers unchanged. Their order must match the constructor: repository,
  // navigation, session manager.
  public static ChangeApinViewModel_Factory create(
      Provider<SecuritySettingsRepository> repositoryProvider,
      Provider<SecuritySettingsNavDependencies> navigationProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ChangeApinViewModel_Factory(repositoryProvider, navigationProvider, sessionManagerProvider);
  }
}
